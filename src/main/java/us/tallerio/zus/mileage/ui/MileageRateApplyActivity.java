/*
 * Lets the user request a new mileage rate. The form collects country, currency, distance unit,
 * business rate and a free comment. submit turns these into an HTML table and sends it through the
 * feedback repository. The submit button's enabled state follows a stream set up in onCreate from
 * the currency and country fields; the rate and comment fields are not part of it. A loading
 * indicator is shown while the send runs. On success a message is shown and the screen closes; on
 * failure a message is shown and the form stays open for another try.
 */
package us.tallerio.zus.mileage.ui;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.IdRes;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.InjectView;
import butterknife.OnClick;

import info.hoang8f.android.segmented.SegmentedGroup;

import io.reactivex.annotations.NonNull;

import timber.log.Timber;

import us.tallerio.tracker.ActionTracker;
import us.tallerio.zus.R;
import us.tallerio.base.activity.BaseActivity;
import us.tallerio.zus.app.data.CommonConfigStore;
import us.tallerio.zus.app.data.FeedbackRepository;
import us.tallerio.zus.app.analytics.AnalyticsEvents;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.app.tool.LoadingIndicator;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.rx.ViewClicks;
import us.tallerio.zus.rx.SimpleObserver;

public class MileageRateApplyActivity extends BaseActivity {
    /**
     * Created along with the activity. sendRateFeedback is its only caller here.
     */
    private FeedbackRepository feedbackRepository = new CommonConfigStore();

    @Override
    public String getTrackerPageName() {
        return AnalyticsEvents.MILEAGE_RATE_APPLY.getPageName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mileage_rate_apply;
    }

    @InjectView(R.id.apply_new_rate_country)
    EditText mEtApplyCountry;

    @InjectView(R.id.apply_new_rate_currency)
    EditText mEtApplyCurrency;

    @InjectView(R.id.apply_new_rate_business_rate)
    EditText mEtApplyRate;

    @InjectView(R.id.ll_apply_new_rate)
    LinearLayout llApplyNewRate;

    @InjectView(R.id.sg_apply_new_rate_unit_set)
    SegmentedGroup sgApplyUnitSet;

    @InjectView(R.id.rb_apply_new_rate_unit_km)
    RadioButton rbApplyUnitKm;

    @InjectView(R.id.et_apply_content)
    EditText mEtApplyContent;

    @InjectView(R.id.btn_submit)
    Button mBtnSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(R.string.mileage_apply_new_rate);
        mEtApplyCountry.requestFocus();

        // Each Boolean emitted by this stream, which is built from the currency and country
        // fields, is written straight to the submit button's enabled state.
        ViewClicks.multiTextNotEmpty(mEtApplyCurrency, mEtApplyCountry)
                .compose(this.<Boolean>bindToLifecycle())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean enable) {
                        mBtnSubmit.setEnabled(enable);
                    }
                });

        // Tapping this container hides the soft keyboard, using the tapped view's window token;
        // the 0 passes no extra hide flags.
        llApplyNewRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        sgApplyUnitSet.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
            }
        });
    }

    @OnClick(R.id.btn_submit)
    void submit() {
        // The indicator is shown before the request starts and is hidden separately in both the
        // success and the error callback, so each result path must hide it.
        LoadingIndicator.show();
        new ActionTracker("mileage_apply_new_rate").log();
        sendRateFeedback();
    }

    private void sendRateFeedback() {
        // The unit defaults to mile and switches only when the km radio button is checked. For
        // example, km checked gives a Unit row of km; otherwise the row reads mile.
        String systemUnit = "mile";
        if (rbApplyUnitKm.isChecked()) {
            systemUnit = "km";
        }

        // Each field's text goes into its cell exactly as typed, so an empty field gives an empty
        // cell. The body ends with a dashed rule and a line break after the table.
        StringBuilder sb = new StringBuilder();
        sb.append("<table><tr><td>Country:&nbsp;</td><td>").append(mEtApplyCountry.getText().toString()).append("</td></tr>");
        sb.append("<tr><td>Currency:&nbsp;</td><td>").append(mEtApplyCurrency.getText().toString()).append("</td></tr>");
        sb.append("<tr><td>Unit:&nbsp;</td><td>").append(systemUnit).append("</td></tr>");
        sb.append("<tr><td>Business Rate:&nbsp;</td><td>").append(mEtApplyRate.getText().toString()).append("</td></tr>");
        sb.append("<tr><td>Comment:&nbsp;</td><td>").append(mEtApplyContent.getText().toString()).append("</td></tr></table>");
        sb.append("--------------------------<br>");
        Timber.d(sb.toString());

        // The body is sent under the category MILEAGE_RATE. The result passes through the
        // activity's destroy binding and the shared async and waiting transformers before the
        // observer sees it.
        feedbackRepository.sendFeedback("MILEAGE_RATE", sb.toString())
                .compose(this.<Boolean>bindToDestroy())
                .compose(RxSchedulers.<Boolean>async())
                .compose(RxSchedulers.<Boolean>waiting())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // The Boolean is not inspected. Any emitted value counts as success: it
                        // hides the indicator, shows the success message and closes the screen
                        // with finish.
                        LoadingIndicator.hide();
                        Parrot.chirp(R.string.mileage_new_rate_sent_successfully);
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // The superclass handler runs first. The screen is not finished, so the
                        // typed input stays in place for a resubmit.
                        super.onError(e);
                        LoadingIndicator.hide();
                        Parrot.chirp(R.string.mileage_new_rate_sent_failed);
                    }
                });


    }
}
