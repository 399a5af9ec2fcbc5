/*
 * Flips the compact-view preference, treating an unset value as false.
 */
package y8

    public suspend fun toggleCompactView( myShipmentViewModel: MyShipmentViewModel) {
    val compactViewEnabledDelegate = myShipmentViewModel.preferencesContent.myShipmentsCompactViewEnabledDelegate
    compactViewEnabledDelegate.set(!(compactViewEnabledDelegate.get() ?: false))
}
