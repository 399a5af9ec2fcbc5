/*
 * Hosts the scanner's default screens in a navigation host, under a toolbar whose close button
 * ends the session and above a loading view that shows progress or an error with a retry button.
 * onCreate reads the view model first, inflates the layout, reuses or creates the NavHostFragment,
 * and then observes the view model's SDK state, error events and result events through handler
 * objects. Screens reach the activity through BaseFragment.Callback to restart the journey or
 * change the loading view. finishActivity puts the result into the result intent and closes either
 * at once or, on success, after a delay.
 */
package com.ixrerex.defaultui

import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.appbar.MaterialToolbar
import com.ixrerex.defaultui.view.BaseFragment
import com.ixrerex.defaultui.view.LoadingView
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.error.IxrerexError
import com.ixrerex.sdk.result.IxrerexResult
import ixrerex.defaultui.CreationExtrasProvider
import ixrerex.defaultui.FunctionObserver
import ixrerex.defaultui.PopUpToNavOptions
import ixrerex.defaultui.ScanViewModel
import ixrerex.defaultui.ShutdownClickListener
import ixrerex.defaultui.TokenParamsProvider
import ixrerex.defaultui.ViewModelStoreProvider
import ixrerex.defaultui.finishActivityDelayed
import kotlinx.coroutines.launch

/**
 * The scanner's default UI. The host app starts it with a session token, a data center and a theme
 * (EXTRA_TOKEN, EXTRA_DATACENTER, EXTRA_CUSTOM_THEME) and gets an [IxrerexResult] back under EXTRA_RESULT.
 */
class IxrerexActivity : AppCompatActivity(), BaseFragment.Callback {

    var token: String = ""
    var datacenter: IxrerexDataCenter = IxrerexDataCenter.US
    var customThemeId: Int = 0
    /**
     * Set by showError and cleared by startUserJourney, so it holds the last shown error until a
     * new journey begins.
     */
    var error: IxrerexError? = null
    /**
     * Null until onCreate finds it, so loading calls made before then do nothing.
     */
    var loadingView: LoadingView? = null

    /**
     * Created lazily with providers backed by this activity for the store, the token parameters
     * and the creation extras; the first read is in onCreate.
     */
    internal val ixrerexViewModel: ScanViewModel by ViewModelLazy(
        ScanViewModel::class, ViewModelStoreProvider(this), TokenParamsProvider(this), CreationExtrasProvider(this)
    )

    /**
     * Both are set in onCreate; calling setActionBarQuitIcon or navigateTo before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: MaterialToolbar
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the view model first applies the host's theme before the layout is inflated.
        val viewModel = ixrerexViewModel
        setContentView(R.layout.ixrerex_activity)
        toolbar = findViewById(R.id.ixrerex_toolbar)
        toolbar.setNavigationOnClickListener(ShutdownClickListener(this))
        setActionBarQuitIcon(R.drawable.ixrerex_ic_close)
        loadingView = findViewById<LoadingView>(R.id.ixrerex_loading_view).apply {
            retryButton.setOnClickListener(RetryClickListener(this@IxrerexActivity))
        }
        // After recreation the fragment manager already holds the host under this id, so it is
        // reused; only on a first start is a new one made, and commitNow runs that transaction at
        // once so the host is attached before its navController is read.
        val host = supportFragmentManager.findFragmentById(R.id.ixrerex_nav_host) as NavHostFragment?
            ?: NavHostFragment.create(R.navigation.ixrerex_navigation).also {
                supportFragmentManager.beginTransaction().replace(R.id.ixrerex_nav_host, it).setPrimaryNavigationFragment(it).commitNow()
            }
        navController = host.navController

        // All three observers are tied to the activity's lifecycle, so none of them outlives it.
        viewModel.sdkState.observe(this, FunctionObserver(SdkStateHandler(this)))
        viewModel.errorEvent.observe(this, FunctionObserver(ErrorHandler(this)))
        viewModel.resultEvent.observe(this, FunctionObserver(ResultHandler(this)))
    }

    /**
     * popUpToId and animation go into the options built by PopUpToNavOptions; without arguments
     * nothing is popped and SlideInNavigation animates the move.
     */
    internal fun navigateTo(
        destinationId: Int,
        popUpToId: Int? = null,
        animation: AnimBuilder.() -> Unit = SlideInNavigation,
        args: Bundle? = null
    ) {
        navController.navigate(destinationId, args, PopUpToNavOptions(popUpToId, animation))
    }

    fun setActionBarQuitIcon(@DrawableRes icon: Int) {
        toolbar.setNavigationIcon(icon)
    }

    /**
     * The progress state and title are set on every call, but the fade from alpha 0 runs only when
     * the view is hidden, so repeated calls don't restart it.
     */
    fun showLoading() {
        loadingView?.apply {
            update(LoadingView.State(LoadingView.ViewState.PROGRESS, getString(R.string.ixrerex_loading_title)))
            if (!isShowing()) {
                alpha = 0f
                show()
                animate().alpha(1f).setListener(LoadingAnimationEndListener(this@IxrerexActivity))
            }
        }
    }

    fun hideLoading() {
        loadingView?.hide()
    }

    /**
     * Shows the view even if it was hidden, then switches it to the error state with the error's
     * message; the retry button wired in onCreate stays on it.
     */
    fun showError(error: IxrerexError) {
        this.error = error
        loadingView?.apply {
            show()
            update(LoadingView.State(LoadingView.ViewState.ERROR, error.message))
        }
    }

    /** Hands the result to the host; a success stays on screen for a moment before the activity closes. */
    fun finishActivity(result: IxrerexResult) {
        // RESULT_OK only for a success, but the result is attached under EXTRA_RESULT either way.
        setResult(if (result.isSuccess) RESULT_OK else RESULT_CANCELED, Intent().putExtra(EXTRA_RESULT, result))
        if (result.isSuccess) {
            lifecycleScope.launch { finishActivityDelayed(this@IxrerexActivity) }
        } else {
            finish()
        }
    }

    /** Ends the session at the user's request. */
    fun shutdown() {
        // With no controller the left side is null, so the activity finishes at once with a failed
        // result.
        ixrerexViewModel.ixrerexController?.cancel() ?: finishActivity(IxrerexResult(false))
    }

    override fun startUserJourney() {
        error = null
        ixrerexViewModel.startUserJourney()
    }

    /**
     * Unlike showLoading, the state is applied directly with no fade.
     */
    override fun updateLoadingState(state: LoadingView.State) {
        loadingView?.apply {
            show()
            update(state)
        }
    }

    /**
     * The extra keys are prefixed with the class's full name.
     */
    companion object {
        const val TAG = "IxrerexActivity"
        const val EXTRA_TOKEN = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN"
        const val EXTRA_DATACENTER = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER"
        const val EXTRA_CUSTOM_THEME = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_CUSTOM_THEME"
        const val EXTRA_RESULT = "com.ixrerex.defaultui.IxrerexActivity.EXTRA_RESULT"
    }
}
