/*
 * Parses pose messages, JSON arrays of name and value objects, with PoseEvent.fromString, and
 * checks the fields read and the inputs that give null.
 */
package com.ixrerex.liveness.dto

import android.graphics.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PoseEventTest {

    @Test
    fun readsThePoseValuesOfAMessage() {
        // Values arrive as strings; the entry with an unknown name and the bare number 5 are
        // passed over without failing the parse.
        val sample = PoseEvent.fromString(
            """[{"name":"pseudo_pitch","value":"-4","timestamp":"1700"},
               {"name":"pseudo_yaw","value":"7"},{"name":"iod","value":"62"},
               {"name":"sequence_id","value":"3"},{"name":"shift","value":"1"},
               {"name":"face_roi","value":"10,20,30,40"},{"name":"unknown","value":"x"}, 5]"""
        )!!
        assertEquals(1700L, sample.timestamp)
        assertEquals(-4, sample.pseudoPitch)
        assertEquals(7, sample.pseudoYaw)
        assertEquals(62, sample.iod)
        assertEquals(3, sample.sequenceId)
        assertEquals(1, sample.shift)
        // face_roi is read as left, top, width, height: 10,20,30,40 gives right 10 + 30 = 40 and
        // bottom 20 + 40 = 60.
        assertEquals(Rect(10, 20, 40, 60), sample.roi)
    }

    @Test
    fun dropsMessagesWithoutATimestampOrThatAreNoJsonArray() {
        // A timestamp entry is required, so an array without one gives null, as do an empty array
        // and a lone object.
        assertNull(PoseEvent.fromString("""[{"name":"iod","value":"62"}]"""))
        assertNull(PoseEvent.fromString("[]"))
        assertNull(PoseEvent.fromString("""{"name":"iod"}"""))
    }
}
