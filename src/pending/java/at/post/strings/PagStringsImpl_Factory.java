package at.post.strings;

import android.content.Context;

import at.post.strings.db.PagStringDao;

import eo.a_2;

import er.d0_2;

import wb.b_2;

public final class PagStringsImpl_Factory implements a_2 {
    private final a_2<Context> contextProvider;
    private final a_2<d0_2> dispatcherProvider;
    private final a_2<b_2> languagesProvider;
    private final a_2<PagStringsApi> apiProvider;
    private final a_2<PagStringsPreferences> preferencesProvider;
    private final a_2<PagStringDao> stringsDaoProvider;

    /**
     * Parameter order differs from field order; create and newInstance keep the same order, so
     * callers must pass providers in this sequence.
     */
    public PagStringsImpl_Factory(
        a_2<Context> contextProvider,
        a_2<PagStringsApi> apiProvider,
        a_2<PagStringsPreferences> preferencesProvider,
        a_2<PagStringDao> stringsDaoProvider,
        a_2<b_2> languagesProvider,
        a_2<d0_2> dispatcherProvider
    ) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
        this.stringsDaoProvider = stringsDaoProvider;
        this.languagesProvider = languagesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static PagStringsImpl_Factory create(
        a_2<Context> contextProvider,
        a_2<PagStringsApi> apiProvider,
        a_2<PagStringsPreferences> preferencesProvider,
        a_2<PagStringDao> stringsDaoProvider,
        a_2<b_2> languagesProvider,
        a_2<d0_2> dispatcherProvider
    ) {
        return new PagStringsImpl_Factory(contextProvider, apiProvider, preferencesProvider, stringsDaoProvider, languagesProvider, dispatcherProvider);
    }

    public static PagStringsImpl newInstance(Context context, PagStringsApi api, PagStringsPreferences preferences, PagStringDao dao, b_2 languagesProvider, d0_2 dispatcher) {
        return new PagStringsImpl(context, api, preferences, dao, languagesProvider, dispatcher);
    }

    @Override
    public PagStringsImpl get() {
        // A new PagStringsImpl is built on every call, and each provider is queried again each
        // time.
        return newInstance(this.contextProvider.get(), this.apiProvider.get(), this.preferencesProvider.get(), this.stringsDaoProvider.get(), this.languagesProvider.get(), this.dispatcherProvider.get());
    }
}
