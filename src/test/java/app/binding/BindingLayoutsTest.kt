package app.binding

import android.view.LayoutInflater
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import at.post.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A data binding binds each variable to its view and rebinds only what changed. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App)
    )

    @Test
    fun additionalServiceRowBindsEachVariableToItsViewAndRejectsOthers() {
        val root = inflater.inflate(R.layout.layout_checkout_additional_service_item, null)
        val binding = AdditionalServiceItemBindingImpl(null, root)

        assertSame(binding, root.getTag(R.id.dataBinding))
        assertFalse(binding.setVariable(1, "x"))
        binding.setVariable(118, "Insurance")
        binding.setVariable(89, "up to 500 EUR")
        binding.setVariable(115, "2,50 EUR")
        binding.executePendingBindings()

        assertEquals("Insurance", binding.titleView.text.toString())
        assertEquals("up to 500 EUR", binding.descriptionView.text.toString())
        assertEquals("2,50 EUR", binding.priceView.text.toString())

        // only the changed variable is rebound
        binding.titleView.text = "kept"
        binding.setPrice("3,00 EUR")
        binding.executePendingBindings()
        assertEquals("kept", binding.titleView.text.toString())
        assertEquals("3,00 EUR", binding.priceView.text.toString())
    }
}
