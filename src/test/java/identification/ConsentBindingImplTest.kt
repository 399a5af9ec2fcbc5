/*
 * Inflates the consent layout in the app theme, wraps its root in the generated data binding, and
 * checks how the section flags and the check box drive view visibility and the button's enabled
 * state. Each change is followed by executePendingBindings, so the views are updated before the
 * assertions run.
 */
package identification

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import at.post.app.R
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The scan consent screen: a section opens with its toggle, and only the ticked consent box lets the scan start. */
@RunWith(RobolectricTestRunner::class)
class ConsentBindingImplTest {
    private fun bind(): ConsentBindingImpl {
        // Inflating in the app theme gives the layout's views, a MaterialButton among them, the
        // theme attributes they read.
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
        val root = LayoutInflater.from(ctx).inflate(R.layout.consent, null)
        // No binding component is passed, and the first executePendingBindings applies the initial
        // values before any assertion.
        return ConsentBindingImpl(null, root).apply { executePendingBindings() }
    }

    @Test
    fun aSectionOpensAndClosesAlone() {
        val binding = bind()
        // Sections start closed. Setting firstChecked shows only the first text and its divider,
        // and clearing it hides the text again.
        assertEquals(View.GONE, binding.firstText.visibility)
        binding.setFirstChecked(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.firstText.visibility)
        assertEquals(View.VISIBLE, binding.firstDivider.visibility)
        assertEquals(View.GONE, binding.secondText.visibility)
        assertEquals(View.GONE, binding.thirdText.visibility)
        binding.setFirstChecked(false)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.firstText.visibility)
    }

    @Test
    fun theActionButtonFollowsTheConsentBox() {
        val binding = bind()
        // actionButton is a container, and its MaterialButton child is the view whose enabled
        // state is checked.
        val button = (0 until binding.actionButton.childCount)
            .map { binding.actionButton.getChildAt(it) }.first { it is MaterialButton }
        assertFalse(button.isEnabled)
        // The box is ticked on the view itself, not through a binding setter, and the button still
        // follows it both ways.
        binding.checkBox.isChecked = true
        binding.executePendingBindings()
        assertTrue(button.isEnabled)
        binding.checkBox.isChecked = false
        binding.executePendingBindings()
        assertFalse(button.isEnabled)
    }
}
