package service.api;

import at.post.location.api.model.ServiceFilter;
import at.post.network.api.model.BaseResponse;

import app.network.ApiResult;
import app.annotations.f_2;
import app.annotations.k_2;
import app.annotations.t_2;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServiceFilterApi {

    /**
     * The language value is sent as a query parameter and selects the language of the returned
     * filter list.
     */
    @k_2("Accept: application/json; charset=utf-8; api-version=2.0")
    @f_2("public/serviceFilter")
    @Nullable
    Object getServiceFilters(
        @t_2("language") @NotNull String language,
        @NotNull Continuation<? super ApiResult<? extends List<ServiceFilter>, BaseResponse>> continuation
    );
}
