package app.shipment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PossibleRelocationRepository {

  /**
   * Looks up by postal code; the untyped result may be null.
   */
  @Nullable Object getValue(@NotNull String postalCode);
}
