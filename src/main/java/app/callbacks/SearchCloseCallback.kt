package app.callbacks

/** The consent SDK list's search close listener (ObserverDispatch's name for it). */
typealias SearchCloseCallback = SearchCloseListener
