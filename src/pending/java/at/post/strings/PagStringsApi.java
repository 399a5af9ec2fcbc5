package at.post.strings;

import app.network.a_2;

import at.post.network.api.model.BaseResponse;
import at.post.strings.model.PagStringResourcesXml;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.annotations.f_2;
import app.annotations.s_2;

public interface PagStringsApi {
    /**
     * The language code fills the path segment, giving a per-language resource file under the
     * client's base URL.
     */
    @f_2("{languageCode}/XmlAndroid")
    @Nullable
    Object getXml(@s_2("languageCode") @NotNull String languageCode, @NotNull Continuation<? super a_2<PagStringResourcesXml, BaseResponse>> continuation);
}
