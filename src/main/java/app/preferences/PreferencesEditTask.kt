package app.preferences

// Applies the transform and freezes the preferences it returns.
suspend inline fun Preferences.editPreferences(
    crossinline transform: suspend (current: Preferences) -> Preferences
): Preferences {
    // The result must be a MutablePreferences, or the cast below throws ClassCastException.
    val result = transform(this)
    (result as MutablePreferences).frozen.set(true)
    return result
}
