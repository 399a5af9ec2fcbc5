package at.post.addressselection.ui;

/** The keys the address screen puts its results and the title pickers' arguments under. */
public final class AddressConstants {
    private AddressConstants() {
    }

    public static String getRESULT_KEY() {
        return "result_key";
    }

    public static String getTITLE_BEFORE() {
        return "title_before";
    }

    public static String getTITLE_AFTER() {
        return "title_after";
    }

    public static String getADDRESS_KEY() {
        return "address_key";
    }

    public static String getCOUNTRY_KEY() {
        return "country_key";
    }

    public static String getADDRESS_RESULT() {
        return "address_result";
    }
}
