/*
 * Binds the views of ShareDialogAlert once its layout exists: the email field goes into
 * shareeEmail, and the close and share buttons call the dialog's own click methods. reset clears
 * the field again.
 */
package us.tallerio.zus.familyshare.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class ShareDialogAlert$$ViewInjector<T extends ShareDialogAlert> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception that names the field if the id is not in the
        // inflated layout, so a layout mismatch fails at bind time instead of at first use.
        target.shareeEmail = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.share_zus_edit, "field 'shareeEmail'"), R.id.share_zus_edit, "field 'shareeEmail'");
        ((View) finder.findRequiredView(source, R.id.share_zus_close_btn, "method 'onCloseClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseClick();
            }
        });
        ((View) finder.findRequiredView(source, R.id.share_zus_share_btn, "method 'onShareClick'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareClick();
            }
        });
    }

    @Override
    public void reset(T target) {
        target.shareeEmail = null;
    }
}
