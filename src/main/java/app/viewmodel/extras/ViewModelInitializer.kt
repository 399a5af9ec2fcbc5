package app.viewmodel.extras

import androidx.lifecycle.ViewModel

/**
 * Pairs a ViewModel class with the lambda the factory calls to build it.
 */
internal class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    /** The lambda that is triggered to return the ViewModel instance. */
    val initializer: (CreationExtras) -> T

)
