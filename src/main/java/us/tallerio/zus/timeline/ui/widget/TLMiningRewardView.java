/*
 * Shows a mining reward as a coin icon beside styled text. The constructors inflate a layout into
 * this LinearLayout and keep its icon and text views, and updateRewardDO rebuilds the text from a
 * reward's amount and symbol on every call.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.numeric.DateFormatter;

import us.tallerio.base.util.SkinUtils;
import us.tallerio.db.model.mine.MiningRewardDO;
import us.tallerio.zus.R;
import us.tallerio.zus.timeline.utils.CoinIcon;
import us.tallerio.zus.timeline.utils.SpanStyler;

public class TLMiningRewardView extends LinearLayout {

    private ImageView iconView;
    private TextView contentView;

    /**
     * Reused across updates and cleared at the start of each one, so text from an earlier reward
     * never carries over.
     */
    protected final SpannableStringBuilder contentBuilder = new SpannableStringBuilder();

    public TLMiningRewardView(Context context) {
        super(context);
        initView(context);
    }

    public TLMiningRewardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TLMiningRewardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the layout's views become children of this view and
        // findViewById can reach them.
        inflater.inflate(R.layout.tl_widget_mining_reward_view,this,true);
        iconView = findViewById(R.id.img_mining_icon);
        contentView = findViewById(R.id.tv_mining_content);
    }

    public void updateRewardDO(MiningRewardDO miningRewardDO){
        contentBuilder.clear();
        String amount = DateFormatter.formatValue(miningRewardDO.realmGet$amount());
        SpanStyler.INSTANCE.setValueStyle(amount, SkinUtils.getColor(getContext(), R.color.active_text_or_icon), 28,contentBuilder);
        contentBuilder.append(" ");
        // The symbol is upper-cased with the default locale and shown at 13dp in the description
        // color; a null symbol throws NullPointerException here.
        SpanStyler.INSTANCE.appendWithSpan(miningRewardDO.realmGet$symbol().toUpperCase(),contentBuilder,new AbsoluteSizeSpan(13, true),new ForegroundColorSpan(SkinUtils.getColor(getContext(), R.color.description_text)));
        contentView.setText(contentBuilder);
        // The icon lookup gets the symbol in its stored case, not upper-cased.
        iconView.setImageResource(CoinIcon.Companion.getIconBySymbol(miningRewardDO.realmGet$symbol()));
    }
}
