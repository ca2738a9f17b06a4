/*
 * A FrameLayout with a header at child 0, a vertically draggable content panel at child 1 and a
 * footer at child 2. A ViewDragHelper moves the content, and each clamped position also
 * repositions the footer just below it and the header at half the content's top. When a drag ends
 * away from an edge, a ValueAnimator snaps the content to minTop or to the bottom, laying the
 * panels out on each frame. Each layout pass resets the content to minTop and stretches the footer
 * over the remaining height.
 */
package us.tallerio.zus.widgets.component;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.customview.widget.ViewDragHelper;

import us.tallerio.zus.R;
import us.tallerio.zus.util.KeyboardUtils;

public class SlidingPanelLayout extends FrameLayout {

    /**
     * Snap animation length in milliseconds.
     */
    private static final int DURATION = 320;
    private final ValueAnimator animator = new ValueAnimator();
    private final SlidingPanelLayout self;
    /**
     * Read from the map_min_height dimension. It is both the start position of the content and the
     * top it is clamped to.
     */
    private final int minTop;
    private ViewDragHelper dragHelper;
    private View contentView;
    private View headerView;
    private View footerView;
    /**
     * Set when the last clamped position lands exactly on minTop or on the bottom limit;
     * onViewReleased consumes it.
     */
    private boolean atEdge;
    /**
     * True when the last drag step had a positive dy.
     */
    private boolean movingUp;

    public SlidingPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingPanelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        self = this;
        minTop = (int) getContext().getResources().getDimension(R.dimen.map_min_height);
        setupDragHelper();
    }

    private void setupDragHelper() {
        animator.addUpdateListener(animation -> applyAnimatedTop(animation));
        animator.setDuration(DURATION);

        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                movingUp = dy > 0;

                int target;

                // Worked example with height 1000, child height 600 and minTop 200: a top of 150
                // becomes 200, and a top of 500 becomes min(max(500, paddingTop), 400) = 400.
                if (top <= minTop) {
                    target = minTop;
                } else {
                    int topEdge = getPaddingTop();
                    int bottomEdge = SlidingPanelLayout.this.getHeight() - child.getHeight();
                    target = Math.min(Math.max(top, topEdge), bottomEdge);
                }

                // Footer and header are moved here, before the helper offsets the child, so they
                // follow the drag step by step.
                layoutPanels(target);
                atEdge = target == minTop || target == SlidingPanelLayout.this.getHeight() - child.getHeight();

                return target;
            }

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                KeyboardUtils.close(child);
                // The keyboard is closed on every capture attempt, but only the content panel at
                // index 1 can actually be captured.
                return SlidingPanelLayout.this.indexOfChild(child) == 1;
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                // A drag that ended on an edge needs no snap, so the flag is cleared and nothing
                // animates.
                if (atEdge) {
                    atEdge = false;
                    return;
                }

                int top = contentView.getTop();
                int bottomTarget = SlidingPanelLayout.this.getHeight() - contentView.getHeight();
                // With minTop 200, bottomTarget 400 and top 300: if movingUp is true the panel
                // snaps to 400, otherwise to 200. A top equal to minTop always goes to
                // bottomTarget.
                int target = (!movingUp || top == bottomTarget) && top != minTop ? minTop : bottomTarget;

                animator.setIntValues(top, target);
                animator.start();
            }
        });
    }

    /**
     * The cast to int holds because the animator is only ever fed values through setIntValues. The
     * content is placed with layout() directly, and then its companion panels are moved.
     */
    private void applyAnimatedTop(ValueAnimator animation) {
        int top = (int) animation.getAnimatedValue();
        contentView.layout(contentView.getLeft(), top, contentView.getRight(), top + contentView.getHeight());
        layoutPanels(top);
    }

    private void layoutPanels(int top) {
        int headerHeight = headerView.getHeight();
        // The shifts halve each term, rounding toward negative infinity. For a 100px header and a
        // content top of 300, this gives Y = -50 + 150 = 100.
        headerView.setY((-headerHeight >> 1) + (contentView.getTop() >> 1));
        int footerTop = top + contentView.getHeight();
        footerView.layout(footerView.getLeft(), footerTop, footerView.getRight(), footerTop + footerView.getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);

        // At the end of a gesture the drag helper is reset and the event is not intercepted.
        if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)) {
            dragHelper.cancel();
            return false;
        }

        // A press from 10px above the content's top down to just before its bottom is intercepted,
        // so onTouchEvent receives the rest of the gesture. With a top of 300, for example, that
        // span starts at y 290.
        if (action == MotionEvent.ACTION_DOWN && event.getY() + 10 >= contentView.getTop() && event.getY() < contentView.getBottom()) {
            return true;
        }

        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Children are fetched again on every pass, and at least three must be present.
        headerView = self.getChildAt(0);
        contentView = self.getChildAt(1);
        footerView = self.getChildAt(2);
        // Every layout pass puts the content back at minTop, including passes triggered by the
        // footer's requestLayout below.
        contentView.layout(contentView.getLeft(), minTop, contentView.getRight(), minTop + contentView.getHeight());

        // The footer fills the space under the content: a height of 1000 with a content bottom of
        // 800 gives 200. A new layout is requested only when that size changes, which avoids
        // repeated passes.
        int footerHeight = getHeight() - contentView.getBottom();
        if (footerView.getLayoutParams().height != footerHeight) {
            footerView.getLayoutParams().height = footerHeight;
            footerView.requestLayout();
        }
        footerView.layout(footerView.getLeft(), contentView.getBottom(), footerView.getRight(), contentView.getBottom() + footerView.getHeight());

        int headerHeight = headerView.getHeight();
        headerView.setY((-headerHeight >> 1) + (contentView.getTop() >> 1));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the drag helper. Returning true keeps the rest of the gesture coming
        // to this view.
        dragHelper.processTouchEvent(event);
        return true;
    }
}
