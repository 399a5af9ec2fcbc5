package app.di

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * The activity-retained component: outlives configuration changes of one activity, builds that activity's
 * components and holds the lifecycle whose listeners run when the retained state is cleared.
 */
internal class RetainedComponentImpl(
    val appComponent: AppComponent,
    val savedStateHandleHolder: SavedStateHandleHolder,
) : ServiceComponentBase() {
    private val lifecycle = RetainedLifecycleImpl()

    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityComponentBuilderImpl(appComponent, this)

    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
}
