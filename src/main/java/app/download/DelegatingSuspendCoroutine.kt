package app.download

import kotlinx.coroutines.CoroutineScope

// Suspend lambda that applies [block] to [value] and returns its result.
fun <T, R> delegatingSuspendCoroutine(value: T, block: suspend (T) -> R): suspend CoroutineScope.() -> R =
    { block(value) }
