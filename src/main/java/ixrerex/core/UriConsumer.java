/*
 * Callback that takes a Uri and answers with a boolean.
 */
package ixrerex.core;

import android.net.Uri;

public interface UriConsumer {
    boolean consume(Uri uri);
}
