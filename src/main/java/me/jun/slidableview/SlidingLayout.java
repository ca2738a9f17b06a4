/*
 * Lets its last child be dragged sideways and springs it back when released, reporting the slide
 * to an OnSlidingListener. onTouchEvent decides whether a gesture is a horizontal slide and
 * forwards every event to a ViewDragHelper, whose callback limits the child to half the layout
 * width. While dragging, onSliding receives left divided by half the width. On release the child
 * settles to (0,0) through a scroller swapped in by reflection and driven by computeScroll, and
 * the release callbacks fire only for gestures marked as slides.
 */
package me.jun.slidableview;

import android.animation.TimeInterpolator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ScrollerCompat;
import androidx.customview.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.daasuu.ei.Ease;
import com.daasuu.ei.EasingInterpolator;

import java.lang.reflect.Field;

import me.jun.slidableview.library.R;

/**
 * A ViewGroup support sliding for left or right Views by scroll motion
 */
public class SlidingLayout extends FrameLayout {

	private static final int ANIM_DURATION = 800;

	private static final int MODE_FRAME = 0;
	private static final int MODE_LINEAR = 1;

	private ViewDragHelper dragHelper;

	/**
	 * Layout 的模式。{@link #MODE_FRAME} 或 {@link #MODE_LINEAR}
	 * 默认是 frame
	 */
	private int mode;

	private View targetView;
	private float halfWidthPosition;
	private float mTouchSlop;
	private float mX;
	private float mY;
	private boolean handleThisTouch;

	private OnSlidingListener onSlidingListener;

	private final ViewDragHelper.Callback mDragHelperCallback
			= new ViewDragHelper.Callback() {

		@Override
		public boolean tryCaptureView(View child, int pointerId) {
			return child == targetView;
		}

		@Override
		public int clampViewPositionHorizontal(View child, int left, int dx) {
			// The helper proposes left = old left + dx; subtracting 0.4dx makes the child follow
			// only 60% of the finger, so dx 10 moves it 6 px, and the result is held within
			// ±halfWidthPosition.
			return Math.max(
					Math.min((int) (left - dx * 0.4f), (int) halfWidthPosition),
					(int) -halfWidthPosition);
		}

		@Override
		public void onViewReleased(View releasedChild, float xvel, float yvel) {
			super.onViewReleased(releasedChild, xvel, yvel);
			// Settling starts on every release, including gestures never marked as slides, so the
			// child always returns to x = 0.
			dragHelper.settleCapturedViewAt(0, 0);
			ViewCompat.postInvalidateOnAnimation(SlidingLayout.this);

			if (!handleThisTouch) {
				return;
			}

			if (onSlidingListener != null) {
				onSlidingListener.onSlidingPreReleased();
				// The percent is taken at release, before the settle moves the child, and is
				// captured for the delayed callback; width 1000 and left 250 give 0.5.
				final float percent = computeSlidingPercent(
						releasedChild.getLeft());

				postDelayed(new Runnable() {
					@Override
					public void run() {
						// The listener may have been cleared during the 400 ms delay.
						if (onSlidingListener == null) {
							return;
						}
						onSlidingListener.onSlidingReleased(percent);
					}
				}, 400);
			}
		}

		private float computeSlidingPercent(float x) {
			return x / halfWidthPosition;
		}

		@Override
		public void onViewPositionChanged(View changedView, int left, int top,
				int dx, int dy) {
			super.onViewPositionChanged(changedView, left, top, dx, dy);

			// Skips positions produced by the settle animation, so onSliding reports only
			// finger-driven movement.
			if (dragHelper.getViewDragState() != ViewDragHelper.STATE_DRAGGING) {
				return;
			}

			if (onSlidingListener != null) {
				float slidingPercent = computeSlidingPercent(left);
				onSlidingListener.onSliding(slidingPercent);
			}
		}

	};

	public SlidingLayout(Context context) {
		super(context);
		init(null, 0, 0);
	}

	public SlidingLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, 0, 0);
	}

	public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(attrs, defStyleAttr, 0);
	}

	@TargetApi(21)
	public SlidingLayout(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(attrs, defStyleAttr, defStyleRes);
	}

	public void setOnSlidingListener(OnSlidingListener listener) {
		this.onSlidingListener = listener;
	}

	private void init(AttributeSet attrs, int defStyle, int defStyleRes) {
		dragHelper = ViewDragHelper.create(this, mDragHelperCallback);
		replaceScroll(dragHelper);

		ViewConfiguration vc = ViewConfiguration.get(getContext());
		mTouchSlop = vc.getScaledTouchSlop();

		// Retrieve the layout mode from the TypedArray.
		TypedArray array = null;
		try {
			array = getContext().obtainStyledAttributes(attrs,
					R.styleable.SlidingLayout, defStyle, defStyleRes);
			mode = array.getInt(R.styleable.SlidingLayout_layoutMode,
					MODE_FRAME);
		} finally {
			if (array != null) array.recycle();
		}
	}

	/**
	 * 替换 Scroller 的方式：反射替换原有 mScroller 变量
	 */
	@SuppressWarnings("ConstantConditions")
	private void replaceScroll(ViewDragHelper vdh) {
		try {
			ScrollerCompat sc = ScrollerCompat.create(getContext());
			// This subclass ignores the caller's duration and always animates for ANIM_DURATION
			// with elastic-out easing, which gives the spring-back effect.
			OverScroller os = new OverScroller(getContext(),
					new EaseInterpolatorAdapter()) {
				@Override
				public void startScroll(int startX, int startY, int dx, int dy,
						int duration) {
					super.startScroll(startX, startY, dx, dy, ANIM_DURATION);
				}
			};
			Field osField = ScrollerCompat.class.getDeclaredField("mScroller");
			osField.setAccessible(true);
			osField.set(sc, os);

			Field scField = ViewDragHelper.class.getDeclaredField("mScroller");
			scField.setAccessible(true);
			scField.set(vdh, os);
		} catch (Exception e) {
			// If reflection fails, for example because a field is absent, the error is only logged
			// and the helper keeps its default scroller.
			Log.e("SlidingLayout", "replaceScroller failure", e);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Hands the gesture to the drag helper once it detects a drag, taking it from the
		// children; otherwise FrameLayout's default decision applies.
		final boolean interceptForDrag = dragHelper.shouldInterceptTouchEvent(
				event);
		if (interceptForDrag) {
			return true;
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				// Only DOWN reaches super here, so pressed state and click tracking begin; the
				// start point is kept for the slop test on later moves.
				super.onTouchEvent(event);
				mX = event.getX();
				mY = event.getY();
				handleThisTouch = false;
				break;
			case MotionEvent.ACTION_MOVE:
				float dx = Math.abs(event.getX() - mX);
				float dy = Math.abs(event.getY() - mY);
				// A move counts as a slide once it has gone more than twice the touch slop
				// sideways while staying under one slop vertically; parents then stop intercepting
				// and any pending long press is cancelled.
				if (dx > mTouchSlop * 2f && dy < mTouchSlop) {
					requestDisallowInterceptTouchEvent(true);
					handleThisTouch = true;
					cancelLongPress();
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// UP and CANCEL reach super only when the gesture was not a slide, so a slide does
				// not also end in a click.
				if (!handleThisTouch) {
					super.onTouchEvent(event);
				}
				break;
		}

		// Every event goes to the helper, and returning true keeps the rest of the gesture coming
		// to this view.
		dragHelper.processTouchEvent(event);
		return true;
	}

	@Override
	public void computeScroll() {
		// Advances the settle by one frame and keeps invalidating until the scroller finishes.
		if (dragHelper.continueSettling(true)) {
			ViewCompat.postInvalidateOnAnimation(this);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Integer division, so width 1001 gives 500. The target is chosen on the first size change
		// only, as the last child added, which is drawn on top.
		halfWidthPosition = w / 2;
		if (targetView == null) {
			targetView = getChildAt(getChildCount() - 1);
		}
	}

	/**
	 * Adapts the easing library's TimeInterpolator to the Interpolator type that OverScroller
	 * accepts.
	 */
	private static class EaseInterpolatorAdapter implements Interpolator {

		private TimeInterpolator interpolator;

		private EaseInterpolatorAdapter() {
			interpolator = new EasingInterpolator(Ease.ELASTIC_OUT);
		}

		@Override
		public float getInterpolation(float input) {
			return interpolator.getInterpolation(input);
		}
	}

}
