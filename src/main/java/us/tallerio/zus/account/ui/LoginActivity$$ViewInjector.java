/*
 * Binds LoginActivity's view fields. inject finds each required view by id in the source through
 * the finder, casts it to the field's type and assigns it, and reset clears the same fields again.
 * The quoted strings name the field or method for the finder's error messages.
 */
package us.tallerio.zus.account.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import us.tallerio.zus.R;
import us.tallerio.zus.account.ui.widget.BottomNextView;
import us.tallerio.zus.account.ui.widget.EmailAutoCompleteView;

public class LoginActivity$$ViewInjector<T extends LoginActivity>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view =
                finder.findRequiredView(source, R.id.login_email, "field 'loginEmail'");
        target.loginEmail = (EmailAutoCompleteView) finder.castView(view, R.id.login_email, "field 'loginEmail'");
        view = finder.findRequiredView(source, R.id.login_password, "field 'loginPassword'");
        target.loginPassword = (AutoCompleteTextView) finder.castView(view, R.id.login_password, "field 'loginPassword'");
        view =
                finder.findRequiredView(source, R.id.login_password_count, "field 'loginPasswordCount'");
        target.loginPasswordCount = (TextView) finder.castView(view, R.id.login_password_count,
                "field 'loginPasswordCount'");
        // The help button is both stored in btn_help and given a click listener, so its
        // description names both the field and onForgotClick.
        view = finder.findRequiredView(source, R.id.loginHelpBtn, "field 'btn_help' and method 'onForgotClick'");
        target.btn_help = (Button) finder.castView(view, R.id.loginHelpBtn, "field 'btn_help'");
        // DebouncingOnClickListener drops rapid repeat clicks, and doClick forwards to the
        // activity's onForgotClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotClick();
            }
        });
        view = finder.findRequiredView(source, R.id.bottomNextView, "field 'bottomNextView'");
        target.bottomNextView = (BottomNextView) finder.castView(view, R.id.bottomNextView, "field 'bottomNextView'");
    }

    /**
     * Clears every field set in inject, so the activity holds no references to these views
     * afterwards.
     */
    @Override
    public void reset(T target) {
        target.loginEmail = null;
        target.loginPassword = null;
        target.loginPasswordCount = null;
        target.btn_help = null;
        target.bottomNextView = null;
    }
}
