package base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import app.base.RequirementsListener
import at.post.core.activity.CommonActivity
import javax.inject.Inject

/**
 * Base of a screen that needs some conditions of the app met (consent given, no maintenance): on creation it hands
 * the requirements of [getFeatures] to the [requirementsListener], which leads the user away while one is not met.
 */
abstract class BaseRequirementsActivity : CommonActivity<ViewBinding>() {

    @Inject
    lateinit var requirementsListener: RequirementsListener

    /**
     * The requirements this screen needs.
     */
    abstract fun getFeatures(): Set<RequirementsListener.Requirement>

    /**
     * The screen's view; an empty one unless the screen shows its own.
     */
    open fun createViewBinding(): ViewBinding {
        val root = FrameLayout(this)
        return ViewBinding { root }
    }

    final override fun inflateBinding(): ViewBinding = createViewBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requirementsListener.onRequirementsChanged(getFeatures())
    }
}
