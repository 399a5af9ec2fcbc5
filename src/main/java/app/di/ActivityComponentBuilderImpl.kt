/*
 * Builder that Hilt calls with the activity before build, producing an ActivityComponentImpl tied
 * to the application and retained components it was created with.
 */
package app.di

import android.app.Activity
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder

/** Builds an activity's component (ActivityComponentImpl) under its retained component. */
internal class ActivityComponentBuilderImpl(
    private val appComponent: AppComponent,
    private val retained: RetainedComponentImpl,
) : ActivityComponentBuilder {
    private var activity: Activity? = null

    override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

    /**
     * checkNotNull throws IllegalStateException if activity() was not called before build.
     */
    override fun build(): ActivityComponent = ActivityComponentImpl(appComponent, retained, checkNotNull(activity))
}
