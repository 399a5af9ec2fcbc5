package at.post.shipment.ui

import at.post.app.texts
import at.post.app.fragments
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import at.post.app.startFromLauncher
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Hands the app [link] as a browser does (at.post.app.openLink): the running main screen takes it, or it starts it. */
internal fun openLink(link: String): FragmentActivity = (at.post.app.openLink(link, fromPush = false) as FragmentActivity).also { settle() }

/** The main screen as the launcher leads to it (at.post.app.startFromLauncher), on its home tab. */
internal fun openMain(): FragmentActivity = (startFromLauncher().get() as FragmentActivity).also { settle() }

/** Runs the main looper while the back-end stand-in answers on its own thread. */
internal fun settle(millis: Long = 1500) {
    repeat((millis / 50).toInt()) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }
}

internal inline fun <reified T : Fragment> FragmentActivity.shown(): T = fragments().filterIsInstance<T>().last()

/** Lays [this] view out over the whole screen (a dialog's window gets no size of its own here). */
internal fun View.layOut() {
    val metrics = resources.displayMetrics
    measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    settle(200)
}

/** Saves the screen to target/screenshots/[name].png (for a look at it) and prints its texts. */
internal fun FragmentActivity.snapshot(name: String) {
    val root = window.decorView
    val metrics = resources.displayMetrics
    root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
    val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
    root.draw(Canvas(bitmap))
    val out = File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
    out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("$name: ${texts(root)}")
}

/** The first view of type [T] under this one that [test] accepts (depth first). */
internal inline fun <reified T : View> View.find(noinline test: (T) -> Boolean = { true }): T = findAll(this, T::class.java, test).first()

internal fun <T : View> findAll(view: View, type: Class<T>, test: (T) -> Boolean): List<T> {
    val own = if (type.isInstance(view) && test(type.cast(view)!!)) listOf(type.cast(view)!!) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { findAll(view.getChildAt(it), type, test) } else emptyList()
}

/** Taps the visible view that shows [text] (ignoring case), and lets the screen settle. */
internal fun FragmentActivity.click(text: String, millis: Long = 1500) {
    val root = window.decorView
    root.find<TextView> { it.isShown && it.text.toString().equals(text, ignoreCase = true) }.performClick()
    settle(millis)
}

/** Taps the view under this one that shows [text], and lets the screen settle (for dialogs, whose window is their own). */
internal fun View.tap(text: String) {
    find<TextView> { it.isShown && it.text.toString().equals(text, ignoreCase = true) }.let { view ->
        generateSequence(view as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }
    settle()
}

/** The code that the barcode this view shows stands for (the pick-up code screen draws it as CODE_128). */
internal fun android.widget.ImageView.barcode(): String {
    val bitmap = (drawable as android.graphics.drawable.BitmapDrawable).bitmap
    val pixels = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val image = com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(
        com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
    return com.google.zxing.oned.Code128Reader().decode(image).text
}

/** The Compose elements on this screen (the home screen's carousel and its cards), merged as a tap sees them. */
internal fun FragmentActivity.composedNodes() = findAll(window.decorView, View::class.java) { it is androidx.compose.ui.platform.ViewRootForTest }
    .flatMap { (it as androidx.compose.ui.platform.ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

/** The texts of this Compose element. */
internal fun androidx.compose.ui.semantics.SemanticsNode.texts() =
    config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text }

/**
 * Taps the Compose element whose texts hold [text] (a card of the home screen's carousel) as a tap runs its click action,
 * once it shows (the screen's data come from the back end: up to ten seconds).
 */
internal fun FragmentActivity.tapComposed(text: String) {
    fun node() = composedNodes().firstOrNull { text in it.texts() && androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
    repeat(20) { if (node() == null) settle(500) }
    val node = node() ?: throw AssertionError("no $text in ${composedNodes().flatMap { it.texts() }}")
    node.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/**
 * Shows the search screen's camera a frame with [number]'s barcode (CODE_128), as the device does: the preview surface
 * becomes available (this host draws no TextureView layer, so it tells the view's listener), then the camera that the
 * library opened hands its preview callback the frame (NV21 at the preview size).
 */
internal fun FragmentActivity.showToCamera(number: String) {
    val preview = window.decorView.find<com.journeyapps.barcodescanner.BarcodeView>()
    preview.find<android.view.TextureView>().apply {
        setSurfaceTexture(android.graphics.SurfaceTexture(0))
        surfaceTextureListener!!.onSurfaceTextureAvailable(surfaceTexture!!, width, height)
    }
    settle()
    val manager = com.journeyapps.barcodescanner.camera.CameraInstance::class.java.getDeclaredMethod("getCameraManager")
        .apply { isAccessible = true }.invoke(preview.cameraInstance) as com.journeyapps.barcodescanner.camera.CameraManager
    val size = manager.camera.parameters.previewSize
    val code = com.google.zxing.oned.Code128Writer().encode(number, com.google.zxing.BarcodeFormat.CODE_128, size.width / 2, size.height / 2)
    val (left, top) = (size.width - code.width) / 2 to (size.height - code.height) / 2
    shadowOf(manager.camera).invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2) { i ->
        val (x, y) = i % size.width - left to i / size.width - top
        (if (i >= size.width * size.height) 128 else if (x in 0 until code.width && y in 0 until code.height && code[x, y]) 0 else 255).toByte()
    })
    settle()
}
