package json;

import com.squareup.moshi.JsonDataException;

import java.io.IOException;

import retrofit2.Converter;

import okhttp3.ResponseBody;

import okio.ByteString;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonUtf8Reader;

public final class JsonResponseBodyConverter<T> implements Converter {
    public static final ByteString utf8Bom = ByteString.d.decodeHex("EFBBBF");
    public final JsonAdapter<T> adapter;

    @Override
    public final Object convert(Object o) throws IOException {
        // The body is closed in the finally block, so it is released even when reading or
        // validation throws.
        ResponseBody value = (ResponseBody) o;
        okio.g source = value.s();

        Object result;
        try {
            // Skip a leading UTF-8 byte order mark.
            ByteString bom = utf8Bom;
            if (source.p0(0L, bom)) {
                source.g(bom.e());
            }

            JsonUtf8Reader jsonReader = new JsonUtf8Reader(source);
            result = this.adapter.a(jsonReader);
            // Anything after the first JSON value makes conversion fail rather than being ignored.
            if (jsonReader.E() != JsonReader.b_2.END_DOCUMENT) {
                throw new JsonDataException("JSON document was not fully consumed.");
            }
        } finally {
            value.close();
        }
        return result;
    }

    public JsonResponseBodyConverter(JsonAdapter<T> adapter) {
        this.adapter = adapter;
    }
}
