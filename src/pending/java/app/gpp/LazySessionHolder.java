/*
 * Holds a context, a consent manager and a session, and on the first getSession call with no
 * manager set it creates the manager and opens the session. It also offers a helper that joins map
 * values for a list of field names into one string.
 */
package app.gpp;

import android.content.Context;

import java.util.HashMap;

public final class LazySessionHolder {
    public LazySessionHolder(final Object manager, final Object context, final Object session) {
        this.manager = manager;
        this.context = context;
        this.session = session;
    }
    public LazySessionHolder(final Context context) {
        this.context = context;
    }

    /**
     * Appends the map values for the fields in array order, casting each value to String, and
     * skips any field the map lacks after logging an error. For example, map {a:"1", b:"01"} with
     * fields [a, c, b] gives "101" and one log for c.
     */
    public static String encodeToBitString(HashMap map, String[] fields) {
        StringBuilder bitString = new StringBuilder();
        for (String field: fields) {
            if (map.containsKey(field)) {
                bitString.append((String) map.get(field));
            } else {
                // Priority 6 is the error level.
                util.LogHelper.log("encodeToBitString: field not found ", field, "GPPHeader", 6);
            }
        }
        return bitString.toString();
    }

    public Object context;
    public Object manager;
    public Object session;

    /** Creates the manager and opens its session on first use. */
    public consent.ConsentSession getSession() {
        synchronized (this) {
            // A manager passed to the first constructor skips creation, so the session given there
            // is returned unchanged.
            if (manager == null) {
                consent.ConsentManager created = consent.ConsentManager.create((Context) this.context);
                manager = created;
                created.addListener(new callbacks.ConsentListener());
                consent.BaseConsentManager base = (consent.ConsentManager) manager;
                BaseSession opened;
                synchronized (base) {
                    opened = new consent.ConsentSession(base.backend);
                    opened.open();
                }
                session = opened;
            }
        }

        return (consent.ConsentSession) session;
    }
}
