/*
 * Shows one mining reward as a coin icon beside its amount and symbol in mixed text styles. Every
 * constructor inflates tl_widget_mining_reward_view into this layout and binds the two child views
 * through ButterKnife, so both fields are set before any update. updateRewardDO rebuilds the
 * shared span builder from the record, then sets the text and the icon.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import app.numeric.DateFormatter;
import us.tallerio.db.model.mine.MiningRewardDO;
import us.tallerio.zus.timeline.utils.CoinIcon;
import us.tallerio.zus.timeline.utils.SpanStyler;
import us.tallerio.util.ResourceUtils;

public class TLWidgetRewardView extends LinearLayout {
    /**
     * One builder is reused for every update, and it is cleared first so text from the previous
     * reward does not remain.
     */
    protected final SpannableStringBuilder textBuilder = new SpannableStringBuilder();
    @InjectView(R.id.img_mining_icon)
    ImageView mImgMiningIcon;
    @InjectView(R.id.tv_mining_content)
    TextView mTvMiningContent;

    public TLWidgetRewardView(Context context) {
        super(context);
        init(context);
    }

    public TLWidgetRewardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TLWidgetRewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views join this layout and the inject call on the
        // next line can find them.
        LayoutInflater.from(context).inflate(R.layout.tl_widget_mining_reward_view, this, true);
        ButterKnife.inject(this);
    }

    public void updateRewardDO(MiningRewardDO rewardDO) {
        //tv_mining_content
        textBuilder.clear();
        String amount = DateFormatter.formatValue(rewardDO.realmGet$amount());
        // The amount gets the green color and size 28, then a space, then the symbol in upper
        // case, gray, at 13dip; a symbol "abc" shows as "ABC".
        SpanStyler.INSTANCE.setValueStyle(amount, ResourceUtils.getColor(R.color.tl_color_green), 28, textBuilder);
        textBuilder.append(" ");
        SpanStyler.INSTANCE.appendWithSpan(rewardDO.realmGet$symbol().toUpperCase(), textBuilder, new AbsoluteSizeSpan(13, true),
                new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_gray)));
        mTvMiningContent.setText(textBuilder);
        //img_mining_icon
        mImgMiningIcon.setImageResource(CoinIcon.Companion.getIconBySymbol(rewardDO.realmGet$symbol()));
    }
}
