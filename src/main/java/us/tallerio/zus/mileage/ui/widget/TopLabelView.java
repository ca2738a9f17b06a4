/*
 * Pairs a top label with a content text, inflated from a layout, filled from styleable attributes
 * and updatable through setters. Each setter stores its value and rebinds both texts.
 */
package us.tallerio.zus.mileage.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.tallerio.zus.R;

public class TopLabelView extends LinearLayout {

    private String topLabel;
    private TextView topLabelView;
    private String content;
    private TextView contentView;

    public TopLabelView(Context context) {
        super(context);
        initView(context, null, -1);
    }

    public TopLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, -1);
    }

    public TopLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Index 1 is the top label and index 0 the content; attributes are read before inflating,
        // and bindText needs the views found after inflating, so the order of these steps matters.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TopLabelView);
        topLabel = array.getString(1);
        content = array.getString(0);
        array.recycle();
        inflate(context, R.layout.layout_top_view, this);
        topLabelView = findViewById(R.id.tv_top_label);
        contentView = findViewById(R.id.tv_content);
        bindText();
    }

    private void bindText() {
        topLabelView.setText(topLabel);
        contentView.setText(content);
    }

    public void setContent(String content) {
        this.content = content;
        bindText();
    }

    public void setTopLabel(String topLabel) {
        this.topLabel = topLabel;
        bindText();
    }
}
