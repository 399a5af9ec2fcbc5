package json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import ms.b0_2;
import ms.g;

import okhttp3.ResponseBody;

import pm.g0_2;
import pm.r_2;
import pm.s_2;
import pm.t_2;
import pm.u_2;
import pm.x_2;

/**
 * The only constructor sets all three flags to false and they are final, so the wrapper adapters
 * are never applied on instances built here.
 */
public final class JsonConverterFactory extends g.a_2 {
    public final boolean nullSafe;
    public final boolean lenient;
    public final boolean structured;
    public final g0_2 moshi;

    public JsonConverterFactory(g0_2 moshi) {
        this.moshi = moshi;
        nullSafe = false;
        lenient = false;
        structured = false;
    }

    /**
     * Keeps only annotations whose own type carries x_2, in declaration order; with none, returns
     * the empty set without allocating.
     */
    public static Set<? extends Annotation> qualifiers(Annotation[] annotations) {
        Set<Annotation> result = null;

        for (Annotation ann : annotations) {
            if (ann.annotationType().isAnnotationPresent(x_2.class)) {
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
    public final g a(Type type, Annotation[] annotations) {
        u_2 adapter = moshi.c(type, qualifiers(annotations), (String) null);
        u_2 result = adapter;
        // Wrappers nest in a fixed order, nullSafe, then lenient, then structured, so the last one
        // applied is outermost.
        if (nullSafe) {
            adapter = (u_2) (new s_2(adapter));
            result = adapter;
        }
        if (lenient) {
            adapter = (u_2) (new t_2(adapter));
            result = adapter;
        }
        if (structured) {
            adapter = (u_2) (new r_2(adapter));
            result = adapter;
        }

        return (g) (new JsonRequestBodyConverter<>(result));
    }

    @Override
    public final g<ResponseBody, ?> b(Type type, Annotation[] annotations, b0_2 retrofit) {
        u_2 adapter = this.moshi.c(type, qualifiers(annotations), (String) null);
        u_2 result = adapter;
        if (nullSafe) {
            adapter = (u_2) (new s_2(adapter));
            result = adapter;
        }
        if (lenient) {
            adapter = (u_2) (new t_2(adapter));
            result = adapter;
        }
        if (structured) {
            adapter = (u_2) (new r_2(adapter));
            result = adapter;
        }

        return (g) (new JsonResponseBodyConverter<>(result));
    }
}
