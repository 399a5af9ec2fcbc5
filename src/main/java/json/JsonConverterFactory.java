/*
 * Builds Retrofit converters that turn request and response bodies to and from JSON through a
 * Moshi adapter. Both factory methods look up the adapter for the declared type, passing only the
 * JSON qualifier annotations that qualifiers keeps. They then wrap the adapter according to the
 * three flags and hand it to the matching converter class. Request and response converters for the
 * same type and qualifiers therefore share one adapter configuration.
 */
package json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.Converter;

import okhttp3.ResponseBody;

import com.squareup.moshi.Moshi;
import okhttp3.RequestBody;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonQualifier;

public final class JsonConverterFactory extends Converter.Factory {
    public final boolean nullSafe;
    public final boolean lenient;
    public final boolean structured;
    public final Moshi moshi;

    /**
     * Turns all three adapter options off; this Moshi instance serves every adapter lookup made by
     * the factory.
     */
    public JsonConverterFactory(Moshi moshi) {
        this.moshi = moshi;
        nullSafe = false;
        lenient = false;
        structured = false;
    }

    /**
     * Keeps only annotations whose own type carries JsonQualifier, in declaration order; with none, returns
     * the empty set without allocating.
     */
    public static Set<? extends Annotation> qualifiers(Annotation[] annotations) {
        Set<Annotation> result = null;

        for (Annotation ann : annotations) {
            // Checks the annotation's type, not the instance, for the JsonQualifier marker, so an
            // annotation such as @Body, whose type lacks the marker, is dropped.
            if (ann.annotationType().isAnnotationPresent(JsonQualifier.class)) {
                if (result == null) {
                    result = new LinkedHashSet<>();
                }
                result.add(ann);
            }
        }

        if (result != null) {
            return Collections.unmodifiableSet(result);
        } else {
            return Collections.emptySet();
        }
    }

    @Override
    public final Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // No field name is given for the lookup. The wrappers stack in the order nullSafe, then
        // lenient, then serializeNulls, and each wraps the adapter produced before it.
        JsonAdapter adapter = moshi.adapter(type, qualifiers(annotations), (String) null);
        JsonAdapter result = adapter;
        if (nullSafe) {
            adapter = adapter.nullSafe();
            result = adapter;
        }
        if (lenient) {
            adapter = adapter.lenient();
            result = adapter;
        }
        if (structured) {
            adapter = adapter.serializeNulls();
            result = adapter;
        }

        // The raw cast lets the typed converter be returned under the wildcard signature that
        // Retrofit declares.
        return (Converter) (new JsonRequestBodyConverter<>(result));
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Follows the request path step for step, so a given type and qualifier set gets the same
        // adapter configuration in both directions.
        JsonAdapter adapter = this.moshi.adapter(type, qualifiers(annotations), (String) null);
        JsonAdapter result = adapter;
        if (nullSafe) {
            adapter = adapter.nullSafe();
            result = adapter;
        }
        if (lenient) {
            adapter = adapter.lenient();
            result = adapter;
        }
        if (structured) {
            adapter = adapter.serializeNulls();
            result = adapter;
        }

        return (Converter) (new JsonResponseBodyConverter<>(result));
    }
}
