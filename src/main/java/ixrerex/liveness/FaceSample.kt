package ixrerex.liveness

import android.graphics.Rect

/** One pose reading of the liveness check: when it was taken and the face values it reported. */
class FaceSample {
    var timestamp: Long = 0L
    var sequenceId: Int? = null
    var pseudoPitch: Int? = null
    var pseudoYaw: Int? = null
    var iod: Int? = null
    var shift: Int? = null
    var roi: Rect? = null
}
