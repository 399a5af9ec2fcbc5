/*
 * Declares an argumentless hook HiltAddressFuzzySearchFragment calls once on attach.
 */
package app.listeners;

public interface AddressFuzzySearchInjector {
    void injectAddressFuzzySearch();
}
