/*
 * Base for work runnables, with cancelWorkRecursively as the shared cancellation step: it updates
 * the stored state of a work item and everything depending on it, then removes the root id from
 * the processor and from each scheduler. The constructor fixes mode and target, and run() switches
 * on mode to pick the abstract hook, so a subclass only needs a real body for the hook its
 * constructor selects.
 */
package app.work;

import android.os.Handler;

import androidx.work.impl.WorkDatabase;

import com.google.android.gms.common.api.internal.L_2;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.Lock;

import pl.droidsonroids.gif.c_2;

import workcore.OperationFailure;
import workcore.OperationState;
import workcore.WorkLogger;

import workimpl.WorkManagerState;
import workimpl.WorkProcessor;
import workimpl.WorkScheduler;
import workimpl.WorkerHandle;

import workmodel.WorkSpecStore;
import workmodel.YearBinding;

/**
 * A {@link Runnable} whose behaviour depends on the constructor used:
 *
 * <ul>
 * <li>without argument it runs {@link #execute} and posts the outcome;
 * <li>with an {@link L_2} it runs {@link #executeLocked} while holding that object's lock;
 * <li>with a {@link c_2} it runs {@link #executeFallback} unless that object reports true.
 * </ul>
 */
public abstract class WorkRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public WorkRunnable(L_2 target) {
        mode = 1;
        this.target = target;
    }

    public WorkRunnable(c_2 target) {
        mode = 2;
        this.target = target;
    }

    /**
     * The target created here receives, through its post method, the outcome of execute in run().
     */
    public WorkRunnable() {
        mode = 0;
        target = new YearBinding(5);
    }

    public abstract void executeLocked();

    public abstract void executeFallback();

    public abstract void execute();

    /**
     * Only the id passed in is removed from the processor and the schedulers; dependents found by
     * the walk only get their stored state changed.
     */
    public static void cancelWorkRecursively(WorkManagerState manager,
                                             String workSpecId) {
        WorkDatabase workDatabase = manager.workDatabase;
        WorkSpecStore workSpecDao = workDatabase.v();
        YearBinding dependencyDao = workDatabase.q();
        // Breadth-first search.
        LinkedList<String> idsToProcess = new LinkedList<>();
        idsToProcess.add(workSpecId);

        String id;
        while (!idsToProcess.isEmpty()) {
            // Items in states 3 and 4 keep their state and every other visited item is set to 6;
            // an item reachable through two dependency paths is queued and visited once per path.
            id = idsToProcess.remove();
            int state = workSpecDao.getState(id);
            if (state != 3 && state != 4) {
                workSpecDao.setState(6, id);
            }
            idsToProcess.addAll(dependencyDao.dependents(id));
        }

        WorkProcessor processor = manager.processor;
        boolean enqueuedState;
        WorkerHandle wrapper;
        // The lookups and removals on the processor's maps and cancelledIds all happen under its
        // lock as one step.
        synchronized (processor.lock) {
            WorkLogger.get().debug(
                    WorkProcessor.TAG,
                    "Processor cancelling " + workSpecId);
            processor.cancelledIds.add(workSpecId);
            wrapper = (WorkerHandle) processor.foregroundWorkers.remove(workSpecId);
            // The flag is true only when the worker came from foregroundWorkers, and only that
            // case triggers refreshForegroundState.
            enqueuedState = (wrapper != null);
            if (wrapper == null) {
                wrapper = (WorkerHandle) processor.enqueuedWorkers.remove(workSpecId);
            }
            if (wrapper != null) {
                processor.pendingRuns.remove(workSpecId);
            }
        }

        // The interrupt is sent after the lock is released, with a wrapper that is null when the
        // id was in neither map.
        WorkProcessor.interruptWorker(workSpecId, wrapper);
        if (enqueuedState) {
            processor.refreshForegroundState();
        }
        for (WorkScheduler scheduler : (List<WorkScheduler>) manager.schedulers) {
            scheduler.cancel(workSpecId);
        }
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                // Any Throwable from execute is caught and posted as an OperationFailure, so
                // nothing propagates out of run() in this mode.
                try {
                    execute();
                    ((YearBinding) target).post(OperationState.SUCCESS);
                } catch (Throwable e) {
                    ((YearBinding) target).post(new OperationFailure(e));
                }
                return;
            case 1:
                {
                    L_2 client = (L_2) target;
                    Lock lock = client.b;
                    lock.lock();
                    try {
                        // Thread.interrupted clears the interrupt flag; an interrupted thread
                        // skips executeLocked but still releases the lock.
                        if (!Thread.interrupted()) {
                            executeLocked();
                        }
                    } catch (RuntimeException e) {
                        Handler handler = ((L_2) target).a.e;
                        handler.sendMessage(handler.obtainMessage(2, e));
                    } finally {
                        lock.unlock();
                    }
                    return;
                }
            default:
                try {
                    if (!((c_2) target).a()) {
                        executeFallback();
                    }
                    return;
                } catch (Throwable e) {
                    // A failure is reported to the default uncaught handler when one is set and is
                    // then rethrown.
                    Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                    if (defaultUncaughtExceptionHandler != null) {
                        defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), e);
                    }
                    throw e;
                }
        }
    }
}
