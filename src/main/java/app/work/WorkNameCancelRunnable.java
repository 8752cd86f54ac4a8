package app.work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

import workimpl.SchedulerUtils;
import workimpl.WorkManagerState;

/**
 * Cancels all work found for {@link #name} in one transaction.
 */
public final class WorkNameCancelRunnable extends WorkRunnable {
    public final WorkManagerState manager;
    public final String name;
    public final boolean shouldNotify;

    /** The work named name is cancelled; with shouldNotify the schedulers run again after it. */
    public WorkNameCancelRunnable(WorkManagerState manager, String name, boolean shouldNotify) {
        super();
        this.manager = manager;
        this.name = name;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final void execute() {
        WorkManagerState manager = this.manager;
        WorkDatabase workDatabase = manager.workDatabase;
        // Cancelling runs between c() and o(). j() is in finally, so it runs even on an exception.
        workDatabase.c();
        try {
            for (String workSpecId : (ArrayList<String>) workDatabase.v().unfinishedIdsWithName(name)) {
                cancelWorkRecursively(manager, workSpecId);
            }
            workDatabase.o();
        } finally {
            workDatabase.j();
        }
        if (shouldNotify) {
            SchedulerUtils.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
        }
    }

    // Only execute() runs for this runnable.
    @Override
    public final void executeLocked() {}

    @Override
    public final void executeFallback() {}
}
