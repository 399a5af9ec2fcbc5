package json;

import com.airbnb.epoxy.m0_2;

import java.io.IOException;

import ms.g;

import okhttp3.ResponseBody;

import okio.ByteString;

import pm.u_2;
import pm.y_2;
import pm.z_2;

public final class JsonResponseBodyConverter<T> implements g {
    public static final ByteString utf8Bom = ByteString.d.decodeHex("EFBBBF");
    public final u_2<T> adapter;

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

            z_2 jsonReader = new z_2(source);
            result = this.adapter.a(jsonReader);
            // Anything after the first JSON value makes conversion fail rather than being ignored.
            if (jsonReader.E() != y_2.b_2.END_DOCUMENT) {
                throw new m0_2("JSON document was not fully consumed.");
            }
        } finally {
            value.close();
        }
        return result;
    }

    public JsonResponseBodyConverter(u_2<T> adapter) {
        this.adapter = adapter;
    }
}
