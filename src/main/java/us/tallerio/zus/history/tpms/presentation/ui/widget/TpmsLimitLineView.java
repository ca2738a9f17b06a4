/*
 * A LinearLayout that inflates a one-text row into itself. It shows the given text, or hides
 * itself completely when the text is null or empty.
 */
package us.tallerio.zus.history.tpms.presentation.ui.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;

public class TpmsLimitLineView extends LinearLayout {

    @InjectView(R.id.tv_limit_text) TextView mTvLimitText;

    public TpmsLimitLineView(Context context) {
        super(context);
        initView();
    }

    public TpmsLimitLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TpmsLimitLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this. Inflating with this as root attaches the row's children to
     * this view, which must happen before inject so tv_limit_text can be found.
     */
    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.item_tpms_history_limitline, this);
        ButterKnife.inject(this);
    }

    /**
     * Null or empty text sets GONE, so the row takes no space. Otherwise the text is set first and
     * then the row becomes VISIBLE.
     */
    public void setText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            setVisibility(GONE);
        } else {
            mTvLimitText.setText(text);
            setVisibility(VISIBLE);
        }
    }

}
