package app.preferences

import java.util.Collections
import java.util.LinkedHashMap

// Copies the preferences into a new, unfrozen instance and hands it to the transform.
suspend inline fun Preferences.copyPreferences(
    crossinline transform: suspend (current: MutablePreferences) -> Unit
): MutablePreferences {
    val state = this
    // The receiver must be a MutablePreferences; LinkedHashMap copies its entries in order, so the
    // transform's edits never reach the original.
    val preferences = MutablePreferences(
        LinkedHashMap(Collections.unmodifiableMap((state as MutablePreferences).preferencesMap)),
        false
    )
    transform(preferences)
    return preferences
}
