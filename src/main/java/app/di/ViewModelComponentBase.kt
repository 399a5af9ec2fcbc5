package app.di

import androidx.lifecycle.ViewModel
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider
import dagger.hilt.android.components.ViewModelComponent as HiltViewModelComponent

/**
 * Base of the view-model component: hands Hilt's view-model factory the providers of [viewModelProviders], keyed by
 * the view models' class names.
 */
internal abstract class ViewModelComponentBase : WebIdFragmentComponent(), HiltViewModelComponent {

    abstract fun viewModelProviders(): Map<String, Provider<ViewModel>>

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = LazyClassKeyMap.of(viewModelProviders())

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
