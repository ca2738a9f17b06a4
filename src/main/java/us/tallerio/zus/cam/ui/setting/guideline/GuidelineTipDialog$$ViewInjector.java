/*
 * Binds the tip dialog's image, description and bottom text views to its fields, looking each id
 * up in the source through the ButterKnife finder. It also sets a debounced click listener on the
 * bottom text that calls bottomTxtClick. reset nulls the three fields but leaves the listener on
 * the view.
 */
package us.tallerio.zus.cam.ui.setting.guideline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class GuidelineTipDialog$$ViewInjector<T extends GuidelineTipDialog> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.dialogImg = finder.castView((View) finder.findRequiredView(source, R.id.guideline_dialog_img, "field 'dialogImg'"), R.id.guideline_dialog_img, "field 'dialogImg'");
        target.dialogDesc = finder.castView((View) finder.findRequiredView(source, R.id.guideline_dialog_desc, "field 'dialogDesc'"), R.id.guideline_dialog_desc, "field 'dialogDesc'");
        View view;
        // The bottom text is looked up once and used for both its field and its listener, so both
        // refer to the same view.
        view = (View) finder.findRequiredView(source, R.id.guideline_dialog_bottom_text, "field 'dialogBottomText' and method 'bottomTxtClick'");
        target.dialogBottomText = finder.castView(view, R.id.guideline_dialog_bottom_text, "field 'dialogBottomText'");
        // Debouncing stops a quick double tap from running both steps at once: skipping the second
        // step and dismissing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bottomTxtClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.dialogImg = null;
        target.dialogDesc = null;
        target.dialogBottomText = null;
    }
}
