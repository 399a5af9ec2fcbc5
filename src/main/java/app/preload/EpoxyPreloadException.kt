package app.preload

/**
 * Exception thrown when an error occurs preloading an epoxy model view.
 *
 * @param errorMessage The error message to describe the exception.
 */
class EpoxyPreloadException(errorMessage: String) : RuntimeException(errorMessage)
