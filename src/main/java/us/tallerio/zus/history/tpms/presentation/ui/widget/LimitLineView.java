/*
 * Compound view that inflates a layout into itself and shows one text label, hiding itself
 * whenever it is handed empty text. All three constructors call initView, so limitText is set
 * before setText can run.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.tallerio.zus.R;

public class LimitLineView extends LinearLayout {

    TextView limitText;

    public LimitLineView(Context context) {
        super(context);
        initView();
    }

    public LimitLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LimitLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with this as the root attaches the layout's children straight to this view;
     * findViewById must run after inflate or limitText stays null.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_tpms_history_limitline, this);
        limitText = findViewById(R.id.tv_limit_text);
    }

    /**
     * Null or empty text sets GONE so the view takes no space, and the old label text stays as it
     * was. Non-empty text is set first and the view made visible again, undoing an earlier GONE.
     */
    public void setText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(View.GONE);
        } else {
            limitText.setText(text);
            setVisibility(View.VISIBLE);
        }
    }
}
