/*
 * A full-screen overlay that callers drive with show, hide and update. It inflates its layout into
 * itself, starts GONE and is clickable, so while visible it takes taps meant for what lies below.
 * update switches between a progress bar and a success or error icon, sets both texts, and shows
 * the retry button only for an error that is not a retry. show can delay the reveal through a
 * posted Runnable, which hide removes.
 */
package com.ixrerex.defaultui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.button.MaterialButton
import com.ixrerex.defaultui.R

/**
 * The scanner's full-screen overlay while it loads, uploads or has failed: a progress bar or a result icon, a title,
 * a subtitle, and on an error a retry button.
 */
class LoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    enum class ViewState { PROGRESS, SUCCESS, ERROR }

    /**
     * Title and subtitle default to empty, and update hides an empty subtitle.
     */
    data class State(
        val viewState: ViewState,
        val title: String = "",
        val subtitle: String = "",
        val isRetry: Boolean = false
    )

    private val progress: ProgressBar
    private val icon: AppCompatImageView
    private val title: AppCompatTextView
    private val subtitle: AppCompatTextView
    /**
     * Public, and this class sets no click listener on it.
     */
    val retryButton: MaterialButton
    /**
     * A single instance, so hide can remove a delayed show that is still pending.
     */
    private val reveal = Runnable { visibility = View.VISIBLE }

    init {
        LayoutInflater.from(context).inflate(R.layout.ixrerex_view_loading, this, true)
        progress = findViewById(R.id.loading_progress)
        icon = findViewById(R.id.loading_icon)
        title = findViewById(R.id.loading_title)
        subtitle = findViewById(R.id.loading_subtitle)
        retryButton = findViewById(R.id.loading_retry)
        isClickable = true
        visibility = View.GONE
    }

    /**
     * A delayed show counts as not showing until its Runnable has run.
     */
    fun isShowing(): Boolean = visibility == View.VISIBLE

    fun show(delay: Long = 0) {
        // Example: show(300) makes the view visible 300 ms later unless hide runs first; show() or
        // show(0) makes it visible at once.
        if (delay > 0) postDelayed(reveal, delay) else visibility = View.VISIBLE
    }

    fun hide() {
        removeCallbacks(reveal)
        visibility = View.GONE
    }

    fun update(state: State) {
        progress.visibility = if (state.viewState == ViewState.PROGRESS) View.VISIBLE else View.GONE
        icon.visibility = if (state.viewState == ViewState.PROGRESS) View.GONE else View.VISIBLE
        // The error icon is set for PROGRESS as well, but the icon is hidden in that case.
        icon.setImageResource(
            if (state.viewState == ViewState.SUCCESS) R.drawable.ixrerex_ic_success else R.drawable.ixrerex_ic_error
        )
        title.text = state.title
        subtitle.text = state.subtitle
        subtitle.visibility = if (state.subtitle.isEmpty()) View.GONE else View.VISIBLE
        // A retry in progress hides the button until the step fails again.
        retryButton.visibility = if (state.viewState == ViewState.ERROR && !state.isRetry) View.VISIBLE else View.GONE
    }
}
