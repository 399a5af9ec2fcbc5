package app.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's activities: shows the view of the binding that [inflateBinding] makes, and holds the
 * activity's part of the app's component, from which the subclasses' [inject] fills their fields.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    lateinit var binding: VB
        private set

    abstract fun inflateBinding(): VB

    /**
     * Fills the activity's injected fields; the generated bases override it.
     */
    open fun inject() {}

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** View models with constructor arguments come from the graph (Hilt's activity factory). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
    }
}
