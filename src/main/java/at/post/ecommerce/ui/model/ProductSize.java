/*
 * Three product size values, marked @Keep so code shrinking leaves the names intact.
 */
package at.post.ecommerce.ui.model;

import androidx.annotation.Keep;

@Keep
public enum ProductSize {
    SMALL,
    MEDIUM,
    LARGE
}
