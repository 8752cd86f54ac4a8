package app.executor;

import java.util.concurrent.Executor;

/** Executor that runs the submitted Runnable on the calling thread. */
public final class DirectExecutor implements Executor {
  public static final DirectExecutor INSTANCE = new DirectExecutor();

  /**
   * Runs the command synchronously on the caller's thread, so any exception it throws reaches the
   * caller of execute.
   */
  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
