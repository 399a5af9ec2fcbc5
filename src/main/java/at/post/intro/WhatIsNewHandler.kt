package at.post.intro

import app.common.AnalyticsHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import app.preferences.AppPreferences

class WhatIsNewHandler @Inject constructor(
    dispatcher: CoroutineDispatcher,
    val preferencesContent: AppPreferences
) : AnalyticsHandler(dispatcher) {

    // Shown unless the marker is blank or the stored value already matches it
    suspend fun showWhatIsNew() = handlerScope.async {
        // Runs inside handlerScope and is awaited here, so the caller suspends until the stored
        // value has been read.
        val shownVersion = preferencesContent.whatIsNewVersion.get()
        // True only when the marker is non-blank and the stored value is null, blank or different
        // from it.
        !("ParcelStamp".isBlank() || !shownVersion.isNullOrBlank() && shownVersion == "ParcelStamp")
    }.await()

    companion object
}
