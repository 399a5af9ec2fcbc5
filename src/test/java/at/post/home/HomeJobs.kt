package at.post.home

import at.post.app.texts
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import at.post.app.PagApplication
import at.post.app.startFromLauncher
import at.post.messaging.PagMessagingService
import backend.BackendServer
import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Test helpers of part P5 (home, onboarding, push, widget jobs).

/**
 * A test class of a job with the back-end stand-in: started before the app of its tests is made (the app's graph
 * builds its clients with app.backend.url at the app's start).
 */
abstract class BackendJobTest {
    companion object {
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = BackendServer().start()
            System.setProperty("app.backend.url", backend.url)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = backend.stop()
    }
}

/** Signs in as the user does (the menu's login row, at.post.app.signIn), back on the home tab. */
internal fun signIn() = at.post.app.signIn()

/** Runs the main looper and the other threads for about [seconds] seconds. */
internal fun idle(seconds: Int = 2) = repeat(seconds * 10) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/** MainActivity as the launcher leads to it (the splash screen, the introduction's host), visible, with its home tab. */
internal fun startHome(): Activity = startFromLauncher().get()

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
        setRequestProperty("Authorization", "Bearer another-device") // as another of the user's devices asks
        outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, responseCode)
        disconnect()
    }
}

/**
 * A new push token reaches the app (as Firebase hands it over): the app's registration work registers the device at
 * the back end. WorkManager's own scheduler does not start work under this host (no work-testing library is served),
 * so the work the service enqueues is made by the app's worker factory with the same input and run here.
 */
internal fun newPushToken(token: String) {
    Robolectric.buildService(PagMessagingService::class.java).create().get().onNewToken(token)
    assertEquals(ListenableWorker.Result.success(), runWork("at.post.messaging.PushRegistrationWorker", workDataOf("token" to token)))
}

/** Makes the work [worker] with [input] by the app's worker factory, runs it and gives its result. */
internal fun runWork(worker: String, input: Data): ListenableWorker.Result {
    val app = RuntimeEnvironment.getApplication() as PagApplication
    val done = { SettableFuture.create<Void>().apply { set(null) } }
    val executor = Executors.newSingleThreadExecutor()
    val parameters = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(),
        0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workerFactory,
        { _, _, _ -> done() }, { _, _, _ -> done() })
    val result = app.workerFactory.createWorker(app, worker, parameters)!!.startWork()
    repeat(50) { if (!result.isDone) idle(1) }
    return result.get()
}

/** The user pulls [layout] down: it calls its refresh listener (as at the end of the gesture). */
internal fun pullToRefresh(layout: SwipeRefreshLayout) {
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
    (listener as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
