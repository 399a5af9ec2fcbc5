package app.navigation.options

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The soft keyboard, and lists that must be shown again after their data changed.
 */
object KeyboardAndViewUtils {

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    @JvmStatic
    fun showKeyboard(view: View) {
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Rebinds every item of the list; a list without an adapter yet is left alone.
     */
    @SuppressLint("NotifyDataSetChanged")
    @JvmStatic
    fun refreshIfAdapterSet(recyclerView: RecyclerView) {
        val adapter = recyclerView.adapter ?: return
        // An Epoxy list rebinds by building its models again: its controller's adapter refuses direct notifications.
        if (recyclerView is com.airbnb.epoxy.EpoxyRecyclerView && adapter is com.airbnb.epoxy.EpoxyControllerAdapter) {
            recyclerView.requestModelBuild()
        } else {
            adapter.notifyDataSetChanged()
        }
    }

    @JvmStatic
    fun notifyDataChanged(recyclerView: RecyclerView) = refreshIfAdapterSet(recyclerView)

    @JvmStatic
    fun requestLayout(recyclerView: RecyclerView) {
        recyclerView.requestLayout()
    }
}
