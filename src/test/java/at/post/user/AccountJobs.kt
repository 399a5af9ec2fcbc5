package at.post.user

import at.post.app.texts
import at.post.app.fragments
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import at.post.app.R
import at.post.app.assertNoOverlap
import at.post.shipment.ui.find
import at.post.app.launch
import at.post.app.openLink
import at.post.app.startFromLauncher
import at.post.app.startedBy
import backend.BackendServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The account part's jobs (P8) run the app from its start against the back-end stand-in; this is what they share.
 * The app builds its REST clients while the application starts, before a test's @Before, so the stand-in is started
 * once per test class ([start] from @BeforeClass) and each test begins with [begin].
 */
/** A test class of the account's jobs: its [jobs], with the back-end stand-in running for all its tests. */
abstract class AccountJobTest {
    companion object {
        internal val jobs = AccountJobs()

        @BeforeClass @JvmStatic
        fun startBackend() { jobs.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = jobs.stop()
    }
}

internal class AccountJobs {
    val backend = BackendServer()
    val rest get() = backend.rest

    fun start() = apply { System.setProperty("app.backend.url", backend.start().url) }

    fun stop() = backend.stop()

    /** A signed-up user at the back end (no addresses, no notification settings yet), and no crash seen yet. */
    fun begin(user: Map<String, Any?> = USER) {
        rest.user.clear(); rest.user.putAll(user); rest.addresses.clear(); rest.pushSettings.clear()
        fault = null
        // The app's crash handler ends the process on an uncaught exception; here it fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); fault = e }
    }

    @Volatile
    var fault: Throwable? = null

    /**
     * From the launcher to the main screen (at.post.app.startFromLauncher), or to [link] as the system hands it over: an
     * internal route as a push message hands it (through the launcher), another as a browser does.
     */
    fun launch(link: String? = null): FragmentActivity =
        (if (link == null) startFromLauncher().get() else openLink(link, fromPush = link.startsWith("http://internal")))
            .also { settle() } as FragmentActivity

    /** Starts the activity that [intent] names or the manifest resolves it to (at.post.app.launch), and shows it. */
    fun show(intent: Intent): Activity = launch(intent).visible().get().also { settle() }

    /** Lets the main looper and the app's background work (the stand-in's answers) run until [done] or 10 s. */
    fun settle(done: () -> Boolean = { false }): Boolean {
        repeat(100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            fault?.let { throw AssertionError("the app crashed", it) }
            if (done()) return true
        }
        return false
    }

    /** The menu tab of the main screen. */
    fun openMenu(main: FragmentActivity) {
        main.findViewById<View>(R.id.navigation_profile_sub).performClick()
        settle { main.texts().isNotEmpty() }
    }

    /** Signs in the way the menu does (at.post.app.signIn: its login row starts the sign-in), and shows the menu. */
    fun signIn(main: FragmentActivity) {
        at.post.app.signIn(main)
        openMenu(main)
    }

    /** Taps the visible view that shows [text], then lets the app run. */
    fun tap(activity: Activity, text: String) {
        (activity.viewWithText(text) ?: error("no \"$text\" on ${activity.texts()}")).performClick()
        settle()
    }

    /** Scrolls the list of [screen] from its first row to its last: each row stands apart (at.post.app.assertNoOverlap). */
    fun assertRowsApart(screen: Fragment) {
        val list = screen.requireView().find<RecyclerView>()
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            settle { list.findViewHolderForAdapterPosition(i) != null }
            assertNoOverlap(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    /** The activity that [shown] started last (shown or not). */
    fun started(shown: Activity): Intent? = startedBy(shown)

    /** Saves what [activity] shows as target/screenshots/<name>.png. */
    fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        if (root.width == 0) {
            val metrics = root.resources.displayMetrics
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

internal val USER = mapOf("firstname" to "Anna", "lastname" to "Berger", "username" to "anna.berger@mail.example",
    "level" to 1, "customerNumber" to 4711, "birthdate" to "1990-05-17T00:00:00")

internal inline fun <reified T : Fragment> FragmentActivity.fragment(): T = fragments().filterIsInstance<T>().last()

/** Clicks [view] as a finger does; an app button (PagButtonView) hands the click to the button inside it. */
internal fun press(view: View) {
    fun inner(v: View): View? = v as? com.google.android.material.button.MaterialButton
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { inner(g.getChildAt(it)) } }
    (if (view is at.post.app.ui.element.PagButtonView) inner(view) ?: view else view).performClick()
}

/** The texts the activity shows. */
internal fun Activity.texts(): List<String> = texts(window.decorView)

/** The visible view that shows [text] (or its nearest clickable parent). */
internal fun Activity.viewWithText(text: String, clickable: Boolean = true): View? = window.decorView.viewWithText(text, clickable)

/** The visible view under this one that shows [text] (or its nearest clickable parent). */
internal fun View.viewWithText(text: String, clickable: Boolean = true): View? {
    fun find(view: View): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
    var view = find(this) ?: return null
    while (clickable && !view.isClickable && view.parent is View) view = view.parent as View
    return view
}

/** Taps a form field as a finger does: a picker field (PagEditTextView) takes taps on the text box inside it. */
internal fun tapField(field: View) {
    fun inner(v: View): View? = v as? android.widget.EditText
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { inner(g.getChildAt(it)) } }
    (inner(field) ?: field).performClick()
}
