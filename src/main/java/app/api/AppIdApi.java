/*
 * Declares a Retrofit POST that sends an AppIdRequest as the JSON body and suspends through a
 * Kotlin continuation, resuming with an ApiResult holding a String on success or a BaseResponse
 * error.
 */
package app.api;

import at.post.network.api.model.BaseResponse;

import app.network.ApiResult;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import request.AppIdRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppIdApi {

    @Headers("Accept: application/json; charset=utf-8; api-version=2.0")
    @POST("public/Paul/appId")
    @Nullable
    Object postAppId(
        @Body @NotNull AppIdRequest body,
        @NotNull Continuation<? super ApiResult<String, BaseResponse>> continuation
    );
}
