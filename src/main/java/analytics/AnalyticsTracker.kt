/*
 * A contract for recording use of the app. Callers name each event or screen by an enum constant,
 * whose string field holds the name that stands for it, and may add key-value pairs keyed by
 * AnalyticsParam. The two consent setters take a plain on or off flag. The interface holds no
 * state; storing, gating and sending are all up to the implementation.
 */
package analytics

/**
 * Tracks the user's way through the app: screens shown, events, and answers from the back end. Events are only sent
 * for the kinds of tracking that the user consented to.
 */
interface AnalyticsTracker {

    /**
     * params may be empty. Each pair keys a string value by its AnalyticsParam. A key given twice
     * arrives twice in the array, and nothing in this contract picks one of the two.
     */
    fun trackEvent(event: AnalyticsEvent, vararg params: Pair<AnalyticsParam, String>)

    /**
     * Takes the same pairs as trackEvent; the screen itself travels in its enum constant, not in
     * the pairs.
     */
    fun trackScreen(screen: AnalyticsScreen, vararg params: Pair<AnalyticsParam, String>)

    /**
     * The id is a bare string, so nothing here checks that it is non-empty or matches a known
     * operation.
     */
    fun trackBackendResponse(operationId: String)

    /**
     * Analytics consent and marketing consent are set apart, so either can be on while the other
     * is off.
     */
    fun setAnalyticsConsent(enabled: Boolean)

    fun setMarketingConsent(enabled: Boolean)

    /**
     * Each value is the constant's name in lower snake case, e.g. LOGIN carries "login". Since the
     * value is a separate field, renaming a constant leaves the sent name as it is.
     */
    enum class AnalyticsEvent(val value: String) {
        ACQUIRE_TOKEN_FAILED_MISSING_BROWSER("acquire_token_failed_missing_browser"),
        BACKEND_RESPONSE("backend_response"),
        LOGIN("login"),
        SCREEN_VIEW("screen_view"),
        SELECT_PROMOTION("select_promotion");
    }

    /**
     * The keys of the param pairs, in the same lower snake case as their constant names.
     */
    enum class AnalyticsParam(val key: String) {
        CAMPAIGN("campaign"),
        OPERATION_ID("operation_id"),
        SCREEN_NAME("screen_name");
    }

    /**
     * Names run from area to screen, e.g. SHIPMENTS_DETAILS_PICKUP_CODE is
     * "shipments_details_pickup_code", so the screens of one area share a prefix.
     */
    enum class AnalyticsScreen(val screenName: String) {
        COLLECTION_SERVICE_CHECKOUT("collection_service_checkout"),
        COLLECTION_SERVICE_ORDER("collection_service_order"),
        COLLECTION_SERVICE_PAYMENT_ERROR("collection_service_payment_error"),
        COLLECTION_SERVICE_PLACE("collection_service_place"),
        COLLECTION_SERVICE_THANK_YOU("collection_service_thank_you"),
        HOME_MY_SHIPMENTS("home_my_shipments"),
        HOME_NOTIFICATIONS("home_notifications"),
        IDENTIFICATION("identification"),
        IDENTIFICATION_ERROR("identification_error"),
        IDENTIFICATION_SUCCESS("identification_success"),
        IXREREX_DECLARATION_OF_CONSENT("ixrerex_declaration_of_consent"),
        IXREREX_IDENTIFICATION_SUCCESS("ixrerex_identification_success"),
        LOCATIONS("locations"),
        LOCATIONS_FILTER("locations_filter"),
        LOCATIONS_SEARCH("locations_search"),
        MENU_ADDRESSES("menu_addresses"),
        MENU_CONSENT("menu_consent"),
        MENU_EDIT_ADDRESS("menu_edit_address"),
        MENU_EDIT_PERSONAL_DATA("menu_edit_personal_data"),
        MENU_NOTIFICATION_SETTINGS("menu_notification_settings"),
        MENU_PROFILE("menu_profile"),
        ONLINE_SERVICE("online_service"),
        SHIPMENTS_DETAILS("shipments_details"),
        SHIPMENTS_DETAILS_EVENTS("shipments_details_events"),
        SHIPMENTS_DETAILS_PICKUP_CODE("shipments_details_pickup_code"),
        SHIPMENTS_DETAILS_PREFERRED_DAY("shipments_details_preferred_day"),
        SHIPMENTS_DETAILS_PREFERRED_NEIGHBOUR("shipments_details_preferred_neighbour"),
        SHIPMENTS_DETAILS_PREFERRED_PLACE_OF_DEPOSIT("shipments_details_preferred_place_of_deposit"),
        SHIPMENTS_DETAILS_REDIRECT_PREFERRED_LOCATION("shipments_details_redirect_preferred_location"),
        SHIPMENTS_SEARCH("shipments_search");
    }
}
