/*
 * Builder Hilt uses to make the component for one view model. It records the SavedStateHandle,
 * ignores the lifecycle and builds a ViewModelComponent from the application component and that
 * handle.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.components.ViewModelComponent as HiltViewModelComponent

/** Builds the component that makes one view model (ViewModelComponent), with the view model's saved state. */
internal class ViewModelComponentBuilderImpl(
    private val appComponent: AppComponent,
    private val retained: RetainedComponentImpl,
) : ViewModelComponentBuilder {
    private var savedStateHandle: SavedStateHandle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

    /**
     * The lifecycle is dropped; returning this keeps Hilt's call chain working.
     */
    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * checkNotNull throws IllegalStateException if savedStateHandle() was not called; the retained
     * component is held but not passed to the new component.
     */
    override fun build(): HiltViewModelComponent = ViewModelComponent(appComponent, checkNotNull(savedStateHandle))
}
