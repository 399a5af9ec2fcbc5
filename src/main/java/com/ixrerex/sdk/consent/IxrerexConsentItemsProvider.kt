package com.ixrerex.sdk.consent

/** Keeps which of the session's consent items the user has given so far. */
class IxrerexConsentItemsProvider(private val items: List<IxrerexConsentItem>) {
    private val consented = mutableSetOf<IxrerexConsentItem>()

    val unconsentedItems: List<IxrerexConsentItem>
        get() = items.filter { it !in consented }

    fun userConsented(item: IxrerexConsentItem, isConsent: Boolean) {
        if (isConsent) consented.add(item) else consented.remove(item)
    }
}
