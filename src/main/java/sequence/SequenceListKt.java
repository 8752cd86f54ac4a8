/*
 * Collects a sequence into a list, choosing the list type by how many elements there are.
 */
package sequence;

import containers.EmptyListImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import runtime.ViewModelFactoryHelper;

public abstract class SequenceListKt extends SequenceBuildersKt {
    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // Looks one and then two elements ahead: no elements returns the shared empty list,
        // exactly one goes through listOf, and only two or more allocate an ArrayList.
        if (iterator.hasNext()) {
            Object next = iterator.next();
            if (iterator.hasNext()) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(next);
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next());
                }
                return arrayList;
            }
            return ViewModelFactoryHelper.listOf(next);
        }
        return EmptyListImpl.INSTANCE;
    }
}
