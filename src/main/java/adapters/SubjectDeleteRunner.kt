/*
 * Builds a SubjectDeleteCoroutine from the flag, ContentAdapter and JeeNeetViewHolder with no
 * continuation, then calls it directly with null arguments.
 */
package adapters

/** Runs SubjectDeleteCoroutine's body at once: the delete toast and hiding the row's delete button. */
class SubjectDeleteRunner(
    private val deleted: Boolean,
    private val adapter: ContentAdapter,
    private val holder: JeeNeetViewHolder
) {
    operator fun invoke() {
        SubjectDeleteCoroutine(deleted, adapter, holder, null).invoke(null, null)
    }
}
