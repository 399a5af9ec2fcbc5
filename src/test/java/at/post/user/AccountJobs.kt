package at.post.user

import at.post.app.texts
import at.post.app.fragments
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import at.post.app.MainActivity
import at.post.app.R
import at.post.app.SplashActivity
import at.post.app.awaitStartedActivity
import at.post.profile.ui.ProfileFragment
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The account part's jobs (P8) run the app from its start against the back-end stand-in; this is what they share.
 * The app builds its REST clients while the application starts, before a test's @Before, so the stand-in is started
 * once per test class ([start] from @BeforeClass) and each test begins with [begin].
 */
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

    /** From the launcher through the splash screen to the main screen, or to [link] as the system hands it over. */
    fun launch(link: String? = null): FragmentActivity {
        val next = if (link == null) {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().postCreate(null).resume()
            awaitStartedActivity(splash.get()) ?: error("the splash screen started nothing")
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(RuntimeEnvironment.getApplication().packageName)
        }
        return show(next) as FragmentActivity
    }

    /** Starts the activity that [intent] names or the manifest resolves it to, and shows it. */
    fun show(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        val name = intent.component?.className
            ?: app.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo?.name
            ?: error("the manifest declares no activity for $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, Intent(intent).setClassName(app, name))
            .create().start().postCreate(null).resume().postResume().visible().get().also { settle() }
    }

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
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_profile_sub
        settle { main.texts().isNotEmpty() }
    }

    /** Signs in the way the menu does: its login row starts the sign-in. */
    fun signIn(main: FragmentActivity) {
        openMenu(main)
        tap(main, "Profile login")
        if (!settle { main.fragment<ProfileFragment>().userData != null }) error("not signed in: ${main.texts()}")
    }

    /** Taps the visible view that shows [text], then lets the app run. */
    fun tap(activity: Activity, text: String) {
        (activity.viewWithText(text) ?: error("no \"$text\" on ${activity.texts()}")).performClick()
        settle()
    }

    /** The activity that [shown] started last (shown or not). */
    fun started(shown: Activity): Intent? =
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(shown).nextStartedActivity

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
