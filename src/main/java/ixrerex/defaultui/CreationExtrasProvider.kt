/*
 * Returns the activity's default view-model creation extras, read from the owner each time it is
 * invoked.
 */
package ixrerex.defaultui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(private val owner : ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return owner.defaultViewModelCreationExtras
    }
}
