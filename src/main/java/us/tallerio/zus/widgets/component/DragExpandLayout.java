/*
 * Lays out three children: a header at index 0, a draggable panel at index 1 and a bottom view at
 * index 2. Each layout pass places the panel at minHeight and stretches the bottom view to fill
 * the space below it. ViewDragHelper lets only the panel move vertically, and every clamped
 * position moves the bottom view and header to follow it. On release, an animator slides the
 * panel's top to either the lowest position or minHeight. The drag callbacks and the animator use
 * the child references set in onLayout, so they rely on a layout pass having run first.
 */
package us.tallerio.zus.widgets.component;

import android.animation.ValueAnimator;
import android.content.Context;
import androidx.core.view.MotionEventCompat;
import androidx.customview.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import us.tallerio.zus.R;
import us.tallerio.zus.util.KeyboardUtils;

public class DragExpandLayout extends FrameLayout {
    private ViewDragHelper dragHelper;
    private View headerView;
    private View dragView;
    private View bottomView;

    /**
     * Records the direction of the most recent clamp step, and onViewReleased reads it to choose
     * where to settle.
     */
    private boolean draggingDown = false;
    /**
     * Set when a clamp lands exactly on either limit, so that the following release skips the
     * settle animation.
     */
    private boolean settledAtEdge = false;
    /**
     * Length of the settle animation in milliseconds.
     */
    private final static int DURATION = 320;
    private ValueAnimator animator = new ValueAnimator();

    private Context context = getContext();
    private DragExpandLayout self = this;
    /**
     * Field initializers run after the superclass constructor, so getContext() is already usable
     * here. The dimension is truncated to whole pixels.
     */
    private int minHeight = (int) context.getResources().getDimension(R.dimen.map_min_height);

    public DragExpandLayout(Context context) {
        this(context, null);
    }

    public DragExpandLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDrag();
    }

    private void setupDrag() {
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The value is an Integer because onViewReleased only ever sets int values.
                int value = (int) animation.getAnimatedValue();
                // Moves the panel with layout() rather than a translation, so getTop() reflects
                // the animated position for later drags and for layoutByOffset.
                dragView.layout(dragView.getLeft(), value, dragView.getRight(), value + dragView.getHeight());
                layoutByOffset(value);
            }
        });
        animator.setDuration(DURATION);

        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Runs on every capture attempt, including for children that are then refused.
                KeyboardUtils.close(child);
                // Only the panel at index 1 can be dragged.
                return indexOfChild(child) == 1;
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A release at a limit clears the flag and leaves the panel where it is.
                if (settledAtEdge) {
                    settledAtEdge = false;
                    return;
                }
                int top = dragView.getTop();
                int bottom = getHeight() - dragView.getHeight();
                // For example, with minHeight 100, a layout height of 1000 and a 200 px panel,
                // bottom is 800. A release at top 400 while moving down goes to 800, and one while
                // moving up goes to 100. A release at 800 while moving down goes back to 100.
                int target = (draggingDown && top != bottom) || top == minHeight ? bottom : minHeight;
                animator.setIntValues(top, target);
                animator.start();
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                draggingDown = dy > 0;
                // Any top at or above minHeight snaps to minHeight, and any other top is held no
                // lower than the layout height minus the child's height.
                top = top <= minHeight
                        ? minHeight
                        : Math.min(Math.max(top, getPaddingTop()), getHeight() - child.getHeight());
                // Places the siblings before ViewDragHelper moves the panel to the returned top.
                layoutByOffset(top);
                settledAtEdge = top == minHeight || top == getHeight() - child.getHeight();
                return top;
            }
        });
    }

    private void layoutByOffset(int offset) {
        int headerHeight = headerView.getHeight();
        // Sets the header's center to half the panel's top. For example, a panel top of 100 and a
        // header height of 80 give Y = -40 + 50 = 10. Both halves use integer division.
        headerView.setY(-headerHeight / 2 + dragView.getTop() / 2);
        // The offset becomes the panel's bottom edge for the given top, which is where the bottom
        // view starts.
        offset += dragView.getHeight();
        bottomView.layout(bottomView.getLeft(), offset, bottomView.getRight(), offset + bottomView.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The children are looked up again on every layout pass, so their order in the hierarchy
        // decides their roles.
        headerView = self.getChildAt(0);
        dragView = self.getChildAt(1);
        bottomView = self.getChildAt(2);

        // Every layout pass, including one triggered by requestLayout, puts the panel back at
        // minHeight.
        dragView.layout(dragView.getLeft(), minHeight, dragView.getRight(), minHeight + dragView.getHeight());
        // Sizes the bottom view to the space below the panel; requestLayout makes that height take
        // effect on a later pass.
        bottomView.getLayoutParams().height = getHeight() - dragView.getBottom();
        bottomView.requestLayout();
        bottomView.layout(bottomView.getLeft(), dragView.getBottom(), bottomView.getRight(), dragView.getBottom() + bottomView.getHeight());

        int headerHeight = headerView.getHeight();
        headerView.setY(-headerHeight / 2 + dragView.getTop() / 2);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        // Ends any drag in progress and passes the gesture's end through to the children.
        if ((action == MotionEvent.ACTION_CANCEL) || (action == MotionEvent.ACTION_UP)) {
            dragHelper.cancel();
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            float yLocation = ev.getY();
            final float slop = 10.0f;
            // A press within the panel's vertical span, extended 10 px above its top, is taken at
            // once so that onTouchEvent receives the whole gesture. The x position is not checked.
            if (yLocation + slop >= dragView.getTop() && yLocation < dragView.getBottom()) {
                return true;
            }
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Sends every event to ViewDragHelper, and returning true keeps the rest of the gesture in
        // this view.
        dragHelper.processTouchEvent(event);

        // return true to indicate we've handled the touch and
        // intercept all other potential events here
        return true;
    }
}
