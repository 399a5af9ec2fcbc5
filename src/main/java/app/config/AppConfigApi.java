/*
 * Retrofit declaration of one Kotlin suspend call, exposed to Java as a Continuation-taking
 * method, that loads the public app config.
 */
package app.config;

import at.post.appconfig.model.Config;
import at.post.network.api.model.BaseResponse;

import app.network.ApiResult;

import retrofit2.http.GET;
import retrofit2.http.Headers;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppConfigApi {
    /**
     * The Accept header requests API version 2.0.
     */
    @GET("public/appconfig")
    @Nullable
    @Headers({"Accept: application/json; charset=utf-8; api-version=2.0"})
    Object fetchAppConfig(@NotNull Continuation<? super ApiResult<Config, BaseResponse>> continuation);
}
