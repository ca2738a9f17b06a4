// Stand-in for LoopView (com.weigan.loopview): a wheel picker of text items; dragging or flinging
// turns it and it settles on the item in the middle, the selected one.
package com.weigan.loopview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final GestureDetector gestureDetector;
    private ValueAnimator settle;
    private boolean loop = true;
    private int visibleCount = 7;
    private int centerTextColor = 0xff313131;
    private int outerTextColor = 0xffafafaf;
    private int selected;
    /** How far the wheel is turned past the selected item, in items (up is positive). */
    private float offset;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xffc5c5c5);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (settle != null) {
                    settle.cancel();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                offset += distanceY / itemHeight();
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                settleAt(Math.round(selected + offset - velocityY / itemHeight() / 4f));
                return true;
            }
        });
    }

    private float itemHeight() {
        return textPaint.getTextSize() * 2f;
    }

    public void setItems(List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        selected = Math.min(selected, Math.max(items.size() - 1, 0));
        requestLayout();
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
    }

    /** Odd counts keep one item in the middle; an even count shows one more. */
    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public void setOuterTextColor(int color) {
        outerTextColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setInitPosition(int position) {
        if (position >= 0 && position < items.size()) {
            selected = position;
            offset = 0f;
            invalidate();
        }
    }

    public int getSelectedItem() {
        return selected;
    }

    private int normalize(int index) {
        int count = items.size();
        if (count == 0) {
            return 0;
        }
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    /** Turns to the item (wrapping round when looping) and makes it the selected one. */
    private void settleAt(int target) {
        int index = normalize(target);
        float from = selected + offset;
        selected = index;
        offset = from - (loop ? target : index);
        settle = ValueAnimator.ofFloat(offset, 0f);
        settle.setDuration(250);
        settle.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        settle.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, dividerPaint);
        if (items.isEmpty()) {
            return;
        }
        int half = visibleCount / 2 + 1;
        int first = (int) Math.floor(selected + offset);
        for (int i = first - half; i <= first + half; i++) {
            if (!loop && (i < 0 || i >= items.size())) {
                continue;
            }
            float y = center + (i - selected - offset) * itemHeight;
            boolean inMiddle = Math.abs(y - center) < itemHeight / 2f;
            textPaint.setColor(inMiddle ? centerTextColor : outerTextColor);
            canvas.drawText(items.get(normalize(i)), getWidth() / 2f, y - (textPaint.descent() + textPaint.ascent()) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && (settle == null || !settle.isRunning())) {
            settleAt(Math.round(selected + offset));
            performClick();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
