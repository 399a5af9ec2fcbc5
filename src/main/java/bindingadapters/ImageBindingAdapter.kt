package bindingadapters

import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import at.post.app.R
import java.net.URL
import java.util.concurrent.Executors

/**
 * Loads an image from a URL into an [ImageView]: fetched and decoded off the main thread, then set
 * if the view still waits for the same URL. A null URL clears the image.
 */
object ImageBindingAdapter {

    private val loader = Executors.newSingleThreadExecutor()
    private val main = Handler(Looper.getMainLooper())

    @JvmStatic
    fun setImage(view: ImageView, url: String?) {
        view.setTag(R.id.image_url, url)
        if (url == null) {
            view.setImageDrawable(null)
            return
        }
        loader.execute {
            val bitmap = runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            main.post {
                if (view.getTag(R.id.image_url) == url && bitmap != null) view.setImageBitmap(bitmap)
            }
        }
    }
}
