/*
 * Works out which way the screen is turned, as an Orientation, from the default display's rotation
 * and size; getScreenOrientation corrects the rotation using isLandscape, which reads the display
 * again.
 */
package com.jallelor.sdk.flow

import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.Surface
import android.view.WindowManager
import com.jallelor.sdk.cameray.Orientation

object DisplayUtils {

    @JvmStatic
    fun getScreenOrientation(context: Context): Orientation {
        val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay;
        val rotation: Int = when(isLandscape(context)) {
            // Shift the rotation by a quarter turn when the natural orientation is landscape
            true -> (display.rotation + 1) % 4
            false -> display.rotation
        }
        // Rotation 0 to 3 becomes 0, 90, 180 or 270 degrees; for example, a landscape-natural
        // display at ROTATION_270 gives (3 + 1) % 4 = 0, so 0 degrees.
        return Orientation.fromDegrees(90 * rotation)!!
    }

    // True when the display's natural (unrotated) orientation is landscape
    @JvmStatic
    fun isLandscape(context: Context): Boolean {
        val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay;
        val rotation: Int = display.rotation
        val size = Point()
        display.getSize(size)
        // getSize reports the current, rotated size, so a wide screen at 0 or 180, or a tall
        // screen at 90 or 270, means the unrotated screen is wide; square screens give false.
        when {
            ((rotation == Surface.ROTATION_0) || (rotation == Surface.ROTATION_180)) && (size.x > size.y) -> {
                return true
            }
            (((rotation == Surface.ROTATION_90) || (rotation == Surface.ROTATION_270)) && (size.x < size.y)) -> {
                return true
            }
            else -> return false
        }
    }
}
