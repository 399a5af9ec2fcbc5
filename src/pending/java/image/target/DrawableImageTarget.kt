/*
 * Shows placeholder, result and error drawables in an ImageView and keeps any Animatable drawable
 * running only while the observed lifecycle is started. Every show call goes through setDrawable,
 * which stops the outgoing animation, swaps the image, then lets updateAnimation start or stop the
 * new one from the started flag set by onStart and onStop.
 */
package image.target

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import target.ViewTarget

class DrawableImageTarget(val imageView: ImageView) :
    ImageTarget,
    ViewTarget,
    DefaultLifecycleObserver {

    override val view: View
        get() = imageView

    override val drawable: Drawable?
        get() = imageView.drawable

    var started: Boolean = false

    /**
     * Two targets are equal when they wrap the same ImageView, which matches hashCode.
     */
    override fun equals(o: Any?) = o === this || o is DrawableImageTarget && imageView == o.imageView

    override fun hashCode() = imageView.hashCode()

    override fun showPlaceholder(drawable: Drawable?) = setDrawable(drawable)

    override fun showResult(drawable: Drawable?) = setDrawable(drawable)

    override fun showError(drawable: Drawable?) = setDrawable(drawable)

    // Stops the old animation before swapping in the new drawable
    fun setDrawable(drawable: Drawable?) {
        (imageView.drawable as? Animatable)?.stop()
        imageView.setImageDrawable(drawable)
        updateAnimation()
    }

    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    fun updateAnimation() {
        // A null or non-animatable drawable needs no handling, so the method returns early.
        val animatable = drawable as? Animatable ?: return
        if (started) animatable.start() else animatable.stop()
    }
}
