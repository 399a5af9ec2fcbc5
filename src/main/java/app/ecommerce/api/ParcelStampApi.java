/*
 * Declares the parcel stamp lookups as Kotlin suspend functions seen from Java, each delivering a
 * Resource through the trailing Continuation or returning the suspension marker while pending.
 */
package app.ecommerce.api;

import at.post.core.util.Resource;
import at.post.ecommerce.api.model.ParcelStamp;
import at.post.ecommerce.api.model.ParcelStampSize;
import at.post.shared.model.EcoAddress;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ParcelStampApi {
    @Nullable
    Object getParcelStamp(@NotNull Continuation<? super Resource<ParcelStamp>> continuation);

    /**
     * Type and both dimensions arrive as strings, so no numeric range is enforced at this
     * interface.
     */
    @Nullable
    Object getParcelStampSize(@NotNull String type, @NotNull String lenth, @NotNull String width, @NotNull Continuation<? super Resource<ParcelStampSize>> continuation);

    @Nullable
    Object getDefaultAddress(@NotNull Continuation<? super Resource<EcoAddress>> $completion);
}
