package app.intent

import android.content.Intent

/**
 * A screen that wants to know when its activity is opened again with a new intent (e.g. a deep link).
 */
interface NewIntentListener {
    fun onNewIntent(intent: Intent)
}
