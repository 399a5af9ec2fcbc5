package app.model;

import android.view.View;

/**
 * Builder of DeleteAccountButtonBindingModel: the setters that return it for chaining.
 */
public interface DeleteAccountButtonModelBuilder {
  DeleteAccountButtonModelBuilder withDefaultId();

  DeleteAccountButtonModelBuilder onClickListener(View.OnClickListener onClickListener);
}
