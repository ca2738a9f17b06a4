/*
 * Switches an authorization indicator between three states (counting down, failed and succeeded)
 * by showing one child and hiding the other two. Entering the counting state starts the countdown
 * animation and a 30-second Rx timer. If the timer fires before another state is chosen, the view
 * switches itself to failed and then notifies the registered listener. Choosing any other state,
 * or detaching from the window, disposes the pending timer.
 */
package us.tallerio.zus.bind.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import us.tallerio.base.rx.RxVoid;
import us.tallerio.zus.R;
import us.tallerio.zus.rx.transformer.RxFactory;

public class AuthorizationStatusView extends FrameLayout {
  private final ImageView failIcon;
  private final ImageView successIcon;
  private final AuthorizationCountDownView countDownView;
  /**
   * Holds the pending timeout, if any; it is replaced each time a countdown starts.
   */
  private Disposable countDownDisposable;
  private CountDownListener countDownListener;

  public interface CountDownListener {
    void onCountDownFinish();
  }

  public AuthorizationStatusView(@NonNull Context context) {
    this(context, null);
  }

  public AuthorizationStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AuthorizationStatusView(@NonNull Context context, @Nullable AttributeSet attrs,
                                 int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.authorization_view_layout, this, true);
    failIcon = findViewById(R.id.ivAuthorizationFail);
    successIcon = findViewById(R.id.ivAuthorizationSuccess);
    countDownView = findViewById(R.id.authorizationCountDownView);
  }

  /**
   * Failure is shown before the listener is notified, so the listener already sees the fail icon;
   * the listener may be unset, in which case only the icon changes.
   */
  private void onCountDownTimeout(RxVoid x) throws Exception {
    authorizeFail();

    if (countDownListener != null) {
      countDownListener.onCountDownFinish();
    }
  }

  // Shows the first view and hides the rest; the count-down view also starts the timeout
  @SuppressLint("CheckResult")
  private void showOnly(@Nullable View view, View... views) {
    if (view != null) {
      view.setVisibility(VISIBLE);

      if (view instanceof AuthorizationCountDownView) {
        ((AuthorizationCountDownView) view).startCountDown();

        // Disposing the previous timer first means a second authorising call restarts a full
        // 30-second wait instead of leaving two timeouts pending.
        if (countDownDisposable != null) {
          countDownDisposable.dispose();
        }

        // The delay reuses COUNT_DOWN_MILLIS so the timeout arrives when the animation reaches
        // 00:00.
        countDownDisposable = Observable.just(RxVoid.INSTANCE)
            .delay(AuthorizationCountDownView.COUNT_DOWN_MILLIS, TimeUnit.MILLISECONDS)
            .compose(RxFactory.async())
            .subscribe(this::onCountDownTimeout);
      } else if (countDownDisposable != null) {
        countDownDisposable.dispose();
      }
    }

    // Null entries are skipped, so a missing child does not stop the remaining views from being
    // hidden.
    for (View v : views) {
      if (v != null) {
        v.setVisibility(GONE);
      }
    }
  }

  public void authorising() {
    showOnly(countDownView, failIcon, successIcon);
  }

  public void authorizeFail() {
    showOnly(failIcon, successIcon, countDownView);
  }

  public void authorizeSuccess() {
    showOnly(successIcon, failIcon, countDownView);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (countDownDisposable != null) {
      countDownDisposable.dispose();
    }
  }

  public void setOnCountDownFinishedListener(CountDownListener listener) {
    this.countDownListener = listener;
  }
}
