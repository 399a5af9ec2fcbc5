/*
 * Dagger factory for PagStringsApi that delegates construction to PagStringsModule. It passes the
 * OkHttpClient on as a lazy handle instead of a built client.
 */
package at.post.strings.di;

import at.post.strings.PagStringsApi;

import dagger.internal.Factory;

import java.util.Objects;

import okhttp3.OkHttpClient;

public final class PagStringsModule_ProvideApiFactory implements Factory {
    private final Factory<OkHttpClient> okHttpClientProvider;

    public PagStringsModule_ProvideApiFactory(Factory<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static PagStringsModule_ProvideApiFactory create(Factory<OkHttpClient> okHttpClientProvider) {
        return new PagStringsModule_ProvideApiFactory(okHttpClientProvider);
    }

    public static PagStringsApi provideApi(dagger.Lazy<OkHttpClient> okHttpClientProvider) {
        PagStringsApi api = PagStringsModule.INSTANCE.provideApi(okHttpClientProvider);
        // A null result from the module throws a NullPointerException with this message instead of
        // being injected.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public PagStringsApi get() {
        // DoubleCheck.lazy wraps the provider so that the OkHttpClient is fetched only when first
        // requested and the same instance is returned on later requests. If the module never asks
        // for the client, it is never created.
        return provideApi(dagger.internal.DoubleCheck.lazy(this.okHttpClientProvider));
    }
}
