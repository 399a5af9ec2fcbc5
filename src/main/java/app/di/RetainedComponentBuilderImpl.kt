package app.di

import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/** Builds the component that lives as long as an activity's retained state, under the application's component. */
internal class RetainedComponentBuilderImpl(private val appComponent: AppComponent) : ActivityRetainedComponentBuilder {
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder =
        apply { savedStateHandleHolder = holder }

    override fun build(): ActivityRetainedComponent = RetainedComponentImpl(appComponent, checkNotNull(savedStateHandleHolder))
}
