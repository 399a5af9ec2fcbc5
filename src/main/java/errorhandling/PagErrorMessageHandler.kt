package errorhandling

/**
 * Error messages of the app's screens.
 */
object PagErrorMessageHandler {
    /** The screen an error is shown on. */
    enum class ScreenType { HOME }
}
