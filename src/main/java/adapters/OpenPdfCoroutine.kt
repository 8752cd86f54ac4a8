/*
 * Gives OpenOrDownloadLambda the shape of a suspend block taking a CoroutineScope: each invocation
 * builds that lambda from the adapter and URL and calls it once.
 */
package adapters

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine PdfClickListener launches: opens the JEE/NEET PDF, downloading it first if needed. */
class OpenPdfCoroutine(
    private val adapter: ContentAdapter,
    private val pdfUrl: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = OpenOrDownloadLambda(adapter, pdfUrl)()
}
