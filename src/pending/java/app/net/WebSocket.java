/*
 * Declares a socket that sends text or byte frames and closes with a code and optional reason; a
 * nested factory opens one from a Request and listener.
 */
package app.net;

import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebSocket {
    interface Factory {
        @NotNull
        WebSocket newWebSocket(@NotNull Request request, @NotNull SocketEventListener socketEventListener);
    }

    boolean close(int code, @Nullable String reason);

    boolean sendBytes(@NotNull ByteString byteString);

    boolean sendText(@NotNull String text);
}
