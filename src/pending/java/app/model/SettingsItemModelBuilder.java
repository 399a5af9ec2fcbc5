package app.model;

import settings.PushSettingItem;

/**
 * Builder of SettingsItemBindingModel: the setters that return it for chaining.
 */
public interface SettingsItemModelBuilder {
  SettingsItemModelBuilder setSetting(PushSettingItem setting);
}
