/*
 * Shows a mining card from TLMiningData. bindData writes the amount with its unit as one styled
 * line and puts the percent text below it. Each constructor also calls AppInjector.inject so that
 * the accountManager field is filled, which the click handler needs. On a tap, the user config
 * from that account manager chooses between opening MiningIncomeActivity and the first-start
 * MiningSelectionActivity.
 */
package us.tallerio.zus.timeline.ui.widget;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.google.inject.Inject;

import us.tallerio.zus.R;
import us.tallerio.zus.account.AccountManager;
import us.tallerio.zus.app.AppInjector;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.mine.ui.main.MiningIncomeActivity;
import us.tallerio.zus.mine.ui.main.MiningSelectionActivity;
import us.tallerio.zus.timeline.utils.SpanStyler;
import us.tallerio.zus.timeline.data.card.TLMiningData;

public class TLMiningView extends TLBaseView<TLMiningData> {
    @Inject
    private AccountManager accountManager;
    @InjectView(R.id.tv_mining_content)
    TextView mTvMiningContent;
    @InjectView(R.id.tv_mining_trip)
    TextView mTvMiningTrip;


    public TLMiningView(@NonNull Context context) {
        super(context);
        // Injection runs after super returns, so anything the base constructor calls cannot use
        // accountManager yet.
        AppInjector.inject(this);
    }

    public TLMiningView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppInjector.inject(this);
    }

    public TLMiningView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppInjector.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tl_widget_mining;
    }

    @Override
    protected void bindData() {
        textBuilder.clear();
        String amount = data.getAmount();
        SpanStyler.INSTANCE.setValueStyle(amount, ResourceUtils.getColor(R.color.tl_color_green), 28, textBuilder);
        textBuilder.append(" ");
        SpanStyler.INSTANCE.appendWithSpan(data.unit, textBuilder, new AbsoluteSizeSpan(13, true),
                new ForegroundColorSpan(ResourceUtils.getColor(R.color.tl_color_gray)));
        mTvMiningContent.setText(textBuilder);
        mTvMiningTrip.setText(data.getPercent());


        setOnClickListener(this::onMiningClick);
    }

    //FIXME : remove duplicate logic
    private void onMiningClick(View view) {
        // When mining is enabled in the user config, the tap leads to the income screen; otherwise
        // the selection flow starts. The config is read at tap time, so a change made after
        // binding takes effect on the next tap.
        if (accountManager.getUserConfigManager().getUserConfig().isMiningEnable()) {
            MiningIncomeActivity.start(getContext());
        } else {
            MiningSelectionActivity.firstStart(getContext());
        }
    }
}
