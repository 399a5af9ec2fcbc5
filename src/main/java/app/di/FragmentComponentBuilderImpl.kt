/*
 * Builder that Hilt calls with a fragment before build. It produces a FragmentComponentImpl under
 * the activity component that created it, sharing that component's application and retained
 * components.
 */
package app.di

import androidx.fragment.app.Fragment
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.internal.builders.FragmentComponentBuilder

/** Builds a fragment's component (FragmentComponentImpl) under its activity's component. */
internal class FragmentComponentBuilderImpl(
    private val appComponent: AppComponent,
    private val retained: RetainedComponentImpl,
    private val activity: ActivityComponentImpl,
) : FragmentComponentBuilder {
    private var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

    override fun build(): FragmentComponent {
        // The fragment is only checked for presence and is not passed on. build throws
        // IllegalStateException if fragment() was not called.
        checkNotNull(fragment)
        return FragmentComponentImpl(appComponent, retained, activity)
    }
}
