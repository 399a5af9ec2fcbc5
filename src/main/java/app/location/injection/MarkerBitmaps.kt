/*
 * Renders pin drawables to bitmaps and builds fallback marker options; MapMarker.createMarker
 * calls createMarkerBitmap for each pin.
 */
package app.location.injection

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import at.post.app.R
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

internal object MarkerBitmaps {

    fun createMarkerBitmap(
        context: Context,
        mapMarker: MapMarker?,
        @DrawableRes drawableRes: Int
    ): Bitmap? {
        // Without a marker the drawable's own size is used; with one, its size, or M when unset,
        // picks dimension resources in pixels. Returns null if the drawable cannot be loaded.
        return if (mapMarker == null) {
            AppCompatResources.getDrawable(context, drawableRes)?.toBitmap()
        } else {
            val markerSize = mapMarker.size ?: MapMarker.MarkerSize.M
            val width = context.resources.getDimensionPixelSize(markerSize.widthRes)
            val height = context.resources.getDimensionPixelSize(markerSize.heightRes)
            AppCompatResources.getDrawable(context, drawableRes)
                ?.toBitmap(width, height)
        }
    }

    /**
     * Anchored at the bottom center; the icon is set only if the drawable loads, otherwise the
     * Maps default marker icon stays.
     */
    fun createDefaultMarker(context: Context): MarkerOptions {
        return MarkerOptions().apply {
            anchor(0.5f, 1.0f)
        }.also { markerOptions ->
            AppCompatResources.getDrawable(context, R.drawable.ic_pin_filiale)
                ?.toBitmap()
                ?.let { bitmap ->
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                }
        }
    }
}
