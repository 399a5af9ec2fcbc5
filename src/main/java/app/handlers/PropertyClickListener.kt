package app.handlers

/** The consent banner's policy link (7): the merged click listener that holds its case. */
typealias PropertyClickListener = app.ui.listeners.ClickDispatcher
