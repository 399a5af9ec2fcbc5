/*
 * Retrofit interface with one suspending GET of public/MeinePost that yields an ApiResult over
 * News and BaseResponse.
 */
package app.api2;

import at.post.home.api.model.News;
import at.post.network.api.model.BaseResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.ApiResult;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface MeinePostApi {
   @GET("public/MeinePost")
   @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
   Object getMeinePost(@Query("language") @NotNull String language, @Query("hashcode") @Nullable String hashcode, @NotNull Continuation<? super ApiResult<News, BaseResponse>> continuation);
}
