package at.post.strings

import android.content.Context
import androidx.annotation.StringRes

// Typed keys for the app's string resources; the companion resolves each key for a context.
sealed class PagStr(
        private val str: String,
        @StringRes private val strId: Int,
        private val strRes: Boolean = false,
        private val placeholders: Array<Any> = arrayOf()) {

    /**
     * Each accessor below forwards the nullable context unchanged to the key's get operator, so
     * callers that have no context can still call them and get a String back.
     */
    companion object {

        /**
         * Accessors without arguments read a singleton key object, so repeated calls share one
         * instance and no allocation happens per call.
         */
        fun bottommenuTitleStart(context: Context?): String {
            return BottommenuTitleStart[context]
        }

        fun bottommenuTitleLocation(context: Context?): String {
            return BottommenuTitleLocation[context]
        }

        fun bottommenuTitleMenu(context: Context?): String {
            return BottommenuTitleMenu[context]
        }

        /**
         * The branchServiceId accessors differ only by the numeric suffix, which is part of the
         * resource name and must match the key object it reads.
         */
        fun branchServiceId115(context: Context?): String {
            return BranchServiceId115[context]
        }

        fun collectionserviceTimeframeError(context: Context?): String {
            return CollectionserviceTimeframeError[context]
        }

        fun collectionserviceLastUsedHeader(context: Context?): String {
            return CollectionserviceLastUsedHeader[context]
        }

        fun collectionserviceLastBooked(context: Context?): String {
            return CollectionserviceLastBooked[context]
        }

        fun collectionserviceInclTax(context: Context?): String {
            return CollectionserviceInclTax[context]
        }

        fun collectionserviceAdditionalPercentTax(context: Context?): String {
            return CollectionserviceAdditionalPercentTax[context]
        }

        fun collectionserviceBuy(context: Context?): String {
            return CollectionserviceBuy[context]
        }

        fun collectionserviceInfoText(context: Context?): String {
            return CollectionserviceInfoText[context]
        }

        fun collectionservicePickupPlace(context: Context?): String {
            return CollectionservicePickupPlace[context]
        }

        fun collectionservicePickupAddress(context: Context?): String {
            return CollectionservicePickupAddress[context]
        }

        fun collectionservicePaperInvoice(context: Context?): String {
            return CollectionservicePaperInvoice[context]
        }

        fun collectionservicePersonalHandover(context: Context?): String {
            return CollectionservicePersonalHandover[context]
        }

        fun collectionserviceOnlyInAustria(context: Context?): String {
            return CollectionserviceOnlyInAustria[context]
        }

        fun collectionserviceProductName(context: Context?): String {
            return CollectionserviceProductName[context]
        }

        fun collectionserviceChoosePlace(context: Context?): String {
            return CollectionserviceChoosePlace[context]
        }

        fun collectionservicePickupDateTitle(context: Context?): String {
            return CollectionservicePickupDateTitle[context]
        }

        fun collectionserviceCheckout(context: Context?): String {
            return CollectionserviceCheckout[context]
        }

        fun collectionserviceInvoice(context: Context?): String {
            return CollectionserviceInvoice[context]
        }

        fun collectionserviceNoPickupAddress(context: Context?): String {
            return CollectionserviceNoPickupAddress[context]
        }

        fun collectionserviceErrorNovlc(context: Context?): String {
            return CollectionserviceErrorNovlc[context]
        }

        fun collectionserviceNextDayInfo(context: Context?): String {
            return CollectionserviceNextDayInfo[context]
        }

        fun collectionserviceTitle(context: Context?): String {
            return CollectionserviceTitle[context]
        }

        fun collectionserviceBackToShipment(context: Context?): String {
            return CollectionserviceBackToShipment[context]
        }

        fun collectionserviceFivePackageInfo(context: Context?): String {
            return CollectionserviceFivePackageInfo[context]
        }

        fun collectionserviceBackToCheckout(context: Context?): String {
            return CollectionserviceBackToCheckout[context]
        }

        fun collectionserviceToCheckout(context: Context?): String {
            return CollectionserviceToCheckout[context]
        }

        fun collectionserviceTimeframe(context: Context?): String {
            return CollectionserviceTimeframe[context]
        }

        fun collectionserviceLoginHint(context: Context?): String {
            return CollectionserviceLoginHint[context]
        }

        fun collectionserviceAgbHint(context: Context?): String {
            return CollectionserviceAgbHint[context]
        }

        fun collectionserviceAgbFreeOrderHint(context: Context?): String {
            return CollectionserviceAgbFreeOrderHint[context]
        }

        fun collectionserviceOrderFreeOfCharge(context: Context?): String {
            return CollectionserviceOrderFreeOfCharge[context]
        }

        fun collectionserviceRedeemVoucher(context: Context?): String {
            return CollectionserviceRedeemVoucher[context]
        }

        fun collectionserviceBusinessUserAction(context: Context?): String {
            return CollectionserviceBusinessUserAction[context]
        }

        fun collectionserviceOrderDetails(context: Context?): String {
            return CollectionserviceOrderDetails[context]
        }

        fun collectionserviceBusinessUserHint(context: Context?): String {
            return CollectionserviceBusinessUserHint[context]
        }

        fun collectionserviceAddressSelection(context: Context?): String {
            return CollectionserviceAddressSelection[context]
        }

        fun collectionserviceBillingAddress(context: Context?): String {
            return CollectionserviceBillingAddress[context]
        }

        fun collectionserviceOtherAddress(context: Context?): String {
            return CollectionserviceOtherAddress[context]
        }

        fun collectionserviceAddressSelectionHint(context: Context?): String {
            return CollectionserviceAddressSelectionHint[context]
        }

        /**
         * Takes an argument, so each call builds a new key instance holding arg0 as its only
         * placeholder; the instance is not cached between calls.
         */
        fun collectionserviceAddressSelectionHintNew(context: Context?, arg0: String): String {
            return CollectionserviceAddressSelectionHintNew(arg0)[context]
        }

        fun collectionservicePersonalPickupNotPossible(context: Context?): String {
            return CollectionservicePersonalPickupNotPossible[context]
        }

        fun collectionserviceErrorExists(context: Context?): String {
            return CollectionserviceErrorExists[context]
        }

        /**
         * Like the other argument-taking accessors, this creates a fresh key per call so that
         * concurrent callers with different arg0 values never share placeholder state.
         */
        fun collectionservicePaymentSuccessMail(context: Context?, arg0: String): String {
            return CollectionservicePaymentSuccessMail(arg0)[context]
        }

        /**
         * This and the following branch service accessors follow the same pattern as the one
         * above; keep the suffix in the function name, the object name and the resource name
         * identical.
         */
        fun branchServiceId218(context: Context?): String {
            return BranchServiceId218[context]
        }

        fun branchServiceId228(context: Context?): String {
            return BranchServiceId228[context]
        }

        fun branchServiceId379(context: Context?): String {
            return BranchServiceId379[context]
        }

        fun branchServiceId381(context: Context?): String {
            return BranchServiceId381[context]
        }

        fun branchServiceId383(context: Context?): String {
            return BranchServiceId383[context]
        }

        fun branchServiceId388(context: Context?): String {
            return BranchServiceId388[context]
        }

        fun branchServiceId390(context: Context?): String {
            return BranchServiceId390[context]
        }

        fun branchServiceId400(context: Context?): String {
            return BranchServiceId400[context]
        }

        fun branchServiceId409(context: Context?): String {
            return BranchServiceId409[context]
        }

        fun branchServiceId410(context: Context?): String {
            return BranchServiceId410[context]
        }

        fun branchServiceId413(context: Context?): String {
            return BranchServiceId413[context]
        }

        fun branchServiceId507(context: Context?): String {
            return BranchServiceId507[context]
        }

        fun branchServiceId509(context: Context?): String {
            return BranchServiceId509[context]
        }

        fun branchServiceId511(context: Context?): String {
            return BranchServiceId511[context]
        }

        fun branchServiceId512(context: Context?): String {
            return BranchServiceId512[context]
        }

        fun branchServiceId515(context: Context?): String {
            return BranchServiceId515[context]
        }

        fun branchServiceId516(context: Context?): String {
            return BranchServiceId516[context]
        }

        fun branchServiceId517(context: Context?): String {
            return BranchServiceId517[context]
        }

        fun branchServiceId519(context: Context?): String {
            return BranchServiceId519[context]
        }

        fun branchServiceId520(context: Context?): String {
            return BranchServiceId520[context]
        }

        fun branchServiceId521(context: Context?): String {
            return BranchServiceId521[context]
        }

        fun branchServiceId522(context: Context?): String {
            return BranchServiceId522[context]
        }

        fun branchServiceId523(context: Context?): String {
            return BranchServiceId523[context]
        }

        fun branchServiceId524(context: Context?): String {
            return BranchServiceId524[context]
        }

        fun branchServiceId525(context: Context?): String {
            return BranchServiceId525[context]
        }

        fun branchServiceId526(context: Context?): String {
            return BranchServiceId526[context]
        }

        fun branchServiceId527(context: Context?): String {
            return BranchServiceId527[context]
        }

        fun branchServiceId528(context: Context?): String {
            return BranchServiceId528[context]
        }

        fun branchServiceId529(context: Context?): String {
            return BranchServiceId529[context]
        }

        fun branchServiceId530(context: Context?): String {
            return BranchServiceId530[context]
        }

        fun branchServiceId532(context: Context?): String {
            return BranchServiceId532[context]
        }

        fun branchServiceId533(context: Context?): String {
            return BranchServiceId533[context]
        }

        fun branchServiceId534(context: Context?): String {
            return BranchServiceId534[context]
        }

        fun branchServiceId535(context: Context?): String {
            return BranchServiceId535[context]
        }

        fun branchServiceId538(context: Context?): String {
            return BranchServiceId538[context]
        }

        fun branchServiceId539(context: Context?): String {
            return BranchServiceId539[context]
        }

        fun branchServiceId540(context: Context?): String {
            return BranchServiceId540[context]
        }

        fun branchServiceId541(context: Context?): String {
            return BranchServiceId541[context]
        }

        fun branchServiceId542(context: Context?): String {
            return BranchServiceId542[context]
        }

        fun branchServiceId547(context: Context?): String {
            return BranchServiceId547[context]
        }

        fun branchServiceId548(context: Context?): String {
            return BranchServiceId548[context]
        }

        fun branchServiceId549(context: Context?): String {
            return BranchServiceId549[context]
        }

        fun branchServiceId550(context: Context?): String {
            return BranchServiceId550[context]
        }

        fun branchServiceId555(context: Context?): String {
            return BranchServiceId555[context]
        }

        fun branchServiceId556(context: Context?): String {
            return BranchServiceId556[context]
        }

        /**
         * Two-placeholder accessor: arg0 and arg1 go into the placeholder array in that order, so
         * swapping them here swaps their positions in the resolved text.
         */
        fun allespostdeInfotextPaymentOpen(context: Context?, arg0: String, arg1: String): String {
            return AllespostdeInfotextPaymentOpen(arg0, arg1)[context]
        }

        fun allespostdeInfotextPaymentDue(context: Context?): String {
            return AllespostdeInfotextPaymentDue[context]
        }

        fun allespostdeTitle(context: Context?): String {
            return AllespostdeTitle[context]
        }

        fun allespostdePaymentStatus(context: Context?): String {
            return AllespostdePaymentStatus[context]
        }

        fun allespostdePaymentDueDate(context: Context?): String {
            return AllespostdePaymentDueDate[context]
        }

        fun allespostdePaymentStatusPaid(context: Context?): String {
            return AllespostdePaymentStatusPaid[context]
        }

        fun allespostdePaymentStatusOpen(context: Context?): String {
            return AllespostdePaymentStatusOpen[context]
        }

        fun allespostdePaymentStatusDue(context: Context?): String {
            return AllespostdePaymentStatusDue[context]
        }

        fun allespostdePaynow(context: Context?): String {
            return AllespostdePaynow[context]
        }


    }


    /**
     * Key objects pair a resource name string with the generated R.string id for that same name;
     * both are passed so the name and the id can't drift apart silently if one is renamed without
     * the other.
     */
    object AllespostdeInfotextPaymentDue : PagStr("allespostde_infotext_payment_due", R.string.allespostde_infotext_payment_due, true)
    /**
     * The only class among these keys because it carries per-call values; its placeholder array is
     * built from the constructor arguments in order, e.g. ("a", "b") gives arrayOf("a", "b").
     */
    class AllespostdeInfotextPaymentOpen(arg0: String, arg1: String) : PagStr("allespostde_infotext_payment_open", R.string.allespostde_infotext_payment_open, true, arrayOf(arg0, arg1))
    object AllespostdeTitle : PagStr("allespostde_title", R.string.allespostde_title, true)
    object AllespostdePaymentStatus : PagStr("allespostde_payment_status", R.string.allespostde_payment_status, true)
    object AllespostdePaymentDueDate : PagStr("allespostde_payment_due_date", R.string.allespostde_payment_due_date, true)
    object AllespostdePaymentStatusPaid : PagStr("allespostde_payment_status_paid", R.string.allespostde_payment_status_paid, true)
    object AllespostdePaymentStatusOpen : PagStr("allespostde_payment_status_open", R.string.allespostde_payment_status_open, true)
    object AllespostdePaymentStatusDue : PagStr("allespostde_payment_status_due", R.string.allespostde_payment_status_due, true)
    object AllespostdePaynow : PagStr("allespostde_paynow", R.string.allespostde_paynow, true)
    /**
     * Every key shown passes true for strRes, overriding the default of false declared in the
     * constructor.
     */
    object BottommenuTitleStart : PagStr("bottommenu_title_start", R.string.bottommenu_title_start, true)
    object BottommenuTitleLocation : PagStr("bottommenu_title_location", R.string.bottommenu_title_location, true)
    object BottommenuTitleMenu : PagStr("bottommenu_title_menu", R.string.bottommenu_title_menu, true)
    /**
     * The string name here uses "id115" without an underscore before the number, matching the
     * resource name rather than the object name's spelling.
     */
    object BranchServiceId115 : PagStr("branch_service_id115", R.string.branch_service_id115, true)
}
