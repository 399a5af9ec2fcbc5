package app.api2;

import at.post.home.api.model.News;
import at.post.network.api.model.BaseResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network.ApiResult;
import kotlin.coroutines.Continuation;
import app.annotations.t_2;

public interface MeinePostApi {
   /**
    * Fetches news for the given language. The hashcode may be null, and a null value is passed on
    * like any other query value.
    */
   @ps.f_2("public/MeinePost")
   @ps.k_2("Content-type: application/json; charset=utf-8; api-version=3.0")
   @Nullable
   Object getMeinePost(@t_2("language") @NotNull String language, @t_2("hashcode") @Nullable String hashcode, @NotNull Continuation<? super ApiResult<News, BaseResponse>> continuation);
}
