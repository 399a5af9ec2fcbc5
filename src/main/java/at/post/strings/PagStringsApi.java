/*
 * Retrofit API that downloads the string resource XML for a single language as a Kotlin suspend
 * call. The result is typed with PagStringResourcesXml and BaseResponse.
 */
package at.post.strings;

import app.network.ApiResult;

import at.post.network.api.model.BaseResponse;
import at.post.strings.model.PagStringResourcesXml;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PagStringsApi {
    /**
     * The language code fills the first path segment, so "de" requests de/XmlAndroid relative to
     * the Retrofit base URL.
     */
    @GET("{languageCode}/XmlAndroid")
    @Nullable
    Object getXml(@Path("languageCode") @NotNull String languageCode, @NotNull Continuation<? super ApiResult<PagStringResourcesXml, BaseResponse>> continuation);
}
