package at.post.ecommerce

import at.post.app.TestPagApplication
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.ui.EcommercePaymentErrorFragment
import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.ParcelStampCountryListFragment
import at.post.ecommerce.ui.ParcelStampDetermineSizeFragment
import at.post.ecommerce.ui.ParcelStampSelectSizeDialogFragment
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment
import at.post.ecommerce.ui.ParcelStampShipmentMethodFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import at.post.app.R
import at.post.app.ui.element.PagEditTextView
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Parcel stamps (jobs 20-27), from the app's parcel stamp link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = TestPagApplication::class)
class ParcelStampJobsTest {
    private val jobs = EcommerceJobs()

    companion object {
        @BeforeClass @JvmStatic
        fun configure() = EcommerceJobs.configure()
    }

    @Before
    fun start() { jobs.start() }

    @After
    fun stop() = jobs.stop()

    /** Signed in, the menu's parcel stamp link (the profile's entry goes through it) opens the parcel stamp screen. */
    private fun startParcelStamp(): ParcelStampFragment {
        jobs.launch()
        jobs.signIn()
        jobs.open("http://internal/parcelstamp")
        return jobs.await<ParcelStampFragment>()
    }

    /** Job 20: the offer (GET public/order/parcelStamp/config) is shown for Austria, its standard delivery and sizes. */
    @Test
    fun startShowsTheOfferOfTheFirstCountry() {
        val screen = startParcelStamp()
        jobs.awaitText("€ 6.90")
        assertEquals(listOf("Parcelstamp parcel stamp config at", "Parcelstamp delivery option standard"), jobs.texts().take(2))
        assertTrue(jobs.texts().containsAll(listOf("€ 4.50", "€ 6.90")))
        assertEquals("AT", screen.viewModel.selection.country.countryIsoAlpha2Code)
    }

    /** Jobs 23 and 21: the delivery method and then the destination country change the products offered. */
    @Test
    fun deliveryMethodAndCountryChangeTheOffer() {
        startParcelStamp()
        jobs.awaitText("€ 6.90")
        jobs.click(R.id.constraint_services)
        jobs.await<ParcelStampShipmentMethodFragment>()
        jobs.click("Parcelstamp delivery option express")
        jobs.await<ParcelStampFragment>()
        jobs.awaitText("€ 9.90")
        assertFalse(jobs.texts().contains("€ 4.50"))

        jobs.click(R.id.constraint_country)
        jobs.await<ParcelStampCountryListFragment>()
        jobs.click("config de")
        jobs.await<ParcelStampFragment>()
        jobs.awaitText("€ 14.50")
        assertTrue(jobs.texts().contains("Parcelstamp parcel stamp config de"))
    }

    /** Job 22: the three sides of the parcel lead to the size sheet. */
    @Test
    fun sidesOfTheParcelLeadToTheSizeSheet() {
        startParcelStamp()
        jobs.click(R.id.tv_determine_parcel_stamp)
        val sizes = jobs.await<ParcelStampDetermineSizeFragment>()
        listOf(R.id.tv_side_1 to "40", R.id.tv_side_2 to "30", R.id.tv_side_3 to "15").forEach { (id, side) ->
            sizes.requireView().findViewById<PagEditTextView>(id).text = side
        }
        jobs.idle()
        jobs.click(R.id.button_next)
        jobs.await<ParcelStampSelectSizeDialogFragment>()
        // 40 x 30 x 15 cm fits the 45 cm class, as the back end determined it from the sides the app sent.
        jobs.await("size determined") { sizes.viewModel.getSize() == "45" }
        assertEquals(listOf("General cancel", "General save"), jobs.texts())
    }

    /**
     * Jobs 24-26: sender and a typed recipient lead to the checkout, which shows the order summary; a coupon lowers the
     * total and can be removed again; paying opens the payment page, whose link back into the app shows the thank-you
     * screen, and the order is placed.
     */
    @Test
    fun checkoutShowsTheSummaryTakesACouponAndPays() {
        val checkout = toCheckout()
        jobs.awaitText("Hauptstrasse 1, 1010 Wien") // the billing address
        // The checkout holds the stand-in's cart for the stamp sent to the recipient.
        assertEquals("Ringstrasse", checkout.viewModel.order!!.parcelStampsCheckoutUi!!.consigneeAddress?.street)
        jobs.awaitText("Collectionservice total price incl tax")
        assertTrue("${jobs.texts()}", jobs.texts().containsAll(listOf("Parcelstamp parcel stamp recipient",
            "Maria Muster\nRingstrasse 5, 8010 Graz", "Parcelstamp parcel stamp shipper", "€ 4.50", "Collectionservice buy")))
        jobs.screenshot("job25-checkout")
        jobs.click(checkout.binding.coupon.root)
        checkout.binding.couponEnter.input.text = "SPRING"
        jobs.idle()
        jobs.click(checkout.binding.couponEnter.applyButton)
        jobs.awaitText("€ 3.50") // POST auth/order/coupon: the coupon takes 1.00 off
        assertEquals("SPRING", checkout.viewModel.order!!.coupon)
        jobs.click(checkout.binding.couponDelete.ivDelete) // DELETE auth/order/lineItem with the coupon's id
        jobs.await("coupon removed") { checkout.viewModel.order!!.coupon == null }
        assertFalse(jobs.texts().contains("€ 3.50"))

        val page = jobs.pay(checkout)
        assertEquals("www.mailshop.example", page.host)
        jobs.await<EcommerceThanksFragment>()
        jobs.screenshot("job26-thanks")
        val order = jobs.orders().first()
        val item = (order["orderItems"] as List<*>).single() as Map<*, *>
        assertEquals("at-s", item["productName"])
        assertEquals("Ringstrasse", (item["receiver"] as Map<*, *>)["street"])
        assertEquals("Hauptstrasse", (item["sender"] as Map<*, *>)["street"])
    }

    /** Job 24: the first stamp on offer, the user's address as sender and a typed recipient, applied: the checkout opens. */
    private fun toCheckout(): ECommerceCheckoutFragment {
        startParcelStamp()
        jobs.awaitText("€ 6.90")
        jobs.click("€ 4.50")
        jobs.click(R.id.button_next)
        jobs.await<ParcelStampSenderRecipientFragment>()
        jobs.awaitText("Hauptstrasse 1, 1010 Wien")
        assertTrue(jobs.texts().contains("Collectionservice checkout € 4.50"))
        jobs.click("General add")
        val recipient = jobs.await<ParcelStampRecipientAddressFragment>()
        // Typing the recipient's phone number re-checks the form: the recipient can be applied.
        val apply = recipient.binding.actionButton.getChildAt(0) // the button the user taps
        assertFalse(apply.isEnabled)
        recipient.binding.secondSectionBinding.phoneEditText.text = "+43 664 1234567"
        recipient.binding.secondSectionBinding.nameEditText.text = "Maria Muster"
        with(recipient.binding.thirdSectionBinding) {
            editLastName.text = "Ringstrasse"; editPhone.text = "5"; editEmail.text = "8010"; editPostalCode.text = "Graz"
        }
        jobs.idle()
        assertTrue(apply.isEnabled)
        // Applying it: back on sender and recipient, the recipient shows and the checkout can start (job 25).
        apply.performClick()
        jobs.idle()
        val senderRecipient = jobs.await<ParcelStampSenderRecipientFragment>()
        jobs.awaitText("Maria Muster")
        assertTrue(jobs.texts().any { it.contains("Ringstrasse 5") })
        assertTrue(senderRecipient.viewBinding.buttonNext.isEnabled)
        jobs.click(R.id.button_next)
        return jobs.await<ECommerceCheckoutFragment>()
    }

    /** Job 26: the payment page's cancel link back into the app shows the payment error screen. */
    @Test
    fun cancelledPaymentLinkShowsThePaymentError() {
        jobs.launch()
        jobs.signIn()
        jobs.open("at.post.app://mailcarrier.example/collectionService/payment?success=false")
        jobs.await<EcommercePaymentErrorFragment>()
        assertEquals(listOf("General payment failed", "General try again", "Collectionservice to checkout"), jobs.texts())
    }
}
