package app.location.epoxy;

import androidx.annotation.Nullable;

/**
 * A builder interface for creating {@link LocationEmptyBindingModel}.
 */
public interface LocationEmptyModelBuilder {

  /** 
   * Sets the id for this model
   *
   * @param id
   */
  LocationEmptyModelBuilder id(@Nullable CharSequence id);

  /**
   * Sets the message shown when there is nothing else to list.
   */
  LocationEmptyModelBuilder title(String title);
}
