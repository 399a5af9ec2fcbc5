// Stand-in for the consent SDK's internal LiveData extension: the current value.
package com.lansano.otpublishers.headless.UI.extensions

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.a(): T? = value
