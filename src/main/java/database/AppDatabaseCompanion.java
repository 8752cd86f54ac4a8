/*
 * Returns the single PDF database and builds it on first use. A cached AppDatabase.instance is
 * returned without locking, and getInstance makes the same call.
 */
package database;

import android.content.Context;

import androidx.room.Room;

import com.branovik.assamboardsolutions.pdfdownload.db.AppDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The companion of AppDatabase: builds the one Room database of the downloaded PDFs on first use and
 * keeps it in AppDatabase.instance.
 */
public final class AppDatabaseCompanion {

    public AppDatabaseCompanion(DefaultConstructorMarker marker) {
    }

    public final AppDatabase getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabase appDatabase = AppDatabase.instance;
        if (appDatabase != null) {
            return appDatabase;
        }
        // The second read under the lock stops two threads that both saw null from building two
        // databases; the later thread finds the first one's instance.
        synchronized (this) {
            appDatabase = AppDatabase.instance;
            if (appDatabase == null) {
                // Using the application context keeps the database from holding an activity.
                appDatabase = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "pdf_database").build();
                AppDatabase.instance = appDatabase;
            }
        }
        return appDatabase;
    }

    public final AppDatabase getInstance(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return getDatabase(context);
    }
}
