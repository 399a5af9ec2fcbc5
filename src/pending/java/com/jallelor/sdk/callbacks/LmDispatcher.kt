/*
 * Callable object that forwards a link message to OverlayRenderer.onLinkMessage and ignores the
 * message itself.
 */
package com.jallelor.sdk.callbacks

import com.jallelor.sdk.payload.Carrier

private object LmDispatcher : (Carrier.Link) -> Unit {
    override operator fun invoke(message: Carrier.Link) =
        OverlayRenderer.onLinkMessage()
}
