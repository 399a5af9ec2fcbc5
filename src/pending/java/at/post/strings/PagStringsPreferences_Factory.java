package at.post.strings;

import eo.a_2;

import app.preferences.d_2;

public final class PagStringsPreferences_Factory implements a_2 {
    private final a_2<d_2> preferencesServiceProvider;

    public PagStringsPreferences_Factory(a_2<d_2> preferencesServiceProvider) {
        this.preferencesServiceProvider = preferencesServiceProvider;
    }

    public static PagStringsPreferences_Factory create(a_2<d_2> preferencesServiceProvider) {
        return new PagStringsPreferences_Factory(preferencesServiceProvider);
    }

    /**
     * Each call creates a fresh PagStringsPreferences around the given preferences service.
     */
    public static PagStringsPreferences newInstance(d_2 preferencesService) {
        return new PagStringsPreferences(preferencesService);
    }

    @Override
    public PagStringsPreferences get() {
        // No caching, so scoping, if wanted, must come from the component.
        return newInstance(this.preferencesServiceProvider.get());
    }
}
