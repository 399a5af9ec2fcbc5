/*
 * Declares a public Retrofit GET that loads the service filters for a language code, suspending
 * through a Kotlin continuation and resuming with an ApiResult holding the list or a BaseResponse
 * error.
 */
package service.api;

import at.post.location.api.model.ServiceFilter;
import at.post.network.api.model.BaseResponse;

import app.network.ApiResult;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ServiceFilterApi {

    @Headers("Accept: application/json; charset=utf-8; api-version=2.0")
    @GET("public/serviceFilter")
    @Nullable
    Object getServiceFilters(
        @Query("language") @NotNull String language,
        @NotNull Continuation<? super ApiResult<? extends List<ServiceFilter>, BaseResponse>> continuation
    );
}
