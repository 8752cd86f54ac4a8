/*
 * Cancels work through cancelWorkRecursively and then lets the schedulers run again, with the
 * target being either a UUID or a string looked up through unfinishedIdsWithTag. It uses the
 * no-argument WorkRunnable constructor, so run() calls execute and posts success or the caught
 * failure.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.UUID;

import workimpl.SchedulerUtils;
import workimpl.WorkManagerState;

/**
 * Cancels work in one transaction and reschedules afterwards.
 * Mode 0 cancels the work with the given {@link UUID}, any other mode all work found for the given string.
 */
public final class WorkCancelRunnable extends WorkRunnable {
    /**
     * This field is separate from WorkRunnable.mode, which stays 0 for this class and picks the
     * path in run().
     */
    public final int mode;
    public final WorkManagerState manager;
    public final Object target;

    public WorkCancelRunnable(WorkManagerState manager, Object target, int mode) {
        super();
        this.mode = mode;
        this.manager = manager;
        this.target = target;
    }

    @Override
    public final void execute() {
        int mode = this.mode;
        Object target = this.target;
        WorkManagerState manager = this.manager;
        switch (mode) {
            case 0:
                {
                    WorkDatabase workDatabase = manager.workDatabase;
                    workDatabase.c();
                    try {
                        // In mode 0 the target must be a UUID and in any other mode a String;
                        // otherwise the cast throws and run() posts an OperationFailure.
                        cancelWorkRecursively(manager, ((UUID) target).toString());
                        workDatabase.o();
                    } finally {
                        workDatabase.j();
                    }
                    // Scheduling happens only after the block completes; if a cancellation throws,
                    // the call in finally still runs but the schedulers are not asked to run
                    // again.
                    SchedulerUtils.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
                    return;
                }
            default:
                {
                    WorkDatabase workDatabase = manager.workDatabase;
                    workDatabase.c();
                    try {
                        for (String workSpecId : (ArrayList<String>) workDatabase.v().unfinishedIdsWithTag((String) target)) {
                            cancelWorkRecursively(manager, workSpecId);
                        }
                        workDatabase.o();
                    } finally {
                        workDatabase.j();
                    }
                    SchedulerUtils.schedule(manager.configuration, manager.workDatabase, manager.schedulers);
                    return;
                }
        }
    }

    // Only execute() runs for this runnable.
    @Override
    public final void executeLocked() {}

    @Override
    public final void executeFallback() {}
}
