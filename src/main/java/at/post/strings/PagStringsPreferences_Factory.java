/*
 * Dagger factory that builds PagStringsPreferences around a CacheStore. It resolves the CacheStore
 * provider only when get is called.
 */
package at.post.strings;

import dagger.internal.Factory;

import app.preferences.CacheStore;

public final class PagStringsPreferences_Factory implements Factory {
    private final Factory<CacheStore> preferencesServiceProvider;

    public PagStringsPreferences_Factory(Factory<CacheStore> preferencesServiceProvider) {
        this.preferencesServiceProvider = preferencesServiceProvider;
    }

    public static PagStringsPreferences_Factory create(Factory<CacheStore> preferencesServiceProvider) {
        return new PagStringsPreferences_Factory(preferencesServiceProvider);
    }

    public static PagStringsPreferences newInstance(CacheStore preferencesService) {
        return new PagStringsPreferences(preferencesService);
    }

    /**
     * Each call asks the provider for its current CacheStore and wraps it in a new
     * PagStringsPreferences.
     */
    @Override
    public PagStringsPreferences get() {
        return newInstance(this.preferencesServiceProvider.get());
    }
}
