/*
 * Serializes a value to JSON in memory with the held adapter and returns the bytes as a request
 * body with a UTF-8 JSON content type.
 */
package json;

import java.io.IOException;

import retrofit2.Converter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonAdapter;

public final class JsonRequestBodyConverter<T> implements Converter {
    public static final MediaType mediaType = MediaType.get("application/json; charset=UTF-8");
    public final JsonAdapter<T> adapter;

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        JsonAdapter<T> adapter = this.adapter;
        JsonWriter jsonWriter = JsonWriter.of(buffer);
        adapter.toJson(jsonWriter, (T) value);
        MediaType contentType = mediaType;
        // Draining the whole buffer into a ByteString gives a fixed-length body whose size is
        // known before it is sent.
        ByteString content = buffer.readByteString();
        return RequestBody.create(contentType, content);
    }

    public JsonRequestBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
