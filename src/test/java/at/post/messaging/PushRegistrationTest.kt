package at.post.messaging

import at.post.app.TestPagApplication
import at.post.home.BackendJobTest
import at.post.home.newPushToken
import at.post.home.signIn
import at.post.home.startHome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new push token of a signed-in user registers the device at the back end (POST auth/pushdevice). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPagApplication::class)
class PushRegistrationTest : BackendJobTest() {
    @Test
    fun newTokenRegistersTheDevice() {
        backend.rest.user["firstname"] = "Anna"
        startHome()
        signIn()

        newPushToken("token-56")
        assertEquals(listOf("token-56"), backend.rest.devices.values.map { it["pushToken"] })
    }
}
