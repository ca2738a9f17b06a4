/*
 * Binds SignUpActivity's view fields from a layout source and wires its have-account button.
 * inject looks up each id through the Finder, casts it to the field's type and stores it on the
 * target. The button view also gets a click listener that calls onHaveAccountClick. reset clears
 * the same five fields so the activity holds no view references after unbinding.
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

public class SignUpActivity$$ViewInjector<T extends SignUpActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent and castView fails when the view is not the
    // field's type, so every field here is mandatory.
    target.signUpEmail = (EmailAutoCompleteView) finder.castView(finder.findRequiredView(source, R.id.sign_up_email, "field 'signUpEmail'"), R.id.sign_up_email, "field 'signUpEmail'");
    target.signUpPassword = (AutoCompleteTextView) finder.castView(finder.findRequiredView(source, R.id.sign_up_password, "field 'signUpPassword'"), R.id.sign_up_password, "field 'signUpPassword'");
    target.signUpPasswordCount = (TextView) finder.castView(finder.findRequiredView(source, R.id.sign_up_password_count, "field 'signUpPasswordCount'"), R.id.sign_up_password_count, "field 'signUpPasswordCount'");
    view = finder.findRequiredView(source, R.id.btnHaveAccount, "field 'mBtnHaveAccount' and method 'onHaveAccountClick'");
    target.mBtnHaveAccount = (Button) finder.castView(view, R.id.btnHaveAccount, "field 'mBtnHaveAccount'");
    // DebouncingOnClickListener ignores rapid repeated taps, so one burst triggers a single switch
    // to login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onHaveAccountClick();
      }
    });
    target.bottomNextView = (BottomNextView) finder.castView(finder.findRequiredView(source, R.id.bottomNextView, "field 'bottomNextView'"), R.id.bottomNextView, "field 'bottomNextView'");
  }

  @Override public void reset(T target) {
    target.signUpEmail = null;
    target.signUpPassword = null;
    target.signUpPasswordCount = null;
    target.mBtnHaveAccount = null;
    target.bottomNextView = null;
  }
}
