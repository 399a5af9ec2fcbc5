package at.post.ecommerce

import at.post.app.fragments
import at.post.app.assertBelowToolbar
import at.post.app.assertNoOverlap
import at.post.app.rows
import at.post.ecommerce.ui.ParcelStampFragment
import at.post.addressselection.ui.AddressFuzzySearchFragment
import at.post.addressselection.ui.AddressSelectionDialogFragment
import at.post.addressselection.ui.AddressFragment
import at.post.ecommerce.ui.ParcelStampRecipientAddressFragment
import at.post.ecommerce.ui.EcommercePaymentErrorFragment
import at.post.ecommerce.ui.EcommerceThanksFragment
import at.post.ecommerce.ui.ECommerceCheckoutFragment
import at.post.ecommerce.ui.ParcelStampCountryListFragment
import at.post.ecommerce.ui.ParcelStampDetermineSizeErrorFragment
import at.post.ecommerce.ui.ParcelStampDetermineSizeFragment
import at.post.ecommerce.ui.ParcelStampSelectSizeDialogFragment
import at.post.ecommerce.ui.ParcelStampSenderRecipientFragment
import at.post.ecommerce.ui.ParcelStampShipmentMethodFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import at.post.app.texts
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import at.post.app.R
import at.post.app.ui.element.PagEditTextView
import at.post.shipment.ui.findAll
import com.google.android.material.textfield.TextInputLayout
import org.junit.Test

/** Parcel stamps, from the menu's parcel stamp card. */
class ParcelStampJobsTest : EcommerceJobTest() {
    /** Signed in (or as a guest), the menu's parcel stamp card opens the parcel stamp screen. */
    private fun startParcelStamp(signedIn: Boolean = true): ParcelStampFragment {
        jobs.openFromMenu("Profile parcel stamp", signedIn)
        return jobs.await<ParcelStampFragment>()
    }

    /**
     * The offer (GET public/order/parcelStamp/config) is shown for Austria, its standard delivery and sizes, each
     * row under its heading and below the toolbar; each size's title wraps within its card, on the screen.
     */
    @Test
    fun startShowsTheOfferOfTheFirstCountry() {
        val screen = startParcelStamp()
        jobs.awaitText("€ 6.90")
        assertEquals(listOf("Parcelstamp parcel stamp country", "Parcelstamp parcel stamp config at",
            "Parcelstamp parcel stamp shipping option", "Parcelstamp delivery option standard"), jobs.texts().take(4))
        assertTrue(jobs.texts().containsAll(listOf("€ 4.50", "€ 6.90")))
        assertEquals("AT", screen.viewModel.selection.country.countryIsoAlpha2Code)
        val location = { view: View -> IntArray(2).also { view.getLocationInWindow(it) } }
        assertBelowToolbar(screen.binding.root, R.id.parcelstamp_toolbar, R.id.content_layout)
        val cards = screen.binding.linearProducts.run { (0 until childCount).map { getChildAt(it) } }
        assertEquals(2, cards.size)
        cards.map { it.findViewById<View>(R.id.tv_product_size) }.forEach { title ->
            assertTrue(location(title)[0] + title.width <= screen.binding.root.width)
        }
    }

    /** As a guest: the info box asks to sign in and Next stays off; signed in from its button, the box goes and a size lets the user on. */
    @Test
    fun guestSignsInFromTheInfoBox() {
        val screen = startParcelStamp(signedIn = false)
        jobs.awaitText("€ 6.90")
        assertTrue(jobs.texts().containsAll(listOf("Parcelstamp login hint", "Home login now")))
        jobs.click("€ 4.50")
        assertFalse(screen.binding.buttonNext.getChildAt(0).isEnabled)
        jobs.click("Home login now")
        jobs.await("login hint gone") { "Parcelstamp login hint" !in jobs.texts() }
        assertTrue(screen.binding.buttonNext.getChildAt(0).isEnabled)
    }

    /** The delivery method and then the destination country change the products offered. */
    @Test
    fun deliveryMethodAndCountryChangeTheOffer() {
        startParcelStamp()
        jobs.awaitText("€ 6.90")
        jobs.click(R.id.constraint_services)
        val methods = jobs.await<ParcelStampShipmentMethodFragment>()
        jobs.awaitText("Parcelstamp delivery option express")
        // Each option's radio stands beside its words.
        val options = methods.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        rows(options).forEach(::assertNoOverlap)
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

    /** The size screen, from the parcel stamp screen, with the three sides typed in (cm) and taken (the next button's word). */
    private fun determineSize(vararg sides: String): ParcelStampDetermineSizeFragment {
        startParcelStamp()
        jobs.click("Parcelstamp parcel stamp find size")
        val sizes = jobs.await<ParcelStampDetermineSizeFragment>()
        assertEquals(listOf("first", "second", "third").map { "Parcelstamp parcel side $it dimension*" },
            sides(sizes).map { it.findViewWithTag<TextInputLayout>("text_input_layout").hint.toString() })
        typeSides(sizes, *sides)
        return sizes
    }

    private fun sides(sizes: ParcelStampDetermineSizeFragment) =
        listOf(R.id.tv_side_1, R.id.tv_side_2, R.id.tv_side_3).map { sizes.requireView().findViewById<PagEditTextView>(it) }

    /** The sides typed into the size screen and taken (the next button's word). */
    private fun typeSides(sizes: ParcelStampDetermineSizeFragment, vararg sides: String) {
        sides(sizes).zip(sides).forEach { (field, side) -> field.text = side }
        jobs.idle()
        jobs.click("General next")
    }

    /** The three sides of the parcel lead to the size sheet, which highlights the size determined for them, each time. */
    @Test
    fun sidesOfTheParcelLeadToTheSizeSheet() {
        val sizes = determineSize("40", "30", "15")
        val sheet = jobs.await<ParcelStampSelectSizeDialogFragment>()
        // The sheet lists the sizes of the offer (Austria, standard); 40 x 30 x 15 cm fits the 45 cm class, as the back
        // end determined it from the sides the app sent.
        assertEquals(listOf("Parcelstamp parcel max size 45", "€ 4.50", "Parcelstamp parcel max size 70", "€ 6.90",
            "General cancel", "General save"), jobs.texts())
        assertEquals(listOf(true, false), sheet.adapter.products.map { it.isSelected })
        // Closed, and other sides taken: 55 x 38 x 30 cm fits only the 70 cm class.
        jobs.click("General cancel")
        jobs.await<ParcelStampDetermineSizeFragment>()
        typeSides(sizes, "55", "38", "30")
        val again = jobs.await<ParcelStampSelectSizeDialogFragment>()
        jobs.awaitText("€ 6.90")
        assertEquals(listOf(false, true), again.adapter.products.map { it.isSelected })
    }

    /** A parcel larger than every size class: the back end's answer, come while the sheet shows, opens the error dialog with its message. */
    @Test
    fun parcelLargerThanEverySizeOpensTheErrorDialog() {
        determineSize("100", "90", "80")
        jobs.await<ParcelStampDetermineSizeErrorFragment>()
        assertEquals(listOf("Parcelstamp parcel size error", "General all right"), jobs.texts())
        // The sheet, whose size was not determined, closed.
        assertFalse(jobs.main.fragments().any { it is ParcelStampSelectSizeDialogFragment })
        // The dialog's button closes it.
        jobs.click("General all right")
        jobs.await<ParcelStampDetermineSizeFragment>()
    }

    /**
     * Sender and a typed recipient lead to the checkout, which shows the order summary (the stamp with the
     * recipient's notice by e-mail, € 4.50 + € 0.50); a coupon lowers the
     * total, its code shows in its row, and it can be removed again; paying opens the payment page, whose link back into the app shows the thank-you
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
            "Maria Muster\nRingstrasse 5, 8010 Graz", "Parcelstamp parcel stamp shipper", "€ 4.50",
            "Parcelstamp additional service receiver info", "€ 0.50", "€ 5.00", "Collectionservice buy")))
        jobs.screenshot("parcel-stamp-checkout")
        with(checkout.binding) {
            // The extra service's texts stand apart; of the coupon's rows, only its entry row shows, its word beside its icons.
            listOf(parcelStampCheckout.firstServiceItem, parcelStampCheckout.secondServiceItem).forEach { assertNoOverlap(it.root) }
            assertEquals(listOf(true, false, false), listOf(coupon, couponEnter, couponDelete).map { it.root.isShown })
            assertNoOverlap(coupon.root)
            // The entry row opens the code form, whose field takes the row's width.
            jobs.click(coupon.root)
            assertEquals(listOf(false, true, false), listOf(coupon, couponEnter, couponDelete).map { it.root.isShown })
            jobs.await("code field as wide as its row") { couponEnter.couponCode.width == couponEnter.root.width }
        }
        // A coupon the back end does not know (POST auth/order/coupon: promotion-not-found) shows its error at the field.
        checkout.binding.couponEnter.input.text = "WINTER"
        jobs.idle()
        jobs.click("Collectionservice redeem voucher")
        jobs.await("coupon error shown") { checkout.binding.couponEnter.couponCode.error == "General generic error" }
        checkout.binding.couponEnter.input.text = "SPRING"
        jobs.idle()
        jobs.click(checkout.binding.couponEnter.applyButton)
        jobs.awaitText("€ 4.00") // the coupon takes 1.00 off
        assertTrue("${jobs.texts()}", jobs.texts().contains("SPRING")) // the applied coupon's row
        assertNoOverlap(checkout.binding.couponDelete.root)
        jobs.click(checkout.binding.couponDelete.ivDelete) // DELETE auth/order/lineItem with the coupon's id
        jobs.await("coupon removed") { checkout.viewModel.order!!.coupon == null }
        assertFalse(jobs.texts().contains("€ 4.00"))

        val page = jobs.pay(checkout)
        assertEquals("www.mailshop.example", page.host)
        jobs.await<EcommerceThanksFragment>()
        jobs.screenshot("parcel-stamp-thanks")
        val order = jobs.orders().first()
        val item = (order["orderItems"] as List<*>).single() as Map<*, *>
        assertEquals("at-s", item["productName"])
        assertEquals("Ringstrasse", (item["receiver"] as Map<*, *>)["street"])
        assertEquals("Hauptstrasse", (item["sender"] as Map<*, *>)["street"])
        assertEquals(true, (item["data"] as Map<*, *>)["receiverInfo"]) // the notice by e-mail, chosen on the recipient's form
    }

    /** The form's field labelled [hint] on the screen on top (a mandatory one's label ends in '*'). */
    private fun field(hint: String) = fields(hint).single()

    private fun fields(hint: String) = findAll(jobs.shown().requireView(), PagEditTextView::class.java) {
        it.isShown && it.findViewWithTag<TextInputLayout>("text_input_layout").hint?.toString()?.removeSuffix("*") == hint }

    /** Types [text] into the field labelled [hint]. */
    private fun type(hint: String, text: String) {
        field(hint).text = text
        jobs.idle()
    }

    /** The first stamp on offer and the user's address as sender; the recipient's form opens. */
    private fun toRecipient(): ParcelStampRecipientAddressFragment {
        startParcelStamp()
        jobs.awaitText("€ 6.90")
        jobs.click("€ 4.50")
        jobs.click(R.id.button_next)
        jobs.await<ParcelStampSenderRecipientFragment>()
        jobs.awaitText("Hauptstrasse 1, 1010 Wien")
        assertTrue(jobs.texts().contains("Collectionservice checkout € 4.50"))
        jobs.click("General add")
        return jobs.await<ParcelStampRecipientAddressFragment>()
    }

    /** The recipient typed into the form (at house number [number]), notified by e-mail. */
    private fun typeRecipient(number: String = "5") {
        type("Personaldata personal data personname placeholder", "Maria Muster")
        type("General street", "Ringstrasse")
        type("General house number", number)
        type("Personaldata zip code", "8010")
        type("Personaldata city", "Graz")
        jobs.click("Personaldata customer email address") // the notice by e-mail
        type("Personaldata customer email address", "maria@example.org")
    }

    /**
     * A recipient typed into the form with the notice by e-mail chosen (the extra service), applied: the address
     * is validated at the back end, the recipient shows on sender and recipient, and the checkout opens.
     */
    private fun toCheckout(): ECommerceCheckoutFragment {
        toRecipient()
        typeRecipient()
        jobs.click("Parcelstamp additional service receiver info")
        // The notice's e-mail field shows, filled with the contact's.
        assertEquals("maria@example.org", fields("Personaldata customer email address").last().text)
        jobs.screenshot("parcel-stamp-recipient")
        jobs.click("General adopt")
        val senderRecipient = jobs.await<ParcelStampSenderRecipientFragment>()
        jobs.awaitText("Maria Muster")
        assertTrue(jobs.texts().any { it.contains("Ringstrasse 5") })
        // Each row has its heading; the header's badge and words, and each row's picture, heading and address stand apart.
        rows(senderRecipient.viewBinding.recyclerView).forEach(::assertNoOverlap)
        assertTrue("${jobs.texts()}", jobs.texts().containsAll(listOf("Parcelstamp parcel stamp shipper", "Parcelstamp parcel stamp recipient")))
        assertTrue("${jobs.texts()}", jobs.texts().contains("Collectionservice checkout € 5.00")) // the stamp and the chosen notice only
        assertTrue(senderRecipient.viewBinding.buttonNext.getChildAt(0).isEnabled)
        jobs.click(R.id.button_next)
        return jobs.await<ECommerceCheckoutFragment>()
    }

    /**
     * For an account with two saved addresses, the sender row opens the choice of them, the sender marked; the
     * other one, picked and closed, is not taken; picked and applied, it is the sender. The choice's new-address entry
     * opens the form.
     */
    @Test
    fun senderIsChangedThroughTheChoiceOfSavedAddresses() {
        jobs.addSecondAddress()
        startParcelStamp()
        jobs.click("€ 4.50")
        jobs.click(R.id.button_next)
        jobs.await<ParcelStampSenderRecipientFragment>()
        val sender = "Hauptstrasse 1, 1010 Wien"
        val other = "Landstrasse 12, 4020 Linz"
        fun choose(apply: Boolean) {
            jobs.click(sender)
            val choice = jobs.await<AddressSelectionDialogFragment>().requireBinding()
            val list = choice.recyclerView
            jobs.awaitText(other)
            // Each address and whether its rows' radios are checked (the last sender, when stored by then, heads the list too).
            fun marked() = rows(list).mapNotNull { row ->
                findAll(row, RadioButton::class.java) { true }.singleOrNull()?.let { texts(row).last() to it.isChecked } }.distinct()
            assertEquals(listOf(sender to true, other to false), marked())
            rows(list).forEach(::assertNoOverlap)
            jobs.click(other)
            assertEquals(listOf(sender to false, other to true), marked())
            if (apply) jobs.click("General adopt") else jobs.click(choice.containerClose)
            jobs.await<ParcelStampSenderRecipientFragment>()
        }
        choose(apply = false)
        jobs.awaitText(sender)
        assertFalse(jobs.texts().any { it.contains("Landstrasse") })
        choose(apply = true)
        jobs.awaitText(other)
        assertFalse(jobs.texts().any { it.contains("Hauptstrasse") })
        // The choice's entry for a new address opens the sender's form.
        jobs.click(other)
        jobs.click("Collectionservice other address")
        jobs.await<AddressFragment>()
        assertEquals("Parcelstamp parcel stamp shipper", jobs.texts().first())
    }

    /**
     * An Austrian address the register does not know (Ringstrasse 7) opens the address search with the address as
     * typed; closed, it leads back to the form as it was filled, with the notice's e-mail, which can be applied again.
     */
    @Test
    fun unknownAustrianAddressOpensTheSearchAndTheFormStaysFilled() {
        toRecipient()
        typeRecipient("7")
        jobs.click("Parcelstamp additional service receiver info")
        jobs.click("General adopt")
        val search = jobs.await<AddressFuzzySearchFragment>()
        jobs.awaitText("Ringstrasse 7, 8010 Graz")
        jobs.click(search.binding.btnClose)
        val recipient = jobs.await<ParcelStampRecipientAddressFragment>()
        assertEquals(listOf("Maria Muster", "Ringstrasse", "7", "8010", "Graz"), listOf("Personaldata personal data personname placeholder",
            "General street", "General house number", "Personaldata zip code", "Personaldata city").map { field(it).text })
        assertEquals(listOf("maria@example.org", "maria@example.org"), fields("Personaldata customer email address").map { it.text })
        assertTrue(recipient.binding.submitButton.getChildAt(0).isEnabled)
    }

    /** A recipient abroad (a stamp to Germany) gets the phone prefix of the stamp's country from the countries' master data. */
    @Test
    fun recipientAbroadGetsThePhonePrefixOfItsCountry() {
        startParcelStamp()
        jobs.click(R.id.constraint_country)
        jobs.await<ParcelStampCountryListFragment>()
        jobs.click("config de")
        jobs.await<ParcelStampFragment>()
        jobs.click("€ 14.50")
        jobs.click(R.id.button_next)
        jobs.await<ParcelStampSenderRecipientFragment>()
        jobs.click("General add")
        val recipient = jobs.await<ParcelStampRecipientAddressFragment>()
        jobs.click("Personaldata customer phone number")
        // The prefix field has its label (it has the country's, as the country field above it).
        jobs.await("prefix shown") { fields("Profile country").any { it.text == "+49" } }
    }

    /** A mandatory field left empty shows the form's message, and applying sends nothing. */
    @Test
    fun emptyMandatoryFieldShowsTheMessageAndSendsNothing() {
        val recipient = toRecipient()
        typeRecipient()
        // An e-mail address with capitals is a valid one.
        type("Personaldata customer email address", "Maria.Muster@Example.org")
        assertNull(field("Personaldata customer email address").error)
        assertTrue(recipient.binding.submitButton.getChildAt(0).isEnabled)
        type("General street", "")
        assertEquals("General error empty field", field("General street").error)
        assertFalse(recipient.binding.submitButton.getChildAt(0).isEnabled)
        // Back (the toolbar's up button) on sender and recipient, no recipient came: it still offers to add one, and the
        // checkout waits.
        val toolbar = recipient.binding.toolbar
        jobs.click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.single { it is android.widget.ImageButton })
        val senderRecipient = jobs.await<ParcelStampSenderRecipientFragment>()
        jobs.awaitText("General add")
        assertBelowToolbar(senderRecipient.requireView(), R.id.toolbar, R.id.recycler_view)
        assertFalse(jobs.texts().any { it.contains("Ringstrasse") })
        assertFalse(senderRecipient.viewBinding.buttonNext.getChildAt(0).isEnabled)
    }

    /**
     * Paying opens the payment page; its cancel link, as the browser hands it back, shows the payment error, which
     * opens no page itself; trying again leads back to the checkout.
     */
    @Test
    fun cancelledPaymentShowsTheErrorAndLeadsBackToTheCheckout() {
        val checkout = toCheckout()
        jobs.awaitText("Collectionservice total price incl tax")
        jobs.click(checkout.binding.actionButton)
        jobs.await("payment page opened") { shadowOf(jobs.main).nextStartedActivity?.action == Intent.ACTION_VIEW }
        jobs.open("at.post.app://mailcarrier.example/collectionService/payment?success=false")
        jobs.await<EcommercePaymentErrorFragment>()
        assertEquals(listOf("General payment failed", "General try again", "Collectionservice to checkout"), jobs.texts())
        assertNull(shadowOf(jobs.main).nextStartedActivity)
        jobs.click("General try again")
        jobs.await<ECommerceCheckoutFragment>()
        assertNull(shadowOf(jobs.main).nextStartedActivity)
    }
}
