package app.model;

import app.profile.items.PushSettingItem;

/**
 * Builder of SettingsItemBindingModel: the setters that return it for chaining.
 */
public interface SettingsItemModelBuilder {
  SettingsItemModelBuilder setSetting(PushSettingItem setting);
}
