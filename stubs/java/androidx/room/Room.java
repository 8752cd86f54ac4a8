// Stand-in for androidx.room (Room runtime): Room.databaseBuilder, which instantiates the generated
// <Database>_Impl by reflection, like Room does.
package androidx.room;

import android.content.Context;

/** Utility functions for Room. */
public class Room {

    /**
     * Creates a RoomDatabase.Builder for a persistent database. Once a database is built, you should
     * keep a reference to it and re-use it.
     *
     * @param context The context for the database. This is usually the Application context.
     * @param klass The abstract class which is annotated with Database and extends RoomDatabase.
     * @param name The name of the database file.
     */
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        if (name == null || name.trim().isEmpty()) {
            // The message points to Room.inMemoryDatabaseBuilder. Room offers that for a database
            // without a file, but this stub's Room class does not define it.
            throw new IllegalArgumentException("Cannot build a database with null or empty name."
                    + " If you are trying to create an in memory database, use Room"
                    + ".inMemoryDatabaseBuilder");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    @SuppressWarnings("unchecked")
    static <T, C> T getGeneratedImplementation(Class<C> klass, String suffix) {
        Package pkg = klass.getPackage();
        String fullPackage = pkg == null ? "" : pkg.getName();
        String name = klass.getCanonicalName();
        String postPackageName = fullPackage.isEmpty() ? name : name.substring(fullPackage.length() + 1);
        String implName = postPackageName.replace('.', '_') + suffix;
        String fullClassName = fullPackage.isEmpty() ? implName : fullPackage + "." + implName;
        try {
            Class<T> aClass = (Class<T>) Class.forName(fullClassName, true, klass.getClassLoader());
            return aClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". "
                    + implName + " does not exist");
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot access the constructor " + klass.getCanonicalName());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + klass.getCanonicalName());
        }
    }
}
