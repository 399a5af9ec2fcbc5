package at.post.app

import app.preferences.CacheRegistry
import app.preferences.cache as encryptedPreferences
import androidx.core.content.FileProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.apollographql.apollo3.cache.normalized.api.NormalizedCacheFactory
import shipmentcache.ShipmentCache

/**
 * The app's application as the tests of the start run it. On a device, the manifest's FirebaseInitProvider makes the
 * default FirebaseApp from the project's resources before the application starts; Robolectric starts no content
 * providers, so this does that step first.
 */
class TestPagApplication : PagApplication() {
    override fun onCreate() {
        // Robolectric makes the application again for each test in the same JVM, where the last test's app is still kept.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(this, FirebaseOptions.fromResource(this)!!)
        // The Apollo caches open SQLite through JDBC. DriverManager registers the driver of the first test's class loader
        // only, and hands out no driver of another loader: each test's loader registers its own.
        Class.forName("org.sqlite.JDBC")
        // The app keeps one DataStore and one encrypted view of it per preferences name for the process; the last test's
        // stores hold its files and values.
        CacheRegistry.cache.clear()
        encryptedPreferences.clear()
        // FileProvider keeps the paths of its roots per authority for the process: those of the last test's directories.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The shipment clients chain their databases to one memory cache factory kept for the process: the last test's first.
        NormalizedCacheFactory::class.java.getDeclaredField("nextFactory").apply { isAccessible = true }.set(ShipmentCache.memoryCacheFactory, null)
        super.onCreate()
    }
}
