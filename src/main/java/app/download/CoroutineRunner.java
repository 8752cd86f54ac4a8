package app.download;

/**
 * Runs a suspending block with a caller continuation and exposes the dispatcher used for it.
 */
public interface CoroutineRunner {

    public Object runWith(final Y5.p_2 block, final P5.e_2 calleeContext);

    public l6.b_2 getDispatcher();

}
