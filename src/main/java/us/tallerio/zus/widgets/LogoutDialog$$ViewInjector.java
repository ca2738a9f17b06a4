/*
 * Wires the two buttons of a LogoutDialog's view to its methods: btn_logout calls logOut and
 * btn_cancel calls cancel. Each click listener is a DebouncingOnClickListener, so a quick repeat
 * tap right after the first is dropped. No fields are bound, so reset has nothing to clear.
 */
package us.tallerio.zus.widgets;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;

public class LogoutDialog$$ViewInjector<T extends LogoutDialog> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.btn_logout, "method 'logOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logOut();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
    }

    @Override
    public void reset(T target) {
    }
}
