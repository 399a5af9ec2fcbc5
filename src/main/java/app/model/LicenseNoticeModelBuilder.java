package app.model;

import android.view.View;

/**
 * Builder of LicenseNoticeBindingModel: the setters that return it for chaining.
 */
public interface LicenseNoticeModelBuilder {
  LicenseNoticeModelBuilder withLicenseId();

  LicenseNoticeModelBuilder onClickListener(View.OnClickListener onClickListener);
}
