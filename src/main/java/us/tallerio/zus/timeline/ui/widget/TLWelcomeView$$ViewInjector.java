/*
 * Binds TLWelcomeView's single text view. inject looks it up by id in the source, casts it and
 * stores it. reset nulls it again.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.view.View;

import butterknife.ButterKnife;

import us.tallerio.zus.R;

public class TLWelcomeView$$ViewInjector<T extends us.tallerio.zus.timeline.ui.widget.TLWelcomeView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.tvWelcome = finder.castView((View) finder.findRequiredView(source, R.id.tv_welcome, "field 'tvWelcome'"), R.id.tv_welcome, "field 'tvWelcome'");
  }

  @Override public void reset(T target) {
    target.tvWelcome = null;
  }
}
