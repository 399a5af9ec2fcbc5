package com.ixrerex.defaultui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.appbar.MaterialToolbar
import com.ixrerex.sdk.enums.IxrerexDataCenter
import com.ixrerex.sdk.result.IxrerexResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IxrerexActivityTest {

    private fun launch(token: String?): IxrerexActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), IxrerexActivity::class.java)
        token?.let { intent.putExtra(IxrerexActivity.EXTRA_TOKEN, it) }
        intent.putExtra(IxrerexActivity.EXTRA_DATACENTER, IxrerexDataCenter.EU.name)
        val activity = Robolectric.buildActivity(IxrerexActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun showsTheStepsOfTheSessionAndHandsBackACancelledResultOnClose() {
        val activity = launch("session-token")
        assertEquals(IxrerexDataCenter.EU, activity.datacenter)
        assertFalse(activity.loadingView!!.isShowing())
        // The ID credential lists its steps on the start screen.
        val steps = activity.findViewById<View>(R.id.steps_container) as android.view.ViewGroup
        assertEquals(
            activity.getString(R.string.ixrerex_start_instructions_04),
            (steps.getChildAt(0) as AppCompatTextView).text.toString()
        )

        activity.findViewById<MaterialToolbar>(R.id.ixrerex_toolbar).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()

        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadow.resultCode)
        val result = shadow.resultIntent.getSerializableExtra(IxrerexActivity.EXTRA_RESULT) as IxrerexResult
        assertFalse(result.isSuccess)
    }
}
