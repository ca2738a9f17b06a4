/*
 * Stacks single-line auto-shrinking text views vertically and lets callers fill them by index
 * through the TextColorable methods. Rows are created on demand: each setter first grows the child
 * list to the length of its argument, then writes text and/or color into child i. The first row
 * added uses the sp_40 size and every later one sp_14. Whenever the layout's width changes it is
 * pushed into every child as its fitting limit, so each row shrinks its text to the layout's width
 * rather than its own.
 */
package us.tallerio.zus.dashboard.main.widget.fit;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import us.tallerio.zus.R;

public class MultiTextLayout extends LinearLayout implements TextColorable {

    public MultiTextLayout(Context context) {
        super(context);
        setVerticalOrientation();
    }

    public MultiTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalOrientation();
    }

    public MultiTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVerticalOrientation();
    }

    /**
     * Rows are only ever appended here and never removed, so a later call with fewer values leaves
     * the extra rows showing their old text. Before the first layout the measured width can be 0,
     * which SizeFitTextView treats as no limit until onSizeChanged supplies the real width.
     */
    private void addTextView() {
        SizeFitTextView sizeFitTextView = new SizeFitTextView(getContext());
        sizeFitTextView.setSingleLine(true);
        sizeFitTextView.setMaxWidth(getMeasuredWidth());
        sizeFitTextView.setGravity(Gravity.CENTER_HORIZONTAL);

        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Only the first row gets the 40sp size; e.g. setTexts("a", "b", "c") on an empty layout
        // gives one 40sp row and two 14sp rows. The max text size is set too, because
        // SizeFitTextView shrinks down from that value, not from the current size.
        if (getChildCount() == 0) {
            sizeFitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                    .getDimensionPixelSize(R.dimen.sp_40));
            sizeFitTextView.setMaxTextSize(getResources().getDimensionPixelOffset(R.dimen.sp_40));
        } else {
            sizeFitTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources()
                    .getDimensionPixelSize(R.dimen.sp_14));
            sizeFitTextView.setMaxTextSize(getResources().getDimensionPixelOffset(R.dimen.sp_14));
        }
        addView(sizeFitTextView, layoutParams);
    }

    private void ensureChildCount(int nums) {
        while (getChildCount() < nums) {
            addTextView();
        }
    }

    private void setVerticalOrientation() {
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A height-only change leaves the children's limit alone; the cast relies on every child
        // having been added by addTextView.
        if (w != oldw) {
            for (int i = 0; i < getChildCount(); i++) {
                ((SizeFitTextView) getChildAt(i)).setMaxWidth(w);
            }
        }
    }

    private void setViewColor(@NonNull SizeFitTextView view, @ColorInt int color) {
        bindText(view, "", color);
    }

    private void setViewText(@NonNull SizeFitTextView view, @NonNull String text) {
        bindText(view, text, 0);
    }

    /**
     * Empty or null text and a color of 0 both mean leave as is, which is how setViewColor and
     * setViewText each change one attribute through this shared path.
     */
    private void bindText(@NonNull SizeFitTextView view, @NonNull String text, @ColorInt int
            color) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }

        if (color != 0) {
            view.setTextColor(color);
        }
    }

    @Override
    public void setColor(@ColorInt int color) {
        for (int i = 0; i < getChildCount(); i++) {
            SizeFitTextView view = (SizeFitTextView) getChildAt(i);
            setViewColor(view, color);
        }
    }

    @Override
    public void setColors(@ColorInt int... color) {
        if (color == null) {
            return;
        }

        // Asking for more colors than there are rows creates new rows that show no text yet.
        ensureChildCount(color.length);

        for (int i = 0; i < color.length; i++) {
            SizeFitTextView view = (SizeFitTextView) getChildAt(i);
            setViewColor(view, color[i]);
        }
    }

    @Override
    public void setTextAndColorRes(@ColorInt int color, @StringRes int... resIds) {
        if (resIds == null) {
            return;
        }

        ensureChildCount(resIds.length);

        for (int i = 0; i < resIds.length; i++) {
            SizeFitTextView view = (SizeFitTextView) getChildAt(i);
            String text = getResources().getString(resIds[i]);
            bindText(view, text, color);
        }
    }

    @Override
    public void setTexts(String... texts) {
        if (texts == null) {
            return;
        }

        ensureChildCount(texts.length);

        for (int i = 0; i < texts.length; i++) {
            SizeFitTextView view = (SizeFitTextView) getChildAt(i);
            setViewText(view, texts[i]);
        }
    }
}
