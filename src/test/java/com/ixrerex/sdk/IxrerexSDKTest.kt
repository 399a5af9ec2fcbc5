/*
 * Checks IxrerexSDK's platform and permission queries against Robolectric's shadowed package
 * manager and application.
 */
package com.ixrerex.sdk

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IxrerexSDKTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun asksForTheCameraUntilItIsGrantedAndNeedsACamera() {
        // The shadowed package manager reports no camera until FEATURE_CAMERA_ANY is set, and
        // until then the platform counts as unsupported.
        assertFalse(IxrerexSDK.isSupportedPlatform(app))
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        assertTrue(IxrerexSDK.isSupportedPlatform(app))

        // Before the grant, the camera permission is the only one reported missing, and granting
        // it through the shadow app is enough for hasAllRequiredPermissions.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), IxrerexSDK.getMissingPermissions(app))
        assertFalse(IxrerexSDK.hasAllRequiredPermissions(app))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(IxrerexSDK.hasAllRequiredPermissions(app))
    }
}
