/*
 * Holds one Epoxy ViewMetadata in a final field, cast unchecked to U.
 */
package app.preload;

import com.airbnb.epoxy.preload.ViewMetadata;

public final class ViewMetadataHolder<U extends ViewMetadata> {
    public final U viewMetadata;

    public ViewMetadataHolder(ViewMetadata viewMetadata) {
        this.viewMetadata = (U) viewMetadata;
    }
}
