package at.post.home

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import at.post.app.MainActivity
import at.post.app.SplashActivity
import at.post.app.awaitStartedActivity
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

// Test helpers of part P5 (home, onboarding, push, widget jobs).

/** MainActivity as the launcher leads to it (splash first), visible, with its home tab. */
internal fun startHome(): Activity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).create().start().postCreate(null).resume()
    val next = awaitStartedActivity(splash.get())
    assertEquals(MainActivity::class.java.name, next?.component?.className)
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

internal fun fragments(activity: Activity): List<Fragment> {
    fun all(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
    return all((activity as FragmentActivity).supportFragmentManager.fragments)
}

internal fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lets the main looper and the back-end calls run (up to ten seconds) until [activity] shows [text]. */
internal fun awaitText(activity: Activity, text: String) {
    repeat(100) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (texts(activity.window.decorView).contains(text)) return
    }
    throw AssertionError("\"$text\" not shown; the screen shows ${texts(activity.window.decorView)}")
}

/** Posts a GraphQL operation to the stand-in's shipment endpoint, as a client of the account. */
internal fun graphql(operation: String, variables: Map<String, Any>) {
    val url = URL(System.getProperty("app.backend.url") + "/bff/auth/shipments")
    val body = Moshi.Builder().build().adapter(Any::class.java)
        .toJson(mapOf("operationName" to operation, "variables" to variables))
    (url.openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, responseCode)
        disconnect()
    }
}
