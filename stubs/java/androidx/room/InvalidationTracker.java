// Stand-in for androidx.room (Room runtime): InvalidationTracker, built by the generated
// createInvalidationTracker() with the database's tables. Nothing in the app observes table changes,
// so it only records the tables.
package androidx.room;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Keeps the list of tables of a RoomDatabase (the library also notifies observers of their changes). */
public class InvalidationTracker {
    private final RoomDatabase database;
    private final Map<String, String> shadowTablesMap;
    private final Map<String, Set<String>> viewTables;
    private final Set<String> tableNames = new LinkedHashSet<>();

    /** Used by the generated code. */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        // The maps are only stored and no observers are set up here. Room, by contrast, gives each
        // table an id and watches the tables for changes.
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        for (String tableName : tableNames) {
            this.tableNames.add(tableName.toLowerCase(Locale.US));
        }
    }

    /** The names (lower case) of the tables this tracker was built with. */
    Set<String> getTableNames() {
        return Collections.unmodifiableSet(tableNames);
    }
}
