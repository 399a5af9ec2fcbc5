/*
 * Exposes an upload call's addPart as a three-argument function by delegation.
 */
package ixrerex.core

import com.ixrerex.core.api.calls.UploadCall

internal class UploadCallPartAdapter(call: UploadCall) :
    (Array<String>, Any, Int) -> Unit by call::addPart
