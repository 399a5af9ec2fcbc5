package at.post.ecommerce

import at.post.app.texts
import at.post.shipment.ui.findAll
import at.post.app.R
import at.post.app.TestPagApplication
import com.airbnb.epoxy.Carousel
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import at.post.app.openLink
import at.post.app.startFromLauncher
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A test class of the shop's jobs: its [jobs], with the back-end stand-in started for each test on the port the app asks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
abstract class EcommerceJobTest {
    val jobs = EcommerceJobs()

    @Before
    fun start() { jobs.start() }

    @After
    fun stop() = jobs.stop()

    companion object {
        @BeforeClass @JvmStatic
        fun configure() = EcommerceJobs.configure()
    }
}

/**
 * The shop's jobs (part P6) as the user runs them: the back-end stand-in with its data file's shop, the app started from
 * its launcher to the main screen, the screens opened from the menu, and what each screen shows.
 */
class EcommerceJobs {
    val backend = BackendServer(port)
    lateinit var main: FragmentActivity

    /** Starts the back end: the data file's offer (countries, delivery options, products, sizes, coupons) and user (Eva Berger, Hauptstrasse 1, 1010 Wien). */
    fun start(): EcommerceJobs = apply {
        backend.start()
        // The app's crash handler ends the process on an uncaught exception; here it fails the test instead.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace(); fault = e }
    }

    fun stop() = backend.stop()

    @Volatile
    var fault: Throwable? = null

    /** From the launcher to the main screen (at.post.app.startFromLauncher). */
    fun launch(): FragmentActivity {
        main = startFromLauncher().get() as FragmentActivity
        idle()
        return main
    }

    /** Signs in as the user does (at.post.app.signIn: the menu's login row). */
    fun signIn() = at.post.app.signIn(main)

    /** Signed in (or as a guest), the menu tab's card (its row of cards swiped along) or row [text] opens its screen. */
    fun openFromMenu(text: String, signedIn: Boolean = true) {
        launch()
        if (signedIn) signIn()
        click(main.findViewById<View>(R.id.navigation_profile_sub))
        // The menu's cards come with the app config, which may come late; until the card's text shows, they are swiped along.
        await("\"$text\" in the menu") {
            texts().any { text in it }.also { shown ->
                if (!shown) findAll(main.window.decorView, Carousel::class.java) { true }.forEach { it.scrollBy(it.width / 2, 0) }
            }
        }
        click(text)
    }

    /** Hands the app [link] as the system does (at.post.app.openLink): an internal route as a push message, another as a browser. */
    fun open(link: String) {
        openLink(link, fromPush = link.startsWith("http://internal"))
        idle()
    }

    /** The screen on top: the last fragment (or dialog) of the innermost fragment managers. */
    fun shown(): Fragment {
        fun top(fragments: List<Fragment>): Fragment? = fragments.lastOrNull { it.isAdded }?.let { top(it.childFragmentManager.fragments) ?: it }
        return top(main.supportFragmentManager.fragments)!!
    }

    inline fun <reified T : Fragment> await(): T {
        await("${T::class.simpleName} shown") { shown() is T }
        return shown() as T
    }

    /** The visible texts of the screen on top (a dialog's own window when it is one). */
    fun texts(): List<String> {
        val top = shown()
        return texts((top as? DialogFragment)?.dialog?.window?.decorView ?: main.window.decorView)
    }

    fun awaitText(text: String) = await("\"$text\" shown") { texts().any { it.contains(text) } }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper while the app's calls to the back end are answered on their threads, until [done]. */
    fun await(what: String, done: () -> Boolean) {
        repeat(500) {
            fault?.let { throw AssertionError("the app crashed", it) }
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue("$what; on screen: ${shown().javaClass.simpleName} ${runCatching { texts() }.getOrNull()}", done())
    }

    /** Taps the view [id] of the screen on top. */
    fun click(id: Int) = click(shown().requireView().findViewById<View>(id))

    /** Taps [view] (or the first view in it that takes the tap). */
    fun click(view: View) {
        fun tappable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tappable(group.getChildAt(it)) } }
        assertTrue(tappable(view)!!.performClick())
        idle()
    }

    /**
     * Pays at the checkout: its button asks the back end for the payment (POST auth/order/payment) and opens the
     * payment page in the browser; the page's link back into the app (its "url" parameter) is then opened, as the
     * browser hands it to the app.
     */
    fun pay(checkout: ECommerceCheckoutFragment): Uri {
        click(checkout.binding.actionButton)
        await("payment page opened") { shadowOf(main).peekNextStartedActivity() != null }
        val page = shadowOf(main).nextStartedActivity
        assertTrue("$page", page.action == android.content.Intent.ACTION_VIEW)
        open(page.data!!.getQueryParameter("url")!!)
        return page.data!!
    }

    /** Saves the main screen as target/screenshots/[name].png. */
    fun screenshot(name: String) {
        val root = main.window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        val out = java.io.File("target/screenshots/$name.png").apply { parentFile?.mkdirs() }
        out.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The orders of the signed-in user as the back end lists them (POST auth/order/orderHistory), newest first. */
    fun orders(): List<Map<*, *>> =
        ((backend.rest.handle("POST", "auth/order/orderHistory", emptyMap(), emptyMap<String, Any>())!!.body as Map<*, *>)["orders"] as List<*>)
            .map { it as Map<*, *> }

    /** A second saved address of the account (Landstrasse 12, 4020 Linz), as the back end holds it for the user. */
    fun addSecondAddress() = backend.rest.addresses.add(mutableMapOf("addressSsoId" to 2, "addressType" to 2, "street" to "Landstrasse",
        "houseNumber" to "12", "postalCode" to "4020", "city" to "Linz", "countryIsoAlpha2Code" to "AT", "postAddressCode" to "402000012"))

    /** Taps the text [text] on the screen on top (the nearest view that takes the tap). */
    fun click(text: String) {
        awaitText(text)
        val top = shown()
        fun find(view: View): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.contains(text) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target = find((top as? DialogFragment)?.dialog?.window?.decorView ?: main.window.decorView)!!
        while (!target.hasOnClickListeners()) target = target.parent as View
        assertTrue(target.performClick())
        idle()
    }

    companion object {
        private val port = java.net.ServerSocket(0).use { it.localPort }

        /**
         * Points the app at the stand-in's port before the application (and the clients its start builds) is made: call
         * from @BeforeClass, as Robolectric makes the application before each test's @Before.
         */
        fun configure() {
            System.setProperty("app.backend.url", "http://localhost:$port")
        }
    }
}
