/*
 * Applies a caller's function to the held value between scope.d() and scope.e(null), and writes
 * the result through storage only when it differs from the current value.
 */
package app.download

import V.M_2

@Suppress("UNCHECKED_CAST")
class StoreUpdater<T>(
    val scope: p6.a_2,
    val state: Z5.o_2,
    val transform: Z5.q_2,
    val storage: M_2,
) {
    // Transforms the current data under the lock and writes it only when it changed.
    suspend fun update(updateFn: suspend (t: T) -> T): T? =
        run {
            scope as p6.d_2
            scope.d()
            try {

                check(!state.a) {
                   "InitializerApi.updateData should not be called after initialization is complete."
                }

                val newData = updateFn(transform.a as T)

                // The comparison uses equals, so an equal result skips both the write and the
                // assignment.
                if (newData != transform.a) {
                    storage.k(newData)
                    transform.a = newData

                }

                transform.a as T?
            } finally {
                // This runs even when the check or updateFn throws, so scope.e(null) still follows
                // scope.d().
                scope.e(null)
            }
        }
}
