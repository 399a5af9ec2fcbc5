package ixrerex.defaultui

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.enums.IxrerexDataCenter

/**
 * Makes the scanner activity's view model for the token and data center that the host app passed in; the activity
 * has applied the theme already.
 */
internal class ScanViewModelFactory(
    activity: IxrerexActivity,
    private val token: String,
    private val dataCenter: IxrerexDataCenter,
    customThemeId: Int,
    private val application: Application
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        ScanViewModel(application, token, dataCenter, extras.createSavedStateHandle()) as T
}
