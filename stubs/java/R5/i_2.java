// Not a library: R5.i_2 is R8's name for kotlin.coroutines.jvm.internal.SuspendLambda, whose
// create(Object, Continuation) the app's subclasses override under the R8 types (P5.e_2); this thin
// class is that SuspendLambda, because renaming its call sites would change more of the app's lines
// than may change.
package R5;

import P5.e_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements e_2 {
    protected i_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** The subclass's copy of itself for a new completion. */
    public abstract e_2 create(Object value, e_2 completion);
}
