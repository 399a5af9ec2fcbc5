package app.ecommerce.handlers;

/**
 * Injection entry point for the parcel stamp size error sheet, which has no injected members; its
 * Hilt base calls it once on attach.
 */
public interface ParcelStampDetermineSizeErrorFragmentInjector {
    void inject();
}
