package app.api

import app.resource.ResourceResolver
import androidx.lifecycle.ViewModel

/**
 * preferences and paulRepository are public because SendPaulCoroutine reads them.
 */
class PaulViewModel(
    val preferences: PaulPreferences,
    val paulRepository: ResourceResolver
) : ViewModel()
