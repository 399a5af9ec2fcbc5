/*
 * Dagger factory that obtains PagStringDao from PagStringsModule using an Android Context. It
 * turns a null DAO into an immediate failure.
 */
package at.post.strings.di;

import android.content.Context;

import at.post.strings.db.PagStringDao;

import dagger.internal.Factory;

import java.util.Objects;

public final class PagStringsModule_ProvideStringsDaoFactory implements Factory {
    private final Factory<Context> contextProvider;

    public PagStringsModule_ProvideStringsDaoFactory(Factory<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PagStringsModule_ProvideStringsDaoFactory create(Factory<Context> contextProvider) {
        return new PagStringsModule_ProvideStringsDaoFactory(contextProvider);
    }

    public static PagStringDao provideStringsDao(Context context) {
        PagStringDao dao = PagStringsModule.INSTANCE.provideStringsDao(context);
        // This check turns a null DAO from the module into a NullPointerException at injection
        // time, instead of a later failure at first use.
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }

    @Override
    public PagStringDao get() {
        // Each call passes the provider's current Context and asks the module again. Any reuse of
        // the DAO or database is up to the module.
        return provideStringsDao(this.contextProvider.get());
    }
}
