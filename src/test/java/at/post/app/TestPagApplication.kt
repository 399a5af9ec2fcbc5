package at.post.app

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

/**
 * The app's application as the tests of the start run it. On a device, the manifest's FirebaseInitProvider makes the
 * default FirebaseApp from the project's resources before the application starts; Robolectric starts no content
 * providers, so this does that step first.
 */
class TestPagApplication : PagApplication() {
    override fun onCreate() {
        // Once per sandbox: the tests of a class share its statics, FirebaseApp's list of apps among them.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this)!!)
        super.onCreate()
    }
}
