/*
 * Binds SettingTitleValueItem's three view fields when ButterKnife.inject runs for it. inject
 * looks up each required id in the source view and casts it into the matching package-private
 * field, and reset sets all three fields back to null.
 */
package us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class SettingTitleValueItem$$ViewInjector<T extends us.tallerio.zus.dashboard.tpms.presentation.ui.settings.widget.SettingTitleValueItem> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView throws when the id is absent, and the message names the field it was meant
    // for.
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvValue = finder.castView(finder.findRequiredView(source, R.id.tv_value, "field 'tvValue'"), R.id.tv_value, "field 'tvValue'");
    target.helpImage = finder.castView(finder.findRequiredView(source, R.id.tire_sensor_setting_help, "field 'helpImage'"), R.id.tire_sensor_setting_help, "field 'helpImage'");
  }

  @Override
  public void reset(T target) {
    target.tvTitle = null;
    target.tvValue = null;
    target.helpImage = null;
  }
}
