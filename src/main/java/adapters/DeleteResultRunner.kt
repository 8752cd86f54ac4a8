/*
 * Builds a DeleteResultCoroutine from the flag, adapter and holder with no continuation, then
 * calls it directly with null arguments and discards what it returns.
 */
package adapters

/** Runs DeleteResultCoroutine's body at once: the delete toast and hiding the row's delete button. */
class DeleteResultRunner(
    private val deleted: Boolean,
    private val adapter: QuestionPaperAdapter,
    private val holder: QuestionPaperViewHolder
) {
    operator fun invoke() {
        DeleteResultCoroutine(deleted, adapter, holder, null).invoke(null, null)
    }
}
