/*
 * A FrameLayout that takes focus as soon as it is built and passes the back key, caught before any
 * input method sees it, to an optional listener. Children added without explicit layout params are
 * centred.
 */
package me.alrelia.assholelibrary;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * Custom layout to handle back press event
 *
 */
class HoleContainer extends FrameLayout {

	private OnBackPressedListener onBackPressedListener;

	public HoleContainer(Context context) {
		super(context);
		init();
	}

	public HoleContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HoleContainer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public HoleContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * Called from every constructor; holding focus lets the view receive key events, which is how
	 * onKeyPreIme gets them.
	 */
	private void init() {
		setClickable(true);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
		requestFocusFromTouch();
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (onBackPressedListener != null) return onBackPressedListener.onBackPressed();
		}

		// Every non-back key, and back with no listener set, returns true, so the event is
		// reported as consumed.
		return true;
	}

	public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
		this.onBackPressedListener = onBackPressedListener;
	}

	interface OnBackPressedListener {

		/**
		 * @return {@code true} to handle event. {@code false} otherwise.
		 */
		boolean onBackPressed();
	}

	/**
	 * Used when a child is added without params, as with addView(View); the child gets
	 * wrap-content size, centred in the container.
	 */
	@Override
	protected LayoutParams generateDefaultLayoutParams() {
		final LayoutParams result = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		result.gravity = Gravity.CENTER;
		return result;
	}
}
