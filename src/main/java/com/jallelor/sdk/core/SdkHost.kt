/*
 * Defines what a host supplies: an Android Context, and a KeyHolder result whose retrieval may
 * throw UnexpectedErrorException.
 */
package com.jallelor.sdk.core

import android.content.Context
import com.jallelor.sdk.core.exception.UnexpectedErrorException
import com.jallelor.sdk.camera.outcome.KeyHolder

interface SdkHost {
    fun getContext(): Context

    @Throws(UnexpectedErrorException::class)
    fun getResult(): KeyHolder
}
