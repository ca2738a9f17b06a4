/*
 * Shows the car service screen without a map or store list. It offers a contact text, a link that
 * opens a map search near the user, and a done label that records the service date. onResume
 * fetches a location fix on every resume and keeps it in lastLocation, which the search link
 * passes to MapNavigator.search. The done label confirms through a dialog; updateServiceDate then
 * sends the first day of the current month, for the user's own vehicle only, and finishes the
 * activity on success.
 */
package us.tallerio.zus.carservice.ui.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.inject.Inject;

import java.util.Calendar;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.app.domain.interfactor.CurrentVehicleProvider;
import us.tallerio.zus.app.domain.interfactor.Vehicle;
import us.tallerio.zus.app.tool.Parrot;
import us.tallerio.zus.carservice.ui.event.CarServiceUpdatedEvent;
import us.tallerio.zus.carservice.util.CarServiceSpannables;
import us.tallerio.zus.config.vehicle.data.model.ServiceDateResult;
import us.tallerio.zus.mine.util.DateUtils;
import us.tallerio.zus.rx.RxLocator;
import us.tallerio.zus.rx.SimpleObserver;
import us.tallerio.zus.rx.SuccessSubscriber;
import us.tallerio.zus.rx.transformer.RxSchedulers;
import us.tallerio.zus.util.MapNavigator;
import us.tallerio.util.ResourceUtils;

public class CSNoAmericanFragment extends BaseFragment {

    public static final String TAG = "CSNoAmericanFragment";

    @Inject
    CurrentVehicleProvider interactorProvider;

    @InjectView(R.id.tv_click_search)
    TextView mTvClickSearch;
    @InjectView(R.id.tv_done)
    TextView mTvDone;
    @InjectView(R.id.tv_contact_us)
    TextView mTvContactUs;

    private Vehicle userInteractor;
    /**
     * Null until the first fix arrives; a search tapped before then passes null to
     * MapNavigator.search.
     */
    private Location lastLocation;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cs_no_american, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ORs the underline bit into the current paint flags, so flags already set stay set.
        mTvDone.getPaint().setFlags(mTvDone.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);

        mTvContactUs.setText(CarServiceSpannables.getMarketingSpannable(getContext()));
        mTvContactUs.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContactUs.setHighlightColor(Color.TRANSPARENT);

        // The click-here span calls onSearchClick. LinkMovementMethod is what lets the span
        // receive taps, and the transparent highlight hides the press tint.
        mTvClickSearch.setText(CarServiceSpannables.getClickHereSpannable(v -> onSearchClick(v)));
        mTvClickSearch.setMovementMethod(LinkMovementMethod.getInstance());
        mTvClickSearch.setHighlightColor(Color.TRANSPARENT);
    }

    private void onSearchClick(View v) {
        MapNavigator.search(getActivity(), lastLocation, ResourceUtils.getString(R.string.car_service_search));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userInteractor = interactorProvider.get();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested again on each resume so the search uses a recent position. Only the first
        // emission is taken, and the result is dropped if the fragment is destroyed first; no
        // waiting transformer is applied here.
        RxLocator.INSTANCE.locate().firstOrError()
                .compose(RxSchedulers.async())
                .compose(this.<Location>bindToDestroy())
                .subscribe(new SuccessSubscriber<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        lastLocation = location;
                    }
                });
    }

    // Marks the vehicle as serviced on the first day of the current month.
    private void updateServiceDate() {
        // Only the user's own vehicle may be changed; otherwise a tip is shown and no request is
        // sent.
        if (!userInteractor.isMine()) {
            Parrot.chirp(R.string.family_share_sharer_edit_tip);
            return;
        }

        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so in March this passes 2, with the day fixed at 1.
        // formatDate2String receives the values unchanged.
        String date = DateUtils.formatDate2String(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        userInteractor.getVehicleConfigManager().updateVehicleServiceDate(date)
                .compose(RxSchedulers.<ServiceDateResult>async())
                .compose(RxSchedulers.<ServiceDateResult>waiting())
                .compose(this.<ServiceDateResult>bindToDestroy())
                .subscribe(new SimpleObserver<ServiceDateResult>() {
                    @Override
                    public void onNext(ServiceDateResult result) {
                        Parrot.chirp(R.string.operation_successful);

                        // The event is posted only on success, before the host activity finishes.
                        // On error the screen stays open and shows a failure message.
                        new CarServiceUpdatedEvent().post();

                        getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Parrot.chirp(R.string.operation_failed);
                    }
                });
    }

    @OnClick(R.id.tv_done)
    public void clickHaveDone() {
        // updateServiceDate runs only after OK; cancel dismisses without sending anything.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.car_had_service_title)
                .setMessage(R.string.car_had_service_content)
                .setPositiveButton(R.string.dialog_OK, (dialogInterface, i) -> confirmServiceDone(dialogInterface, i))
                .setNegativeButton(R.string.dialog_cancel, null)
                .show();
    }

    private void confirmServiceDone(DialogInterface dialog, int which) {
        updateServiceDate();
    }

}
