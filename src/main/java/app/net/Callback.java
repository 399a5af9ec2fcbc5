/*
 * Declares the two outcomes of an OkHttp call: a response, whose handler may throw IOException, or
 * a failure that receives the IOException.
 */
package app.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public interface Callback {
    void onResponse(@NotNull Call call, @NotNull Response response) throws IOException;

    void onFailure(@NotNull Call call, @NotNull IOException e);
}
