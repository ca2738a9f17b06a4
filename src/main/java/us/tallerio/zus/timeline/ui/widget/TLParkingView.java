/*
 * Shows a parking card on the timeline. bindData fills in the address, a time line and a photo
 * from the inherited ParkingData, and makes the whole card open the car finder screen. When the
 * data has a parking alarm, the time text is a red countdown to the trigger time, and refreshTime
 * reposts it on the main-thread handler once a second. Otherwise the time text is the green card
 * time string. The handler is the state that refreshTime and onDetachedFromWindow share, and both
 * clear its pending callbacks, so no tick runs after the view is detached.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import us.tallerio.base.navigation.MainNavigation;
import us.tallerio.navigator.NavigatorFinder;
import us.tallerio.zus.R;
import us.tallerio.zus.app.tool.imageloader.ZusImageLoader;
import us.tallerio.zus.timeline.data.model.ParkingData;
import us.tallerio.util.DisplayUtils;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.util.TimeUtils;

public class TLParkingView extends TLBaseView<ParkingData> {
  /**
   * The handler uses the main looper so each countdown tick runs on the UI thread, where the
   * TextView may be updated.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  /**
   * The lambda is kept in a field so that every tick posts the same Runnable, which calls back
   * into refreshTime.
   */
  private Runnable clockRunnable = () -> refreshTime();

  @InjectView(R.id.tv_parking_time)
  TextView mTvParkingTime;
  @InjectView(R.id.tv_parking_address)
  TextView mTvParkingAddress;
  @InjectView(R.id.img_parking)
  ImageView mImgParking;
  @InjectView(R.id.iv_loading)
  ImageView mIvLoading;

  public TLParkingView(@NonNull Context context) {
    super(context);
  }

  public TLParkingView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TLParkingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void bindData() {
    mTvParkingAddress.setText(data.getAddress());
    refreshTime();
    refreshPhoto();
    setOnClickListener((v) -> openGalneDex());
  }

  private static void openGalneDex() {
    NavigatorFinder.findNavi(MainNavigation.class).show("TAG_CAR_FINDER");
  }

  private void refreshTime() {
    // Clears any queued tick first, so that binding again, or re-entering from the tick itself,
    // leaves at most one countdown pending.
    handler.removeCallbacksAndMessages(null);
    if (data.hasParkingAlarm()) {
      mTvParkingTime.setTextColor(ResourceUtils.getColor(R.color.tl_color_red));
      // The remaining time is the trigger time minus now, in milliseconds, and spaces are stripped
      // from the formatted text. For example, a trigger 90000 ms ahead passes 90000 to the
      // formatter.
      mTvParkingTime.setText(TimeUtils.formatTimestampToClockFormat(data.getTriggerTime() - System
          .currentTimeMillis()).replace(" ", ""));
      // Update the countdown once a second while the alarm is pending
      handler.postDelayed(clockRunnable, 1000);
    } else {
      mTvParkingTime.setTextColor(ResourceUtils.getColor(R.color.tl_color_green));
      mTvParkingTime.setText(data.getCardTimeStr());
    }
  }

  private void refreshPhoto() {
    // Sets full width and wrap-content height before loading, so the image fills the card width
    // whichever branch runs below.
    ViewGroup.LayoutParams layoutParams = mImgParking.getLayoutParams();
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    mImgParking.setLayoutParams(layoutParams);

    String photoUrl = data.getParkingPhoto();
    // Falls back to the default drawable when the data reports no photo or the URL is null or
    // empty.
    if (!data.hasParkingPhoto() || TextUtils.isEmpty(photoUrl)) {
      mImgParking.setImageResource(R.drawable.ic_tl_parking_default);
    } else {
      // The width passed to the loader is the screen width minus 64 dp. For example, a 1080 px
      // screen at density 3 gives 1080 - 192 = 888.
      ZusImageLoader.displayAsBitmap(photoUrl, mImgParking, DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(64.0F), mIvLoading);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Drops the pending countdown tick so that it does not keep updating a detached view.
    handler.removeCallbacksAndMessages(null);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.tl_widget_parking;
  }
}
