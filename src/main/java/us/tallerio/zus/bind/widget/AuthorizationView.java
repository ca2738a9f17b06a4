/*
 * Shows one of three authorization states (a failure icon, a success icon or a running count down)
 * inside an inflated layout. Each public state method goes through showExclusive, which shows one
 * view and hides the other two. Entering the count down also schedules a 30-second timeout kept in
 * countDownDisposable. When that timeout fires, the view switches to failure and the registered
 * listener is told. Showing success or failure first, or detaching the view, disposes the pending
 * timeout.
 */
package us.tallerio.zus.bind.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import us.tallerio.base.rx.RxVoid;
import us.tallerio.zus.R;
import us.tallerio.zus.rx.transformer.RxSchedulers;

public class AuthorizationView extends FrameLayout {

    private ImageView failIcon;
    private ImageView successIcon;
    private AuthorizationCountDownView countDownView;

    private Disposable countDownDisposable;
    private CountDownFinishListener countDownFinishListener;

    public AuthorizationView(@NonNull Context context) {
        this(context, null);
    }

    public AuthorizationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthorizationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing true attaches the inflated children to this view, which the findViewById calls
        // below depend on.
        LayoutInflater.from(context).inflate(R.layout.authorization_view_layout, this, true);

        failIcon = findViewById(R.id.ivAuthorizationFail);
        successIcon = findViewById(R.id.ivAuthorizationSuccess);
        countDownView = findViewById(R.id.authorizationCountDownView);
    }

    public void authorizeFail() {
        showExclusive(failIcon, successIcon, countDownView);
    }

    public void authorizeSuccess() {
        showExclusive(successIcon, failIcon, countDownView);
    }

    public void authorising() {
        showExclusive(countDownView, failIcon, successIcon);
    }

    /**
     * Shows one view and hides the others. Showing the count down view starts
     * a timeout after which authorization is treated as failed.
     *
     * @param show   the view to show
     * @param others the views to hide
     */
    @SuppressLint("CheckResult")
    private void showExclusive(View show, View... others) {
        if (show != null) {
            show.setVisibility(View.VISIBLE);

            if (show instanceof AuthorizationCountDownView) {
                ((AuthorizationCountDownView) show).startCountDown();
                // Disposing the earlier timeout means a second authorising() call restarts the
                // full 30 s window, rather than failing when the first window ends.
                if (countDownDisposable != null) {
                    countDownDisposable.dispose();
                }
                countDownDisposable = Observable.just(RxVoid.INSTANCE)
                        .delay(30000L, TimeUnit.MILLISECONDS)
                        .compose(RxSchedulers.async())
                        .subscribe(this::onCountDownTimeout);
            } else {
                // Cancels any pending timeout, so a success shown at 10 s is not overwritten by a
                // failure at 30 s.
                if (countDownDisposable != null) {
                    countDownDisposable.dispose();
                }
            }
        }

        for (View other : others) {
            if (other != null) {
                other.setVisibility(GONE);
            }
        }
    }

    /**
     * The failure icon is shown before the listener runs, so the listener sees the view already in
     * its failed state.
     */
    private void onCountDownTimeout(RxVoid rxVoid) throws Exception {
        authorizeFail();
        if (countDownFinishListener != null) {
            countDownFinishListener.onCountDownFinish();
        }
    }

    public void setOnCountDownFinishedListener(CountDownFinishListener listener) {
        this.countDownFinishListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Keeps the timeout from changing a detached view or calling the listener after
        // detachment.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
    }

    public interface CountDownFinishListener {
        void onCountDownFinish();
    }
}
