/*
 * Binds the payment view's selection group and attaches debounced click handlers to the start-free
 * and any-question views. Each handler calls the matching method on the target, which forwards the
 * tap to its listener if one is set.
 */
package us.tallerio.zus.subscription.ui.widgets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.widgets.SelectionGroup;

public class PaymentContentView$$ViewInjector<T extends us.tallerio.zus.subscription.ui.widgets.PaymentContentView> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.selected_group_payment, "field 'selectionGroup'");
        target.selectionGroup = (SelectionGroup) finder.castView(view, R.id.selected_group_payment, "field 'selectionGroup'");
        // These two views are only looked up to attach handlers and are not stored, so reset
        // clears only the selection group and leaves the handlers on the views.
        view = finder.findRequiredView(source, R.id.start_free_payment, "method 'onStartFreeClick'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onStartFreeClick();
                }
            });
        view = finder.findRequiredView(source, R.id.any_question_payment, "method 'onAnyQuestion'");
        ((View) view).setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(View p0) {
                    target.onAnyQuestion();
                }
            });
    }

    @Override public void reset(T target) {
        target.selectionGroup = null;
    }
}
