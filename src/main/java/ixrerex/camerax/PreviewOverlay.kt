/*
 * Covers the preview with a still snapshot while the camera changes, and turns clicks and touches
 * into coordinates for a focus callback. showOverlay takes the PreviewView's current bitmap and
 * shows it as the ImageView background. hideOverlay hides and frees the snapshot 200 ms later on
 * the view's thread. The aliased properties share storage with the short-named ones, so setting
 * either name works.
 */
package ixrerex.camerax

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.camera.view.PreviewView

class PreviewOverlay : CameraUi, View.OnClickListener, View.OnTouchListener {

    var source : PreviewView? = null
    var imageView :ImageView? = null
    var bitmap : Bitmap? =null
    var touchCallback : ((x: Int, y: Int) -> Unit)? = null
    // The camera manager's names for the preview, the snapshot shown over it while the camera changes, and the touch callback.
    var previewView: PreviewView? by this::source
    var overlayView: ImageView? by this::imageView
    var focusCallback: ((x: Int, y: Int) -> Unit)? by this::touchCallback

    fun showOverlay() = updateImage()

    fun hideOverlay() = clearImageDelayed()

    fun updateImage() {

        // The previous snapshot is recycled before a new one is taken, so at most one bitmap is
        // held.
        bitmap?.recycle()
        // PreviewView returns null when no frame is available yet, which leaves an empty
        // background.
        bitmap = source?.bitmap
        imageView?.let {
            with(it) {
                background = BitmapDrawable(context?.resources, bitmap)
                visibility = View.VISIBLE
                invalidate() //single image purpose
            }
        }

    }

    fun clearImageDelayed() {
        // With no imageView set, nothing is posted and the bitmap is not freed.
        imageView?.postDelayed({ clearImage(this) }, 200)
    }

    override fun onClick(v: View) {
        // A click reports the preview's centre. For example, a 1080x1920 view gives (540, 960),
        // and with no source both values are 0.
        val xPos = source?.width?.div(2) ?: 0
        val yPos = source?.height?.div(2) ?: 0
        touchCallback?.invoke(xPos, yPos)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val xPos = event.x.toInt()
        val yPos = event.y.toInt()

        if (event.action == MotionEvent.ACTION_DOWN) {
            touchCallback?.invoke(xPos, yPos)
        }
        // Returning false leaves the event unconsumed, so the view's own handling, such as clicks,
        // still runs.
        return false
    }

    private companion object {
        fun clearImage(overlay: PreviewOverlay) {
            overlay.imageView?.let {
                it.visibility = View.GONE
                it.background = null
            }
            overlay.bitmap?.recycle()
            overlay.bitmap = null
        }
    }

}
