/*
 * Retrofit interface with one GET of the auth/ELetter path; the trailing Continuation parameter
 * makes it a Kotlin suspend call whose result is an ApiResult over ELetter and BaseResponse.
 */
package app.api2;

import at.post.home.api.model.ELetter;
import at.post.network.api.model.BaseResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.ApiResult;
import kotlin.coroutines.Continuation;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface ELetterApi {
   @GET("auth/ELetter")
   @Headers("Content-type: application/json; charset=utf-8; api-version=3.0")
   Object getELetter(@NotNull Continuation<? super ApiResult<ELetter, BaseResponse>> continuation);
}
