package at.post.ecommerce

import at.post.app.TestPagApplication
import at.post.ecommerce.ui.ParcelStampFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Parcel stamps (jobs 20-27), from the app's parcel stamp link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class ParcelStampJobsTest {
    private val jobs = EcommerceJobs()

    companion object {
        @BeforeClass @JvmStatic
        fun configure() = EcommerceJobs.configure()
    }

    @Before
    fun start() { jobs.start() }

    @After
    fun stop() = jobs.stop()

    @Test
    fun startShowsTheOfferOfTheFirstCountry() {
        jobs.launch()
        jobs.signIn()
        jobs.open("http://internal/parcelstamp")
        val screen = jobs.await<ParcelStampFragment>()
        jobs.await("products") { screen.productUis.size == 2 }
        jobs.screenshot("job20")
        println(jobs.texts())
        assertEquals("AT", screen.viewModel.selection.country?.countryIsoAlpha2Code)
    }
}
