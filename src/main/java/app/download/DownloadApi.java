/*
 * Three suspend downloads, each yielding a Resource around an OkHttp ResponseBody: an invoice or a
 * receipt by id, and a file by id and name.
 */
package app.download;

import at.post.core.util.Resource;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DownloadApi {
    /**
     * The Object return holds either the result or Kotlin's suspension marker, so it is not typed.
     */
    @Nullable
    Object fetchInvoice(@NotNull String id, @NotNull Continuation<? super Resource<? extends ResponseBody>> continuation);

    @Nullable
    Object fetchReceipt(@NotNull String id, @NotNull Continuation<? super Resource<? extends ResponseBody>> continuation);

    @Nullable
    Object fetchFile(@NotNull String id, @NotNull String name, @NotNull Continuation<? super Resource<? extends ResponseBody>> continuation);
}
