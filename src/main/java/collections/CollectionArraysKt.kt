/*
 * Copies a collection's elements into an array, taking size only as a first guess: the iterator
 * decides how many elements are written, and the result grows or is trimmed to match. The second
 * form reuses the caller's array when it is large enough.
 */
package collections

val EmptyArray: Array<Any?> = arrayOfNulls(0)

fun <T> Collection<T>.toArray(): Array<Any?> {
    val size = this.size
    // Empty collections share EmptyArray instead of allocating.
    if (size == 0) return EmptyArray

    val iterator = this.iterator()
    if (!iterator.hasNext()) return EmptyArray

    var index = 0
    @Suppress("UNCHECKED_CAST")
    var result = arrayOfNulls<Any?>(size) as Array<Any?>
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Collection size was incorrect or some concurrent change occurred, grow result
            val newSize = (index * 3 + 1).ushr(1)
            // Growth is about 1.5 times: index 10 gives 31 ushr 1 = 15. If the new size overflows
            // to no more than index, it is capped at Int.MAX_VALUE - 2, and at that cap
            // OutOfMemoryError is thrown.
            if (newSize <= index && index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            result = result.copyOf(if (newSize <= index) Int.MAX_VALUE - 2 else newSize)
        } else if (!iterator.hasNext()) return result.copyOf(index)
    }
}

fun <T> Collection<T>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size

    if (size == 0) {
        // Nulling the first slot marks where the caller's array holds no elements.
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    val iterator = this.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }

    var index = 0
    var result = if (size <= array.size) {
        @Suppress("UNCHECKED_CAST")
        array
    } else {
        // The new array keeps the runtime element type of the caller's array.
        val componentType = array::class.java.componentType
        java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
    }

    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Collection size incorrect or concurrent change, grow result
            val newSize = (index * 3 + 1).ushr(1)
            if (newSize <= index && index >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
            result = result.copyOf(if (newSize <= index) Int.MAX_VALUE - 2 else newSize)
        } else if (!iterator.hasNext()) {
            // The slot after the last copied element is set to null to mark the end.
            if (result === array) {
                array[index] = null
                return array
            }
            return result.copyOf(index)
        }
    }
}
