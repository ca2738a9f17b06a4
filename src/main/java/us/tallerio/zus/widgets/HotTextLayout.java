/*
 * Shows a main label with an optional second "hot" label. Construction inflates widget_hot_text
 * into this layout, binds both TextViews and applies the texts from XML attributes, and
 * setTextWithHot and setText replace them later. The hot label is shown only for non-empty text
 * and set to GONE otherwise, so it takes no space.
 */
package us.tallerio.zus.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;

public class HotTextLayout extends LinearLayoutCompat {

    @InjectView(R.id.tv_main)
    TextView mTvMain;
    @InjectView(R.id.tv_hot)
    TextView mTvHot;

    public HotTextLayout(Context context) {
        this(context, null);
    }

    public HotTextLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Index 1 is the main text and 0 the hot text; either is null when the attribute is
        // absent, which leaves the hot label hidden.
        final TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.HotTextLayout);
        String textMain = attrArray.getString(1);
        String textHot = attrArray.getString(0);
        attrArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.widget_hot_text, this);
        ButterKnife.inject(this);
        // The setters use the bound TextViews, so they must run after inflate and inject.
        setTextMain(textMain);
        setTextHot(textHot);
    }

    public void setTextWithHot(String textMain, String textHot) {
        setTextMain(textMain);
        setTextHot(textHot);
    }

    public void setText(String text){
        setTextMain(text);
        setTextHot("");
    }

    private void setTextMain(String textMain) {
        mTvMain.setText(textMain);
    }

    private void setTextHot(String textHot) {
        if (TextUtils.isEmpty(textHot)) {
            mTvHot.setVisibility(GONE);
        } else {
            mTvHot.setText(textHot);
            mTvHot.setVisibility(VISIBLE);
        }
    }
}
