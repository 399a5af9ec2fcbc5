package at.post.ecommerce

import at.post.app.R
import at.post.app.assertBelowToolbar
import at.post.app.assertNoOverlap
import at.post.app.rows
import at.post.app.texts
import at.post.shipment.ui.findAll
import at.post.ecommerce.ui.MyOrderDetailsFragment
import at.post.ecommerce.ui.MyOrdersFragment
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.Test

/** My orders, from the menu's orders row. */
class MyOrdersJobsTest : EcommerceJobTest() {
    /** An empty history says so; the history lists the user's paid order (the data file's, of one stamp at-m); tapping it shows its details with its item, whose shipment number leads to the shipment. */
    @Test
    fun historyListsTheOrderAndOpensItsDetails() {
        val orderId = "0c9e7b1a-5d2f-4e61-9a47-3b8d2f6c1e05"
        // An account without orders sees the history's info and its empty text; opened again, the orders placed meanwhile.
        val placed = jobs.backend.rest.orders.toList().also { jobs.backend.rest.orders.clear() }
        jobs.openFromMenu("Myorders title")
        jobs.awaitText("Myorders empty orders")
        assertTrue("${jobs.texts()}", jobs.texts().containsAll(listOf("Myorders subtitle", "Myorders info")))
        jobs.backend.rest.orders.addAll(placed)
        jobs.main.onBackPressedDispatcher.onBackPressed()
        jobs.click("Myorders title")
        val orders = jobs.await<MyOrdersFragment>()
        jobs.await("orders shown") { jobs.texts().any { it.contains("6.90") } }
        assertTrue("${jobs.texts()}", jobs.texts().containsAll(listOf(orderId, "€ 6.90", "1x at-m")))
        assertBelowToolbar(orders.requireView(), R.id.my_order_toolbar, R.id.swipe_to_refresh)
        // Each order's date, number, amount and items stand apart.
        rows(orders.requireView().findViewById(R.id.recycler_view)).forEach(::assertNoOverlap)
        jobs.click("6.90")
        val details = jobs.await<MyOrderDetailsFragment>()
        jobs.awaitText("Myorders details")
        assertBelowToolbar(details.requireView(), R.id.my_order_details_toolbar, R.id.recycler_view)
        assertTrue("${jobs.texts()}", jobs.texts().containsAll(listOf(orderId, "1x at-m", "Parcelstamp parcel stamp PDF", "Payment payment type unknown")))
        // The item opened shows its recipient and shipper and, scrolled down to, its stamp's shipment number; the details'
        // labels stand over their values, the item's title over its state, beside its chevron.
        jobs.click("1x at-m")
        jobs.awaitText("Parcelstamp parcel stamp recipient")
        val list = details.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        rows(list).forEach(::assertNoOverlap)
        // The PDF rows' download icons and the item's stamp show.
        val pdfIcons = rows(list).filter { row -> texts(row).any { it.endsWith(" PDF") } }.flatMap { findAll(it, ImageView::class.java) { true } }
        assertEquals(2, pdfIcons.size)
        (pdfIcons + list.findViewById<ImageView>(R.id.iv_parcelStamp)).forEach { assertTrue("$it", it.isShown && it.drawable != null && it.width > 0) }
        list.scrollBy(0, list.height)
        jobs.awaitText("RR100200304AT")
        rows(list).forEach(::assertNoOverlap)
        list.scrollBy(0, -list.height) // back up to the PDF row
        // The order's stamps as PDF (GET auth/order/parcelStamps/pdf?orderNumber): saved and handed to a PDF viewer.
        jobs.click("Parcelstamp parcel stamp PDF")
        jobs.await("PDF opened") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", viewer.type)
        val pdf = java.io.File(RuntimeEnvironment.getApplication().externalCacheDir ?: RuntimeEnvironment.getApplication().cacheDir,
            viewer.data!!.lastPathSegment!!).readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Parcel stamps of order"))
    }
}
