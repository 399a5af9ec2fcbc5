package app.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import at.post.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The data bindings find their views in the layouts (tags and ids) and bind each variable to its view. */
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

    @Test
    fun viewsWithIdsAreMappedBesideTheTaggedOnes() {
        val root = inflater.inflate(R.layout.layout_collection_service_coupon_delete, null)
        val binding = CollectionServiceItemBinding(null, root)

        assertNotNull(binding.ivDone)
        assertNotNull(binding.pbLoading)
        assertSame(root.findViewById<View>(R.id.iv_delete), binding.ivDone)
        binding.setVariable(21, "Coupon applied")
        binding.executePendingBindings()
        assertEquals("Coupon applied", binding.tvStatus.text.toString())
    }
}
