package json;

import java.io.IOException;

import ms.g;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.ByteString;

import pm.a0_2;
import pm.u_2;

public final class JsonRequestBodyConverter<T> implements g {
    public static final MediaType mediaType = MediaType.b("application/json; charset=UTF-8");
    public final u_2<T> adapter;

    @Override
    public final Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        u_2<T> adapter = this.adapter;
        a0_2 jsonWriter = new a0_2(buffer);
        adapter.d(jsonWriter, (T) value);
        MediaType contentType = mediaType;
        ByteString content = buffer.G0();
        return RequestBody.a.create(contentType, content);
    }

    public JsonRequestBodyConverter(u_2<T> adapter) {
        this.adapter = adapter;
    }
}
