/*
 * Supplies the activity's ViewModelStore, read from the owner each time it is invoked rather than
 * captured up front.
 */
package ixrerex.defaultui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val owner : ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.viewModelStore
    }
}
