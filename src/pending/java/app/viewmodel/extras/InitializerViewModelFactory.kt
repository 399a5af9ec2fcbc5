/*
 * Creates view models by matching the requested class against registered initializers and running
 * the match with the given extras.
 */
package app.viewmodel.extras

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class InitializerViewModelFactory(
    /** The initializers of this factory. */
    vararg  val  initializers:  ViewModelInitializer<*>,
) :
    ViewModelProvider.Factory {

    // Creates the ViewModel with the last initializer registered for modelClass
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? T
            }
        }
        if (viewModel == null) {
            // Class equality is exact, so an initializer for a superclass or subclass of
            // modelClass doesn't match and leads here.
            throw IllegalArgumentException(
                "No initializer set for given class $modelClass"
            )
        }
        return viewModel as T
    }
}
