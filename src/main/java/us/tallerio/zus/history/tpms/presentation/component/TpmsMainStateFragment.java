/*
 * Shows the tire sensor connection state: a state widget, a relative last-update time, a
 * description line and animated loading dots. All extra views start hidden, and the dots play
 * between onStart and onStop. Callers then switch the view to one of two displays.
 * setLatestUpdateTS shows the last update, and setDescCalibration shows calibration. Each call
 * sets visibility for every view it uses, so whichever call comes last decides what is shown.
 */
package us.tallerio.zus.history.tpms.presentation.component;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.curioustechizen.ago.RelativeTimeTextView;

import pl.tajchert.waitingdots.DotsTextView;

import us.tallerio.base.fragment.BaseFragment;
import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.tpms.presentation.ui.main.widget.ConnectionStateView;

public class TpmsMainStateFragment extends BaseFragment {

  @InjectView(R.id.connectionTireMainState)
  ConnectionStateView mConnectionStateView;
  @InjectView(R.id.descTireMainState)
  TextView mDescView;
  @InjectView(R.id.timeTireMainState)
  RelativeTimeTextView mTimeTextView;
  @InjectView(R.id.tv_loading_dots) DotsTextView mTvLoadingDots;

  @Override @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_tire_main_state, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Description, time and dots start hidden; onStart then shows the dots again while the
    // fragment is visible.
    mDescView.setVisibility(View.GONE);
    mTimeTextView.setVisibility(View.GONE);
    mTvLoadingDots.setVisibility(View.GONE);
  }

  @Override
  public void onStart() {
    super.onStart();
    mTvLoadingDots.showAndPlay();
  }

  @Override
  public void onStop() {
    super.onStop();
    mTvLoadingDots.hideAndStop();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers a field that was never set, and dots already stopped in onStop are not
    // stopped a second time.
    if (mTvLoadingDots != null && mTvLoadingDots.isPlaying()) {
      mTvLoadingDots.hideAndStop();
    }
  }

  public void setLatestUpdateTS(long milSec) {
    // Both setters return early while the fragment is detached or has no view, because the
    // injected fields are only usable while a view exists.
    if (!isAdded() || getView() == null) {
      return;
    }

    mConnectionStateView.displayDisconnected();
    mTvLoadingDots.setVisibility(View.GONE);

    // A timestamp of 0 means no update is known, so no time is shown. Any other value is rendered
    // as a time relative to now. The description stays hidden in both cases.
    if (milSec == 0) {
      mTimeTextView.setVisibility(View.GONE);
      mDescView.setVisibility(View.GONE);
    } else {
      mTimeTextView.setVisibility(View.VISIBLE);
      mTimeTextView.setReferenceTime(milSec);

      mDescView.setVisibility(View.GONE);
    }
  }

  public void setDescCalibration(boolean isCalibrating) {
    if (!isAdded() || getView() == null) {
      return;
    }

    mTimeTextView.setVisibility(View.GONE);

    mDescView.setText(R.string.during_calibration);
    mDescView.setVisibility(isCalibrating ? View.VISIBLE : View.GONE);

    if (isCalibrating) {
      mConnectionStateView.calibrating();
      mTvLoadingDots.setVisibility(View.VISIBLE);
    } else {
      mConnectionStateView.notCalibrating();
      mTvLoadingDots.setVisibility(View.GONE);
    }
  }
}
