package app.location.injection

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import at.post.app.R
import h.a_2
import yg.c_2

internal object MarkerBitmaps {

    fun createMarkerBitmap(
        context: Context,
        mapMarker: MapMarker?,
        @DrawableRes drawableRes: Int
    ): Bitmap? {
        // Without a marker the drawable keeps its intrinsic size.
        return if (mapMarker == null) {
            a_2.b(context, drawableRes)?.toBitmap()
        } else {
            // size is null until the first update, so medium dimensions are used then.
            val markerSize = mapMarker.size ?: MapMarker.MarkerSize.M
            val width = context.resources.getDimensionPixelSize(markerSize.widthRes)
            val height = context.resources.getDimensionPixelSize(markerSize.heightRes)
            a_2.b(context, drawableRes)
                ?.toBitmap(width, height)
        }
    }

    /**
     * The icon is set only when the drawable resolves. Otherwise the options carry no bitmap.
     */
    fun createDefaultMarker(context: Context): c_2 {
        return c_2().apply {
            f = 1.0f
            e = 0.5f
        }.also { markerOptions ->
            a_2.b(context, R.drawable.ic_pin_filiale)
                ?.toBitmap()
                ?.let { bitmap ->
                    markerOptions.d = a.a_2.s(bitmap)
                }
        }
    }
}
