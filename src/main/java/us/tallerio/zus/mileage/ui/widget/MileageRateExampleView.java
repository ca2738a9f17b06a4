/*
 * A LinearLayout that inflates a fixed layout into itself and shows one mileage rate example. All
 * three constructors funnel into init, which inflates and then injects, so the view fields are set
 * before setRateExample can be called. setRateExample shows exactly one of two groups, chosen by
 * hasSection: a single rate and count pair, or a below pair and an over pair split at the section
 * value. The deduction and an optional extra description are filled in either case.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.mileage.data.model.MileageRateExample;

public class MileageRateExampleView extends LinearLayout {
    @InjectView(R.id.tv_country_title)
    TextView mTvCountryTitle;

    @InjectView(R.id.tv_no_section_rate)
    TopLabelView mTvNoSectionRate;
    @InjectView(R.id.tv_no_section_count)
    TopLabelView mTvNoSectionCount;

    @InjectView(R.id.group_no_section)
    LinearLayout mGroupNoSection;

    @InjectView(R.id.tv_section_below_tips)
    TextView mTvSectionBelowTips;
    @InjectView(R.id.tv_section_below_rate)
    TopLabelView mTvSectionBelowRate;
    @InjectView(R.id.tv_section_below_count)
    TopLabelView mTvSectionBelowCount;
    @InjectView(R.id.ll_section_top)
    LinearLayout mLlSectionTop;

    @InjectView(R.id.tv_add)
    TextView mTvAdd;

    @InjectView(R.id.tv_section_over_tips)
    TextView mTvSectionOverTips;
    @InjectView(R.id.tv_section_over_rate)
    TopLabelView mTvSectionOverRate;
    @InjectView(R.id.tv_section_over_count)
    TopLabelView mTvSectionOverCount;
    @InjectView(R.id.ll_section_bottom)
    LinearLayout mLlSectionBottom;
    @InjectView(R.id.group_section)
    RelativeLayout mGroupSection;

    @InjectView(R.id.tv_mileage_deduction)
    TopLabelView mTvMileageDeduction;
    @InjectView(R.id.tv_mileage_extra_des)
    TextView mTvMileageExtraDes;

    public MileageRateExampleView(Context context) {
        super(context);
        // -1 stands in for no default style attribute; init reads neither attrs nor defStyleAttr.
        init(context, null, -1);
    }

    public MileageRateExampleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public MileageRateExampleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root attaches the layout's children to this view.
        // ButterKnife.inject then finds them by id and assigns the annotated fields. Reversing the
        // two calls would leave the required lookups with nothing to find.
        inflate(context, R.layout.layout_mileage_rate_example, this);
        ButterKnife.inject(this);
    }

    /**
     * rateExample must be non-null. Each branch sets both groups' visibility, so a view reused for
     * a different example never shows both groups at once.
     */
    public void setRateExample(MileageRateExample rateExample) {
        mTvCountryTitle.setText(rateExample.getCountry());
        if (rateExample.hasSection()) {
            mGroupNoSection.setVisibility(GONE);
            mGroupSection.setVisibility(VISIBLE);

            // The same section value is formatted into both the below tip and the over tip, so the
            // two rows describe either side of one threshold.
            mTvSectionBelowTips.setText(ResourceUtils.getString(R.string.mileage_rate_example_section_below_tip,
                    rateExample.getSectionValue()));
            mTvSectionOverTips.setText(ResourceUtils.getString(R.string.mileage_rate_example_section_over_tip,
                    rateExample.getSectionValue()));
            // The below row reuses getRateStr and getCountStr, the same values the no-section row
            // shows. Only the over row has its own getters.
            mTvSectionBelowRate.setContent(rateExample.getRateStr());
            mTvSectionBelowCount.setContent(rateExample.getCountStr());
            mTvSectionOverRate.setContent(rateExample.getOverRateStr());
            mTvSectionOverCount.setContent(rateExample.getOverCountStr());
        } else {
            mGroupSection.setVisibility(GONE);
            mGroupNoSection.setVisibility(VISIBLE);

            mTvNoSectionRate.setContent(rateExample.getRateStr());
            mTvNoSectionCount.setContent(rateExample.getCountStr());
        }

        mTvMileageDeduction.setContent(rateExample.getDeductionStr());
        // TextUtils.isEmpty treats null and "" alike and hides the view. In the hidden case the
        // old text is not cleared; it is simply not shown.
        if (!TextUtils.isEmpty(rateExample.getExtraDes())) {
            mTvMileageExtraDes.setVisibility(VISIBLE);
            mTvMileageExtraDes.setText(rateExample.getExtraDes());
        } else {
            mTvMileageExtraDes.setVisibility(GONE);
        }
    }
}
