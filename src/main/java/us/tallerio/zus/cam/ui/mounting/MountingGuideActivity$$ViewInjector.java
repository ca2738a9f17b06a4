/*
 * Wires the mounting guide layout to MountingGuideActivity. inject stores the complete button and
 * top text in fields and attaches debouncing click listeners. The complete button calls
 * mountingComplete, the problem text calls problemWithMounting, and the three mounting items call
 * standardMounting, nutsMounting and selfTappingMounting. Each lookup fails if its id is missing.
 * reset clears only the two fields, because the other four views are used just for their listeners
 * and are never stored.
 */
package us.tallerio.zus.cam.ui.mounting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class MountingGuideActivity$$ViewInjector<T extends MountingGuideActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_mounting_complete, "field 'btnMountingComplete' and method 'mountingComplete'");
    target.btnMountingComplete = finder.castView(view, R.id.btn_mounting_complete, "field 'btnMountingComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.mountingComplete();
      }
    });
    view = finder.findRequiredView(source, R.id.mounting_guide_top_text, "field 'tvTop'");
    target.tvTop = finder.castView(view, R.id.mounting_guide_top_text, "field 'tvTop'");
    // The description names only the method because this view has no field.
    view = finder.findRequiredView(source, R.id.text_problem_with_mounting, "method 'problemWithMounting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.problemWithMounting();
      }
    });
    view = finder.findRequiredView(source, R.id.mounting_item_1, "method 'standardMounting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.standardMounting();
      }
    });
    view = finder.findRequiredView(source, R.id.mounting_item_2, "method 'nutsMounting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nutsMounting();
      }
    });
    view = finder.findRequiredView(source, R.id.mounting_item_3, "method 'selfTappingMounting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selfTappingMounting();
      }
    });
  }

  @Override public void reset(T target) {
    target.btnMountingComplete = null;
    target.tvTop = null;
  }
}
