package app.location.epoxy;

import androidx.annotation.Nullable;

/**
 * A builder interface for creating {@link LocationDetailServiceItemBindingModel}.
 */
public interface LocationDetailServiceItemModelBuilder {

  /** 
   * Sets the id for this model
   *
   * @param id
   */
  LocationDetailServiceItemModelBuilder id(@Nullable CharSequence id);

  /**
   * Sets the single text shown by the service item row.
   */
  LocationDetailServiceItemModelBuilder text(String text);
}
