// Stand-in for androidx.sqlite.db.framework (androidx.sqlite:sqlite-framework): the factory of
// SupportSQLiteOpenHelper over android.database.sqlite.SQLiteOpenHelper, the one Room uses by default.
package androidx.sqlite.db.framework;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Implements {@link SupportSQLiteOpenHelper.Factory} using the SQLite implementation in the framework. */
public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback,
                configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
