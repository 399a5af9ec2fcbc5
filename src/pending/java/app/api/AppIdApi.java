package app.api;

import at.post.network.api.model.BaseResponse;

import app.network.ApiResult;
import app.annotations.a_2;
import app.annotations.k_2;
import app.annotations.o_2;
import request.AppIdRequest;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppIdApi {

    /**
     * Posts the request as the JSON body and expects a plain string back, with failures as
     * BaseResponse.
     */
    @k_2("Accept: application/json; charset=utf-8; api-version=2.0")
    @o_2("public/Paul/appId")
    @Nullable
    Object postAppId(
        @a_2 @NotNull AppIdRequest body,
        @NotNull Continuation<? super ApiResult<String, BaseResponse>> continuation
    );
}
