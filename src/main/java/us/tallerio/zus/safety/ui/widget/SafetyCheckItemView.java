/*
 * Compound row that inflates the check item layout into itself and shows a SafetyCheckItem's
 * title, icon and item-count summary with a down arrow. setCheckItem stores the item and redraws
 * through updateView. Fields are bound in init and cleared when the view leaves the window, so
 * updateView binds them again before it writes to them.
 */
package us.tallerio.zus.safety.ui.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import us.tallerio.zus.R;
import us.tallerio.util.ResourceUtils;
import us.tallerio.zus.safety.data.model.SafetyCheckItem;

public class SafetyCheckItemView extends LinearLayout {

    @InjectView(R.id.iv_icon)
    ImageView mIvIcon;

    @InjectView(R.id.left_space)
    Space mLeftSpace;

    @InjectView(R.id.tv_title)
    TextView mTvTitle;

    @InjectView(R.id.tv_check_summary)
    TextView mTvCheckSummary;

    @InjectView(R.id.right_space)
    Space mRightSpace;

    @InjectView(R.id.iv_expand)
    ImageView mIvExpand;

    @InjectView(R.id.ll_item_container)
    LinearLayout mLlItemContainer;

    /**
     * Item last passed to setCheckItem; while it is null, updateView changes nothing.
     */
    private SafetyCheckItem checkItem;

    public SafetyCheckItemView(Context context) {
        super(context);
        // Each constructor ends in init, so inflation and binding happen however the view is
        // created.
        init(context, null, 0);
    }

    public SafetyCheckItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SafetyCheckItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflating with this as root adds the layout's children to this LinearLayout, so the next
        // line finds them among this view's own children.
        inflate(context, R.layout.item_safety_check_item, this);
        ButterKnife.inject(this);
    }

    public void setCheckItem(SafetyCheckItem checkItem) {
        this.checkItem = checkItem;
        updateView();
    }

    public void updateView() {
        if (checkItem == null) {
            return;
        }
        // All fields are reset together, so a null title stands for all of them being unbound.
        if (mTvTitle == null) {
            ButterKnife.inject(this);
        }

        mTvTitle.setText(checkItem.getTitle());
        mIvIcon.setImageResource(checkItem.getIconRes());
        // The check count goes into the safety_check_summary format string.
        mTvCheckSummary.setText(ResourceUtils.getString(R.string.safety_check_summary, checkItem
                .getCheckItemSum()));
        // Each update resets the arrow to the down icon.
        mIvExpand.setImageResource(R.drawable.ic_down);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After this, the bound fields are null. init runs only from the constructors, so
        // updateView binds them again when it next needs them.
        ButterKnife.reset(this);
    }
}
