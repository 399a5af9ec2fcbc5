/*
 * Wraps a possibly null extras Bundle as a function that returns it, throwing NullPointerException
 * on invocation if it is null.
 */
package at.post.shipment.ui

import android.os.Bundle

class ExtrasSupplier(val extras: Bundle?) : () -> Bundle {

    override fun invoke(): Bundle {
        return extras!!
    }
}
