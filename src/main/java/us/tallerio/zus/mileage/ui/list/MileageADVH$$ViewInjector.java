/*
 * Binds the ad item layout's title and content text views to MileageADVH and sends the ad button's
 * clicks to upgradeClick through ButterKnife's debouncing listener. The button is not stored, so
 * reset clears only the two text fields.
 */
package us.tallerio.zus.mileage.ui.list;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class MileageADVH$$ViewInjector<T extends us.tallerio.zus.mileage.ui.list.MileageADVH> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_ad_mileage, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.title_ad_mileage, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.content_ad_mileage, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_ad_mileage, "field 'contentTv'");
    // A missing button id makes this required lookup fail, naming upgradeClick in the message.
    view = finder.findRequiredView(source, R.id.btn_ad_mileage, "method 'upgradeClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.upgradeClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.titleTV = null;
    target.contentTv = null;
  }
}
