/*
 * Wires the BindRequestShareAlert layout into its target: the tips and FAQ text views are looked
 * up, cast and stored in its fields, and the FAQ, cancel and send views get debounced click
 * listeners that call the target's handlers. inject needs the inflated view to exist, and a
 * missing or mistyped view makes it fail with the described field or method. reset clears only the
 * two fields, not the listeners.
 */
package us.tallerio.zus.bind;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class BindRequestShareAlert$$ViewInjector<T extends BindRequestShareAlert> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.shareTips = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.requet_share_tips, "field 'shareTips'"), R.id.requet_share_tips, "field 'shareTips'");
        // The FAQ view is looked up once and serves both as a field and as a click source, so a
        // missing view fails with a message naming both uses.
        View view = (View) finder.findRequiredView(source, R.id.request_share_faq, "field 'bindDeviceFaq' and method 'onFaqClick'");
        target.bindDeviceFaq = (TextView) finder.castView(view, R.id.request_share_faq, "field 'bindDeviceFaq'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onFaqClick();
            }
        });
        ((View) finder.findRequiredView(source, R.id.request_share_cancel, "method 'onCancelRequestShare'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onCancelRequestShare();
            }
        });
        ((View) finder.findRequiredView(source, R.id.request_share_send, "method 'onSendRequestShare'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.onSendRequestShare();
            }
        });
    }

    /**
     * Only the stored view fields are cleared; the click listeners stay on the views.
     */
    @Override
    public void reset(T target) {
        target.shareTips = null;
        target.bindDeviceFaq = null;
    }
}
