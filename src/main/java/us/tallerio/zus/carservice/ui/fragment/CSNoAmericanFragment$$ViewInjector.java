/*
 * Binds this fragment's views once its layout exists. inject looks up the search link, the done
 * label and the contact text by id and stores them in the target's fields. It also routes taps on
 * the done label to clickHaveDone through a debouncing listener, so rapid repeated taps do not
 * each open a dialog. reset nulls all three fields so the fragment no longer holds the views.
 */
package us.tallerio.zus.carservice.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class CSNoAmericanFragment$$ViewInjector<T extends us.tallerio.zus.carservice.ui.fragment.CSNoAmericanFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mTvClickSearch = finder.castView(finder.findRequiredView(source, R.id.tv_click_search, "field 'mTvClickSearch'"), R.id.tv_click_search, "field 'mTvClickSearch'");
    view = finder.findRequiredView(source, R.id.tv_done, "field 'mTvDone' and method 'clickHaveDone'");
    target.mTvDone = finder.castView(view, R.id.tv_done, "field 'mTvDone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.clickHaveDone();
        }
      });
    target.mTvContactUs = finder.castView(finder.findRequiredView(source, R.id.tv_contact_us, "field 'mTvContactUs'"), R.id.tv_contact_us, "field 'mTvContactUs'");
  }

  @Override public void reset(T target) {
    target.mTvClickSearch = null;
    target.mTvDone = null;
    target.mTvContactUs = null;
  }
}
