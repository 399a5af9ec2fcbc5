package at.post.user

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import at.post.app.fragments
import android.webkit.WebView
import at.post.app.TestPagApplication
import at.post.app.assertNoOverlap
import at.post.app.ui.element.PagPillButtonView
import at.post.user.identification.IdAustriaActivity
import at.post.user.identification.IdentificationActivity
import at.post.user.identification.IdentificationErrorFragment
import at.post.user.identification.IdentificationSuccessFragment
import at.post.user.identification.IxrerexDeclarationOfConsentFragment
import at.post.user.identification.IxrerexIdentificationActivity
import at.post.user.identification.IxrerexSuccessFragment
import at.post.user.identification.WebIdAustriaActivity
import at.post.user.identification.WebIdAustriaFragment
import com.ixrerex.defaultui.IxrerexActivity
import identification.ConsentBinding
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Verifying the signed-in user's identity: from the menu's user row to the chosen method. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class IdentificationJobsTest : AccountJobTest() {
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
        assertNoOverlap(main.viewWithText("Anna Berger")!!)
        jobs.tap(main, "Anna Berger")
        val intent = jobs.started(main) ?: error("the user row started nothing")
        return jobs.show(intent) as IdentificationActivity
    }

    /** The choice shows each method's words; the photo ID's row and the button lead to the scan. */
    @Test
    fun theUserRowOffersTheMethodsAndThePhotoIdLeadsToTheScan() {
        val choice = chooseMethod()
        jobs.screenshot(choice, "identification-methods")
        for (words in listOf("Identification id austria title", "Ixrerex ixrerex title", "Identification alternative", "Identification identify now"))
            assertTrue(choice.texts().toString(), words in choice.texts())
        jobs.tap(choice, "Ixrerex ixrerex title")
        jobs.tap(choice, "Identification identify now")
        assertEquals(IxrerexIdentificationActivity::class.java.name, jobs.started(choice)?.component?.className)
    }

    /** The browser's return link hands the code to the back end once, which identifies the user: personal data says so. */
    @Test
    fun idAustriaInTheBrowserIdentifiesTheUser() {
        val main = jobs.launch()
        jobs.signIn(main)
        val progress = jobs.launch("https://www.company.example/sh/eid-success?code=c0de")
        assertTrue(progress is IdAustriaActivity)
        jobs.settle { jobs.rest.identifications.lastOrNull()?.get("code") == "c0de" && progress.fragments().any { it is IdentificationSuccessFragment } }
        jobs.screenshot(progress, "id-austria")
        assertEquals(1, jobs.rest.identifications.count { it["code"] == "c0de" })
        assertTrue(progress.fragments().any { it is IdentificationSuccessFragment })

        // The menu's user row shows the identified pill.
        assertTrue(main.texts().toString(), jobs.settle { main.viewWithText("Personaldata identified", clickable = false) is PagPillButtonView })
        jobs.tap(main, "Profile personal data")
        jobs.settle { "Personaldata identified" in main.texts() }
        jobs.screenshot(main, "identified")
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
        jobs.screenshot(web, "web-id-austria")
        assertTrue(shadowOf(view).lastLoadedUrl, shadowOf(view).lastLoadedUrl.contains("client_id=${jobs.rest.idAustriaClientId}"))
        // The page loaded, its loading animation no longer lies over it.
        assertTrue("the loading animation lies over the page", !web.fragment<WebIdAustriaFragment>().binding.animationView.isShown)
        // The login page's own load starts as the web view reports it (its query names the app's return address): the page stays.
        shadowOf(view).webViewClient.onPageStarted(view, shadowOf(view).lastLoadedUrl, null)
        jobs.settle()
        assertTrue("the login page was taken for the return", view.isShown && web.fragments().none { it is IdentificationErrorFragment })
        shadowOf(view).webViewClient.onPageStarted(view, "https://www.courier-app.example/sh/eid-success?code=w3b", null)
        jobs.settle { jobs.rest.identifications.lastOrNull()?.get("code") == "w3b" && web.fragments().any { it is IdentificationSuccessFragment } }
        assertEquals("w3b", jobs.rest.identifications.last()["code"])
        assertTrue(web.fragments().any { it is IdentificationSuccessFragment })
    }

    /** The ID scan's consent, given as the user gives it: each section's box opens its text; the consent enables the button. */
    private fun consent(): IxrerexIdentificationActivity {
        val choice = chooseMethod()
        jobs.tap(choice, "Ixrerex ixrerex title")
        jobs.tap(choice, "Identification identify now")
        val scan = jobs.show(jobs.started(choice)!!) as IxrerexIdentificationActivity
        jobs.screenshot(scan, "identification-consent")
        jobs.tap(scan, "Ixrerex error alternatives title")
        assertTrue(scan.texts().toString(), "Ixrerex error alternatives text" in scan.texts())
        jobs.tap(scan, "Ixrerex revocation title")
        jobs.tap(scan, "Ixrerex more data title")
        jobs.tap(scan, "Ixrerex consent")
        assertTrue((scan.fragment<IxrerexDeclarationOfConsentFragment>().binding as ConsentBinding).actionButton.isEnabled)
        return scan
    }

    /**
     * After the consent the app asks for the camera, then starts the scanner for a result with the back end's
     * token. The scanner takes its settings from its server, the country (found by its search) and the document, takes
     * both sides from the camera (the stand-in's picture) and uploads them; the app shows its success.
     */
    @Test
    fun theIdScanTakesBothSidesUploadsThemAndShowsTheSuccess() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val picture = File.createTempFile("id-card", ".jpg").apply { deleteOnExit() }
        picture.outputStream().use { out ->
            Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(120, 170, 220)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        System.setProperty("app.camera.picture", picture.path)
        val scan = consent()
        jobs.tap(scan, "General next")
        assertEquals(Manifest.permission.CAMERA, shadowOf(scan).lastRequestedPermission?.requestedPermissions?.single())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        jobs.tap(scan, "General next")
        val request = shadowOf(scan).nextStartedActivityForResult
        val token = request.intent.getStringExtra(IxrerexActivity.EXTRA_TOKEN)
        assertTrue(token in jobs.rest.scannerTokens)

        val scanner = jobs.show(request.intent) as IxrerexActivity
        assertTrue(scanner.texts().toString(), jobs.settle { "Ixrerex start instructions 04" in scanner.texts() })
        jobs.screenshot(scanner, "identification-start")
        jobs.tap(scanner, "Ixrerex consent")
        jobs.tap(scanner, "Select country")
        val search = scanner.window.decorView.let { root ->
            fun find(v: View): SearchView? = v as? SearchView ?: (v as? ViewGroup)?.let { g ->
                (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(root)!!
        }
        search.findViewById<View>(androidx.appcompat.R.id.search_button).performClick()
        search.setQuery("aus", false)
        jobs.settle()
        assertEquals(listOf("Austria"), scanner.texts().filter { it == "Austria" || it == "Germany" })
        jobs.tap(scanner, "Austria")
        jobs.screenshot(scanner, "identification-documents")
        jobs.tap(scanner, "ID card")
        jobs.settle { scanner.isFinishing }
        val upload = jobs.backend.scanner.uploads[token]!!
        assertEquals(listOf("image/webp", "image/webp", "application/json"), upload.map { it.type })
        // Each side is the camera's whole frame (the document finder stand-in finds the document over all of it).
        upload.take(2).forEach { assertEquals(856, BitmapFactory.decodeByteArray(it.data, 0, it.data.size).width) }
        assertTrue(String(upload.last().data), String(upload.last().data).contains("\"part\":\"BACK\""))

        val result = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        shadowOf(scan).receiveResult(request.intent, result.resultCode, result.resultIntent)
        jobs.settle { scan.fragments().any { it is IxrerexSuccessFragment } }
        jobs.screenshot(scan, "identification-success")
        assertTrue(scan.fragments().toString() + scan.texts(), scan.fragments().any { it is IxrerexSuccessFragment })
    }

    /** Refused: the back end gives a user whom it has identified meanwhile no scanner token; the consent screen says so. */
    @Test
    fun withoutATokenFromTheBackEndTheConsentScreenShowsTheError() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val scan = consent()
        jobs.rest.user["level"] = 90
        scan.viewWithText("General next")!!.performClick()
        assertTrue(scan.texts().toString(), jobs.settle { "General generic error" in scan.texts() })
        assertTrue(generateSequence { shadowOf(scan).nextStartedActivityForResult }.none { it.intent.component?.className == IxrerexActivity::class.java.name })
    }
}
