/*
 * Binds this fragment's views once its layout exists. inject looks up the done label and the list
 * by id, stores them in the target's fields, and routes taps on the done label to clickHaveDone
 * through a debouncing listener. reset nulls both fields so the fragment stops holding the views.
 */
package us.tallerio.zus.carservice.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class CSAmericanFragment$$ViewInjector<T extends us.tallerio.zus.carservice.ui.fragment.CSAmericanFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    target.mRecyclerView = finder.castView(finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
  }

  @Override public void reset(T target) {
    target.mTvDone = null;
    target.mRecyclerView = null;
  }
}
