/*
 * Binds ShareResultDialogFragment's label, message and two buttons to its fields and sends each
 * button's clicks to the matching handler. reset sets all four fields back to null.
 */
package us.tallerio.zus.familyshare.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class ShareResultDialogFragment$$ViewInjector<T extends ShareResultDialogFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.label = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.share_zus_result_label, "field 'label'"), R.id.share_zus_result_label, "field 'label'");
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.share_zus_result_message, "field 'message'"), R.id.share_zus_result_message, "field 'message'");
        // A single lookup serves both the buttonNOK field and its click handler: the same view is
        // cast into the field and then gets the debounced listener.
        View view = (View) finder.findRequiredView(source, R.id.share_zus_result_nok, "field 'buttonNOK' and method 'onNOKClick'");
        target.buttonNOK = (TextView) finder.castView(view, R.id.share_zus_result_nok, "field 'buttonNOK'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNOKClick();
            }
        });
        // The local view variable is reused for the OK button. Each anonymous listener captures
        // only target, so reassigning view does not change the listener that was already set.
        view = (View) finder.findRequiredView(source, R.id.share_zus_result_ok, "field 'buttonOK' and method 'onOKClick'");
        target.buttonOK = (TextView) finder.castView(view, R.id.share_zus_result_ok, "field 'buttonOK'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOKClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        // Clearing the four references means the fragment no longer holds the views of the old
        // layout.
        target.label = null;
        target.message = null;
        target.buttonNOK = null;
        target.buttonOK = null;
    }
}
