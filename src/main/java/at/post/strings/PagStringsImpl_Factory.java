/*
 * Dagger factory that builds PagStringsImpl from six providers: context, API, preferences, DAO,
 * languages provider and coroutine dispatcher. It holds only the providers and resolves them when
 * get is called, so it constructs nothing up front. Each get call pulls a value from every
 * provider and constructs a new PagStringsImpl through newInstance.
 */
package at.post.strings;

import android.content.Context;

import at.post.strings.db.PagStringDao;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import languages.LanguagesProvider;

public final class PagStringsImpl_Factory implements Factory {
    private final Factory<Context> contextProvider;
    private final Factory<CoroutineDispatcher> dispatcherProvider;
    private final Factory<LanguagesProvider> languagesProvider;
    private final Factory<PagStringsApi> apiProvider;
    private final Factory<PagStringsPreferences> preferencesProvider;
    private final Factory<PagStringDao> stringsDaoProvider;

    /**
     * The parameters follow the PagStringsImpl constructor order, not the order of the field
     * declarations. Assigning them by name keeps that difference harmless.
     */
    public PagStringsImpl_Factory(
        Factory<Context> contextProvider,
        Factory<PagStringsApi> apiProvider,
        Factory<PagStringsPreferences> preferencesProvider,
        Factory<PagStringDao> stringsDaoProvider,
        Factory<LanguagesProvider> languagesProvider,
        Factory<CoroutineDispatcher> dispatcherProvider
    ) {
        this.contextProvider = contextProvider;
        this.apiProvider = apiProvider;
        this.preferencesProvider = preferencesProvider;
        this.stringsDaoProvider = stringsDaoProvider;
        this.languagesProvider = languagesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static PagStringsImpl_Factory create(
        Factory<Context> contextProvider,
        Factory<PagStringsApi> apiProvider,
        Factory<PagStringsPreferences> preferencesProvider,
        Factory<PagStringDao> stringsDaoProvider,
        Factory<LanguagesProvider> languagesProvider,
        Factory<CoroutineDispatcher> dispatcherProvider
    ) {
        return new PagStringsImpl_Factory(contextProvider, apiProvider, preferencesProvider, stringsDaoProvider, languagesProvider, dispatcherProvider);
    }

    /**
     * Plain construction helper that needs no providers, so callers that already hold the six
     * dependencies can build the object directly.
     */
    public static PagStringsImpl newInstance(Context context, PagStringsApi api, PagStringsPreferences preferences, PagStringDao dao, LanguagesProvider languagesProvider, CoroutineDispatcher dispatcher) {
        return new PagStringsImpl(context, api, preferences, dao, languagesProvider, dispatcher);
    }

    /**
     * Every call returns a new instance, because this factory does no caching. Whether the object
     * is shared depends on how Dagger wraps the factory.
     */
    @Override
    public PagStringsImpl get() {
        return newInstance(this.contextProvider.get(), this.apiProvider.get(), this.preferencesProvider.get(), this.stringsDaoProvider.get(), this.languagesProvider.get(), this.dispatcherProvider.get());
    }
}
