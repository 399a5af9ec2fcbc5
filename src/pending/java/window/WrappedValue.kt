/*
 * Adapts one stored object to several callback interfaces. Which constructor ran decides which
 * methods can work, since each method casts value to its own expected type and throws
 * ClassCastException on a mismatch.
 */
package window

import ah.f7_2
import ah.x2_2
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import app.gpp.a3_2
import app.gpp.d2_2
import java.util.Objects

/**
 * Holds a single value; each implemented callback casts it to the type that callback expects.
 */
class WrappedValue : uc.k_2, x2_2, ar.b_2.c_2 {
    val value: Any?

    constructor(value: ig.b_2?) {
        // Rejects null with a NullPointerException carrying this message, unlike the Any?
        // constructor.
        Objects.requireNonNull(value, "null reference")
        this.value = value
    }

    constructor(value: Any?) {
        this.value = value
    }

    constructor(group: ViewGroup) {
        // Keeps the group's overlay so that removeFromOverlay can later remove views from it.
        value = group.overlay
    }

    override fun a(text: String?, code: Int, error: Throwable?, data: ByteArray?, headers: Map<*, *>?) {
        (value as f7_2).m(text, code, error, data, headers)
    }

    override fun b(item: Any?): Iterable<*> {
        val function = value as uo.n_2
        return function.invoke(item as uo.d_2) as Iterable<*>
    }

    override fun c(): rc.a_2 {
        // An empty list throws IndexOutOfBoundsException when element 0 is read.
        if (((value as List<*>)[0] as bd.a_2).c()) {
            return rc.k_2(value as List<*>)
        }
        return rc.j_2(value as List<*>)
    }

    override fun d(): List<*> = value as List<*>

    fun removeFromOverlay(view: View) {
        (value as ViewGroupOverlay).remove(view)
    }

    fun getAd(): d2_2 = (value as a3_2).k

    /**
     * The size check runs first, so an empty list returns false without reading element 0.
     */
    override fun j(): Boolean =
        (value as List<*>).size == 1 && ((value as List<*>)[0] as bd.a_2).c()
}
