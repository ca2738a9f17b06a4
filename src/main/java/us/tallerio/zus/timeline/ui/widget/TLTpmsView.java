/*
 * Timeline card showing four tire pressures. bindData takes the entity's sorted pressure beans and
 * hands each one, together with the entity's unit, to the tire widget at the same index found
 * through getTireView. The card then opens the tire-pressure history on click.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import butterknife.InjectView;

import java.util.List;

import us.tallerio.zus.R;
import us.tallerio.zus.history.tpms.activity.history.TpmsHistoryActivity;
import us.tallerio.zus.timeline.data.entity.TLTpmsEntity;

public class TLTpmsView extends TLBaseView<TLTpmsEntity> {
  @InjectView(R.id.tl_tire_fl)
  TLWidgetTpmsTireView mTlTireFl;
  @InjectView(R.id.tl_tire_fr)
  TLWidgetTpmsTireView mTlTireFr;
  @InjectView(R.id.tl_tire_rl)
  TLWidgetTpmsTireView mTlTireRl;
  @InjectView(R.id.tl_tire_rr)
  TLWidgetTpmsTireView mTlTireRr;

  public TLTpmsView(@NonNull Context context) {
    // Chains through the other constructors and passes -1 as defStyleAttr.
    this(context, null);
  }

  public TLTpmsView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public TLTpmsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void bindData() {
    List<TLTpmsEntity.PressureBean> tireBeans = data.getSortedPressureBeans();
    // Indexes 0 to 3 map to the four widgets, and beans beyond index 3 find no widget and are
    // skipped. With fewer than four beans, the remaining widgets are not updated by this bind.
    for (int i = 0; i < tireBeans.size(); i++) {
      TLWidgetTpmsTireView tireView = getTireView(i);
      if (tireView != null) {
        tireView.setData(tireBeans.get(i), data.getUnit());
      }
    }
    setOnClickListener(this::openTpmsHistory);
  }

  private void openTpmsHistory(View v) {
    TpmsHistoryActivity.Companion.openActivity(getContext(), 0);
  }

  /**
   * Maps an index to a widget: 0 is front-left, 1 front-right, 2 rear-left and 3 rear-right. Any
   * other index gives null, which bindData skips.
   */
  private TLWidgetTpmsTireView getTireView(int i) {
    switch (i) {
      case 0:
        return mTlTireFl;
      case 1:
        return mTlTireFr;
      case 2:
        return mTlTireRl;
      case 3:
        return mTlTireRr;
      default:
        return null;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.tl_widget_tpms;
  }

}
