/*
 * Reads a response body as a single JSON document through the held adapter, rejects a body with
 * anything left after the value, and closes the body on every path.
 */
package json;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import okio.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class JsonResponseBodyConverter<T> implements Converter {
    public static final ByteString utf8Bom = ByteString.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    @Override
    public final Object convert(Object o) throws IOException {
        ResponseBody value = (ResponseBody) o;
        okio.BufferedSource source = value.source();

        Object result;
        try {
            // Skip a leading UTF-8 byte order mark.
            ByteString bom = utf8Bom;
            // rangeEquals only peeks at the first three bytes, so a body without the mark is left
            // untouched.
            if (source.rangeEquals(0L, bom)) {
                source.skip(bom.size());
            }

            JsonReader jsonReader = JsonReader.of(source);
            result = this.adapter.fromJson(jsonReader);
            // Any token other than end of document fails the whole conversion, even though a value
            // was already read.
            if (jsonReader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on success and on any exception, so the body is released in every case.
            value.close();
        }
        return result;
    }

    public JsonResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
