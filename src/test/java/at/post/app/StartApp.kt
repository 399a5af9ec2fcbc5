package at.post.app

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README, "Start the app"): `mvn -q test -Dtest=StartApp [-Dapp.deeplink=LINK]`. Surefire's
 * default patterns do not match this class, so a plain `mvn test` leaves it out.
 *
 * It starts the app as the system does: the manifest's application, then its launcher activity (with the deep link,
 * when given, in the "deeplink" extra, as a push message hands it over), and then each activity that the shown one
 * starts, until none starts another. It prints the texts on the last screen and saves it as target/screenshots/app.png.
 * The back-end stand-in runs meanwhile, and the app's clients ask it (app.backend.url), unless that property is given.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // The app's crash handler ends the process on an uncaught exception; here the exception is printed instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("crash in ${thread.name}: $e"); e.printStackTrace() }
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        System.getProperty("app.deeplink")?.takeIf { it.isNotBlank() }?.let { launcher.putExtra("deeplink", it) }

        var controller = launch(launcher)
        // Follows the activities that the shown one starts (the splash screen starts the main screen), giving each
        // screen the time its timers ask for.
        for (hop in 0 until MAX_HOPS) {
            val next = awaitStartedActivity(controller.get()) ?: break
            // A finished screen is destroyed, as the system does: its observers start nothing more.
            if (controller.get().isFinishing) controller.pause().stop().destroy()
            controller = launch(next)
        }
        controller.visible()
        shadowOf(Looper.getMainLooper()).idle()

        val root = controller.get().window.decorView
        println("screen: ${controller.get().javaClass.name}")
        texts(root).forEach { println("  $it") }
        save(root, File(System.getProperty("app.outputDir", "target"), "screenshots/app.png"))
    }

    /** Starts the activity that [intent] names or that the manifest resolves it to. */
    private fun launch(intent: Intent): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo?.name
            ?: error("the manifest declares no activity for $intent")
        println("start: $name ${intent.data ?: ""}")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        // Made visible only once it starts no other: the splash screen keeps itself on screen (it cancels every draw)
        // for as long as it lives, so under the paused looper a visible splash would be laid out without end.
        // One that finishes while it is created (the splash screen when it hands on a deep link) goes no further, as on
        // a device: started, its observers would still start the main screen without the link.
        return Robolectric.buildActivity(type, Intent(intent).setClassName(app, name)).create()
            .let { if (it.get().isFinishing) it else it.start().postCreate(null).resume().postResume() }
    }

    private fun save(root: View, out: File) {
        if (root.width == 0 || root.height == 0) {
            val metrics = root.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        private const val MAX_HOPS = 5
        private var backend: BackendServer? = null

        /** The app's back ends are the local stand-in (stubs/backend), started before the application makes its
         *  clients, unless app.backend.url names another server. */
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            if (System.getProperty("app.backend.url") == null) {
                backend = BackendServer().start().also { System.setProperty("app.backend.url", it.url) }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend?.stop()
        }
    }
}

/** Every fragment the activity holds, nested ones included. */
internal fun FragmentActivity.fragments(): List<Fragment> {
    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(supportFragmentManager.fragments)
}

/** The texts of the visible text views under [view], blank ones left out. */
internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The activity that [shown] starts, while the main looper runs up to ten seconds of its time: the splash screen moves
 * on only once the app config has come from the back end, on another thread, so real time passes between the steps.
 */
internal fun awaitStartedActivity(shown: Activity): Intent? {
    val app = RuntimeEnvironment.getApplication()
    repeat(100) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return shadowOf(app).nextStartedActivity ?: shadowOf(shown).nextStartedActivity ?: return@repeat
    }
    return null
}
