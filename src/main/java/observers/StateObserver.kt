package observers

import app.livedata.event.LiveDataObserver

/** Observes a state wrapped in events, each state once per observer: the app's [LiveDataObserver]. */
typealias StateObserver<T> = LiveDataObserver<T>
