package at.post.user

import at.post.app.fragments
import android.webkit.WebView
import at.post.app.TestPagApplication
import at.post.user.identification.IdAustriaActivity
import at.post.user.identification.IdentificationActivity
import at.post.user.identification.IdentificationSuccessFragment
import at.post.user.identification.IxrerexDeclarationOfConsentFragment
import at.post.user.identification.IxrerexIdentificationActivity
import at.post.user.identification.WebIdAustriaActivity
import at.post.user.identification.WebIdAustriaFragment
import identification.ConsentBinding
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Verifying the signed-in user's identity (jobs 51-54): from the menu's user row to the chosen method. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class IdentificationJobsTest {
    companion object {
        private val jobs = AccountJobs()

        @BeforeClass @JvmStatic
        fun startBackend() { jobs.start() }

        @AfterClass @JvmStatic
        fun stopBackend() = jobs.stop()
    }

    @Before
    fun begin() {
        jobs.begin(USER + ("level" to 0))
        jobs.backend.appConfig["featureFlags"] = mapOf("collectionServiceV1" to true, "parcelStamp" to true,
            "idAustriaNative" to true, "idAustriaWeb" to true, "ixrerex" to true)
    }

    /** Signed in, the menu's user row (not yet identified) opens the choice of methods. */
    private fun chooseMethod(): IdentificationActivity {
        val main = jobs.launch()
        jobs.signIn(main)
        jobs.tap(main, "Anna Berger")
        val intent = jobs.started(main) ?: error("the user row started nothing")
        return jobs.show(intent) as IdentificationActivity
    }

    /** Job 51: the choice shows each method's words; the photo ID's row and the button lead to the scan. */
    @Test
    fun theUserRowOffersTheMethodsAndThePhotoIdLeadsToTheScan() {
        val choice = chooseMethod()
        jobs.screenshot(choice, "job51-methods")
        for (words in listOf("Identification id austria title", "Ixrerex ixrerex title", "Identification alternative", "Identification identify now"))
            assertTrue(choice.texts().toString(), words in choice.texts())
        jobs.tap(choice, "Ixrerex ixrerex title")
        jobs.tap(choice, "Identification identify now")
        assertEquals(IxrerexIdentificationActivity::class.java.name, jobs.started(choice)?.component?.className)
    }

    /** Job 52: the browser's return link hands the code to the back end, which identifies the user: personal data says so. */
    @Test
    fun idAustriaInTheBrowserIdentifiesTheUser() {
        val main = jobs.launch()
        jobs.signIn(main)
        val progress = jobs.launch("https://www.company.example/sh/eid-success?code=c0de")
        assertTrue(progress is IdAustriaActivity)
        jobs.settle { jobs.rest.identifications.lastOrNull()?.get("code") == "c0de" && progress.fragments().any { it is IdentificationSuccessFragment } }
        jobs.screenshot(progress, "job52-id-austria")
        assertEquals("c0de", jobs.rest.identifications.last()["code"])
        assertTrue(progress.fragments().any { it is IdentificationSuccessFragment })

        jobs.tap(main, "Profile personal data")
        jobs.settle { "Personaldata identified" in main.texts() }
        jobs.screenshot(main, "job52-identified")
        assertTrue(main.texts().toString(), "Personaldata identified" in main.texts())
    }

    @Test
    fun idAustriaInTheWebViewSendsTheRedirectsCodeToTheBackEnd() {
        val choice = chooseMethod()
        jobs.tap(choice, "Identification id austria title")
        jobs.tap(choice, "Identification identify now")
        val web = jobs.show(jobs.started(choice)!!) as WebIdAustriaActivity
        jobs.settle { web.fragments().any { it is WebIdAustriaFragment } }
        val view = web.fragment<WebIdAustriaFragment>().requireView().let { root ->
            fun find(v: android.view.View): WebView? = v as? WebView ?: (v as? android.view.ViewGroup)?.let { g ->
                (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        jobs.settle { shadowOf(view).lastLoadedUrl != null }
        jobs.screenshot(web, "job53-web-id-austria")
        assertTrue(shadowOf(view).lastLoadedUrl, shadowOf(view).lastLoadedUrl.contains("client_id=${jobs.rest.idAustriaClientId}"))
        shadowOf(view).webViewClient.onPageStarted(view, "https://www.courier-app.example/sh/eid-success?code=w3b", null)
        jobs.settle { jobs.rest.identifications.lastOrNull()?.get("code") == "w3b" }
        assertEquals("w3b", jobs.rest.identifications.last()["code"])
    }

    @Test
    fun theIdScanAsksForConsentThenStartsTheScannerWithTheBackEndsToken() {
        val choice = chooseMethod()
        jobs.tap(choice, "Ixrerex ixrerex title")
        jobs.tap(choice, "Identification identify now")
        val scan = jobs.show(jobs.started(choice)!!) as IxrerexIdentificationActivity
        val consent = scan.fragment<IxrerexDeclarationOfConsentFragment>()
        jobs.screenshot(scan, "job54-consent")
        // Each section's box opens its text; the consent box enables the button.
        jobs.tap(scan, "Ixrerex error alternatives title")
        assertTrue(scan.texts().toString(), "Ixrerex error alternatives text" in scan.texts())
        jobs.tap(scan, "Ixrerex revocation title")
        jobs.tap(scan, "Ixrerex more data title")
        jobs.tap(scan, "Ixrerex consent")
        assertTrue((consent.binding as ConsentBinding).actionButton.isEnabled)
        jobs.tap(scan, "General next")
        var scanner: android.content.Intent? = null
        jobs.settle { jobs.started(scan)?.also { scanner = it } != null }
        assertEquals("com.ixrerex.defaultui.IxrerexActivity", scanner?.component?.className)
    }
}
