/*
 * An API call listener that also names the classes it binds to; onError gets the call model with a
 * nullable throwable, and onResult gets it with a nullable result.
 */
package com.ixrerex.core.network;

import com.ixrerex.core.models.ApiCallDataModel;

import ixrerex.core.ApiCallListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ApiBinding extends ApiCallListener {
    @NotNull
    Class<?>[] getBindingClasses();

    @Override
    void onError(@NotNull ApiCallDataModel model, @Nullable Throwable throwable);

    @Override
    void onResult(@NotNull ApiCallDataModel model, @Nullable Object result);
}
