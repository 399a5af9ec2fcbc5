package at.post.ecommerce

import at.post.app.TestPagApplication
import at.post.ecommerce.ui.CollectionServiceOrderFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The collection service (jobs 28-31), from the app's collection service link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class CollectionServiceJobsTest {
    private val jobs = EcommerceJobs()

    companion object {
        @BeforeClass @JvmStatic
        fun configure() = EcommerceJobs.configure()
    }

    @Before
    fun start() { jobs.start() }

    @After
    fun stop() = jobs.stop()

    /** Job 28: signed in, the collection service link opens the pickup order with its steps, address and time frame. */
    @Test
    fun pickupOrderShowsTheCollectionTime() {
        jobs.launch()
        jobs.signIn()
        jobs.open("http://internal/collection_service")
        jobs.await<CollectionServiceOrderFragment>()
        jobs.awaitText("Collectionservice timeframe")
        assertTrue(jobs.texts().containsAll(listOf("Collectionservice pickup address", "Collectionservice timeframe")))
    }
}
