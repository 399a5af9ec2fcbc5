package at.post.app

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Lifecycle
import at.post.intro.ui.IntroductionActivity
import at.post.intro.ui.IntroductionFragment
import at.post.intro.ui.WhatIsNewFragment
import at.post.intro.viewmodel.IntroductionViewModel
import at.post.profile.ui.ProfileFragment
import at.post.user.viewWithText
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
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
        // -Dapp.camera=true: the device has a camera, Robolectric's (a test hands it its frames: ShipmentJobs.showToCamera).
        if (System.getProperty("app.camera").toBoolean()) addCamera()
        // The app's crash handler ends the process on an uncaught exception; here the exception is printed instead.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("crash in ${thread.name}: $e"); e.printStackTrace() }
        var intent: Intent? = launcherIntent(System.getProperty("app.deeplink")?.takeIf { it.isNotBlank() })
        // Follows the activities that the shown one starts (the splash screen starts the introduction's host or the main
        // screen), giving each screen the time its timers ask for.
        var controller: ActivityController<Activity>? = null
        for (hop in 0 until MAX_HOPS) {
            controller?.takeIf { it.get().isFinishing }?.let { close(it) }
            controller = launch(intent!!)
            println("start: ${controller.get().javaClass.name} ${intent.data ?: ""}")
            intent = awaitStartedActivity(controller.get()) ?: break
        }
        controller!!.visible()
        // The shown screen's posted steps and timers (a tracking link's search starts 250 ms after its screen shows).
        repeat(30) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

        val root = controller.get().window.decorView
        println("screen: ${controller.get().javaClass.name}")
        texts(root).forEach { println("  $it") }
        // A dialog (the consent banner of a first start) is a window of its own, over the screen.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        dialogs.forEach { dialog -> println("dialog:"); texts(dialog).forEach { println("  $it") } }
        save(root, dialogs, File(System.getProperty("app.outputDir", "target"), "screenshots/app.png"))
    }

    /** Draws the screen and, dimmed behind them, the dialogs over it (each centred, as the window manager places one). */
    private fun save(root: View, dialogs: List<View>, out: File) {
        val metrics = root.resources.displayMetrics
        for (view in listOf(root) + dialogs) if (view.width == 0 || view.height == 0) {
            val full = view === root
            view.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels * (if (full) 10 else 9) / 10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, if (full) View.MeasureSpec.EXACTLY else View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in dialogs) {
            canvas.drawColor(0x99000000.toInt())
            canvas.save()
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            canvas.restore()
        }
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

/** This host's device gets a camera: the system feature and one back camera (Robolectric's ShadowCamera). */
internal fun addCamera() {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
    org.robolectric.shadows.ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo())
}

/** Every fragment the activity holds, nested ones included. */
internal fun FragmentActivity.fragments(): List<Fragment> {
    fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all(supportFragmentManager.fragments)
}

/** The user drags [row] of [list] to the left, past half of its width, and lets go. */
internal fun swipeLeft(list: View, row: View) {
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 16L, action,
        list.width * (11 - step) / 12f, row.top + row.height / 2f, 0).also { list.dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN, 0)
    (1..9).forEach { touch(MotionEvent.ACTION_MOVE, it) }
    touch(MotionEvent.ACTION_UP, 9)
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
    repeat(100) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return startedBy(shown) ?: return@repeat
    }
    return null
}

/** The launcher's intent, as the home screen hands it over; [link] goes in the "deeplink" extra, as a push message hands it. */
internal fun launcherIntent(link: String? = null): Intent {
    val app = RuntimeEnvironment.getApplication()
    return Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        .apply { link?.let { putExtra("deeplink", it) } }
}

/**
 * Starts the activity that [intent] names or that the manifest resolves it to, as the system does; it is made visible by the
 * caller: the splash screen keeps itself on screen (it cancels every draw) for as long as it lives, so under the paused
 * looper a visible splash would be laid out without end. One that finishes while it is created (the splash screen when it
 * hands on a deep link) goes no further, as on a device: started, its observers would still move on without the link.
 */
internal fun launch(intent: Intent): ActivityController<Activity> {
    val app = RuntimeEnvironment.getApplication()
    val name = intent.component?.className
        ?: app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo?.name
        ?: error("the manifest declares no activity for $intent")
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(name) as Class<Activity>
    return Robolectric.buildActivity(type, Intent(intent).setClassName(app, name)).create()
        .let { if (it.get().isFinishing) it else it.start().postCreate(null).resume().postResume() }
}

/** The main screen that the last start from the launcher reached, while it runs (in this test's application). */
internal var mainScreen: ActivityController<Activity>? = null
    get() = field?.takeIf { it.get().application === RuntimeEnvironment.getApplication() && !it.get().isFinishing }

/**
 * The app from its launcher, as the user starts it: the splash screen, then, where it starts the introduction's host, what
 * that shows: on a first start the consent banner (its accept button is tapped) and the introduction (skipped with its
 * close button); later, what is new (its button is tapped). Returns the main screen, visible.
 */
internal fun startFromLauncher(): ActivityController<Activity> {
    var shown = launch(launcherIntent())
    var next = awaitStartedActivity(shown.get()) ?: error("the splash screen started nothing")
    if (next.component?.className == IntroductionActivity::class.java.name) {
        shown = launch(next).also { close(shown) }
        next = passIntroduction(shown.get() as FragmentActivity)
    }
    check(next.component?.className == MainActivity::class.java.name) { "the start led to $next" }
    return launch(next).visible().also { close(shown); mainScreen = it; shadowOf(Looper.getMainLooper()).idle() }
}

/**
 * Ends the activity of [controller] as the system does once it has finished and another one shows: paused, stopped and
 * destroyed, so that its screens observe nothing more (the introduction would otherwise start the main screen again at
 * the sign-in).
 */
internal fun close(controller: ActivityController<Activity>) {
    check(controller.get().isFinishing) { "${controller.get()} has not finished" }
    val state = (controller.get() as ComponentActivity).lifecycle.currentState
    if (state.isAtLeast(Lifecycle.State.RESUMED)) controller.pause()
    if (state.isAtLeast(Lifecycle.State.STARTED)) controller.stop()
    controller.destroy()
}

/** Taps through what the introduction's host [intro] shows until it starts another activity; that activity's intent. */
private fun passIntroduction(intro: FragmentActivity): Intent {
    repeat(200) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        startedBy(intro)?.let { return it }
        val shown = intro.fragments().filter { it.isResumed }
        val introduction = shown.filterIsInstance<IntroductionFragment>().firstOrNull()
        when {
            consentBanner() != null -> consentBanner()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The introduction shows itself only while it asks for the sign-in; else it moves on to what is new.
            introduction?.viewModel?.getValue() == IntroductionViewModel.IntroState.LoginRequired ->
                introduction.binding.header.binding.closeButton.performClick()
            else -> shown.filterIsInstance<WhatIsNewFragment>().firstOrNull()?.binding?.btnOk?.getChildAt(0)?.performClick()
        }
    }
    error("the introduction started nothing; it shows ${intro.fragments().map { it.javaClass.simpleName }}")
}

/** The consent banner (the consent platform's dialog), while it shows. */
internal fun consentBanner(): AlertDialog? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

/** The activity that [shown] (or the app) started last, not followed yet. */
internal fun startedBy(shown: Activity): Intent? =
    shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(shown).nextStartedActivity

/**
 * Signs in as the user does: the menu tab's login row, through the sign-in stand-in's local account; then back to the tab
 * shown before.
 */
internal fun signIn(main: FragmentActivity = mainScreen!!.get() as FragmentActivity) {
    val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view)
    val before = tabs.selectedItemId
    tabs.findViewById<View>(R.id.navigation_profile_sub).performClick()
    val menu = { main.fragments().filterIsInstance<ProfileFragment>().lastOrNull() }
    awaitUntil("the menu's login row") { main.window.decorView.viewWithText("Profile login") != null }
    main.window.decorView.viewWithText("Profile login")!!.performClick()
    awaitUntil("signed in") { menu()?.userData != null }
    tabs.findViewById<View>(before).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Hands [link] to the app as the system does: a push message's link through the launcher (the splash screen opens it),
 * another (a browser's) to the activity that the manifest names for it. The running main screen (single task) takes it as
 * a new intent; another activity is started. Returns the activity that takes it.
 */
internal fun openLink(link: String, fromPush: Boolean): Activity {
    val app = RuntimeEnvironment.getApplication()
    val intent = if (fromPush) launch(launcherIntent(link)).let { splash ->
        (awaitStartedActivity(splash.get()) ?: error("the splash screen opened nothing")).also { close(splash) }
    } else Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
    val name = app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo?.name
    val main = mainScreen?.takeIf { name == MainActivity::class.java.name }
    val shown = main?.newIntent(intent)?.get() ?: launch(intent).visible().get()
    shadowOf(Looper.getMainLooper()).idle()
    return shown
}

/** Lets the main looper and the app's threads (the stand-ins' answers) run, up to ten seconds, until [done]. */
internal fun awaitUntil(what: String, done: () -> Boolean) {
    repeat(100) {
        if (done()) return
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    if (!done()) throw AssertionError("$what: not there after 10 s")
}

/** On [screen], the view [contentId] stands below the toolbar [toolbarId], so the toolbar's back arrow, title and actions show. */
internal fun assertBelowToolbar(screen: View, toolbarId: Int, contentId: Int) {
    val top = { id: Int -> IntArray(2).also { screen.findViewById<View>(id).getLocationInWindow(it) }[1] }
    val toolbar = screen.findViewById<View>(toolbarId)
    assertTrue("content at ${top(contentId)}, toolbar at ${top(toolbarId)} of ${toolbar.height}",
        toolbar.height > 0 && top(contentId) >= top(toolbarId) + toolbar.height)
}

/**
 * What a person reads or taps in [row] (a list row, a card) stands apart: no text, icon or switch is drawn over
 * another, so each can be read and reached.
 */
internal fun assertNoOverlap(row: View) {
    fun shown(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is CompoundButton || view is ImageView && view.drawable != null -> listOf(view)
        view is TextView -> listOf(view).filter { !it.text.isNullOrBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }
    val boxes = shown(row).map { view ->
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val name = (view as? TextView)?.text?.takeIf { it.isNotBlank() } ?: view.javaClass.simpleName
        name to Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }
    boxes.forEachIndexed { i, (name, box) ->
        boxes.drop(i + 1).forEach { (other, otherBox) ->
            assertTrue("\"$name\" at $box lies over \"$other\" at $otherBox", !Rect.intersects(box, otherBox))
        }
    }
}

/** The rows that [list] shows. */
internal fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
