/*
 * Combines the charger icon and the voltage text in one layout and forwards render calls straight
 * to them. Every constructor calls init, so both child fields are set before any render method
 * runs.
 */
package us.tallerio.zus.dashboard.voltage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import us.tallerio.zus.R;
import us.tallerio.zus.dashboard.main.render.entity.CarScaleType;

public class ChargerStatusView extends RelativeLayout {

  ChargerStatusImageView imageView;
  ChargerStatusTextView textView;

  public ChargerStatusView(Context context) {
    super(context);
    init();
  }

  public ChargerStatusView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public ChargerStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @Deprecated private void updateTextSize(CarScaleType scale) {
    if (scale.shouldScale()) textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
    else textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
  }

  public void init() {
    // Attaches the inflated layout to this view, so findViewById on this finds the children. If
    // the layout lacks either id, that field stays null and the matching render call throws
    // NullPointerException.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_charger_status, this);
    imageView = this.findViewById(R.id.charger_status_image_view);
    textView = this.findViewById(R.id.charger_status_text_view);
  }


  /**
   * Forwards the status as given; all drawable and flash handling happens in the image view.
   */
  public void renderChargerStatusImageView(ChargerStatusImageView.Status status) {
    imageView.updateChargerStatus(status);
  }

  /**
   * Updates the voltage text; the scale argument is not used.
   */
  public void renderChargerStatusText(String voltageText, String standard, boolean isShowVoltage, boolean isVoltageUnexist, CarScaleType scale) {
    textView.updateChargerStatusText(voltageText, standard, isShowVoltage, isVoltageUnexist);
  }
}
