/*
 * Creates a new e_2 on each call to d. Each of the four w_2 keys kept from the constructor is
 * passed to the container's b, and the results are cast to Executor three times and to
 * ScheduledExecutorService once. They are passed along with the container's a result for P3.h_2
 * and its f result for x4.e_2.
 */
package app.di;

import V3.e_2;

import androidx.appcompat.widget.v1_2;

import c4.h_2;
import c4.w_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Builds the component from the container's instance, provider and the four qualified executors. */
public final class ExecutorsFactory implements h_2 {
    public final w_2 blockingExecutor;

    public final w_2 lightweightExecutor;

    public final w_2 backgroundExecutor;

    public final w_2 scheduledExecutor;
    public ExecutorsFactory(w_2 blockingExecutor, w_2 lightweightExecutor, w_2 backgroundExecutor, w_2 scheduledExecutor) {
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }

    @Override
    public final Object d(v1_2 container) {
        Object instance = container.a(P3.h_2.class);
        // The argument order decides which looked-up executor fills which e_2 parameter, and a
        // result of the wrong type fails its cast with ClassCastException.
        return new e_2((P3.h_2) instance, container.f(x4.e_2.class), (Executor) container.b(blockingExecutor), (Executor) container.b(lightweightExecutor), (Executor) container.b(backgroundExecutor), (ScheduledExecutorService) container.b(scheduledExecutor));

    }
}
