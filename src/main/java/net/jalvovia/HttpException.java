package net.jalvovia;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/** Exception for an HTTP response. */
public final class HttpException extends RuntimeException {

    public HttpException(@NotNull Response response) {
        // Message combines the status code and message after the "HTTP " prefix.
        super("HTTP " + response.code() + ": " + response.message());
    }
}
