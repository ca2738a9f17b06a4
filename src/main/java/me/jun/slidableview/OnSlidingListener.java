package me.jun.slidableview;

/**
 * The percent is the drag offset divided by half the layout width, which keeps it within -1 to 1.
 */
public interface OnSlidingListener {
	/**
	 * 正在滑动
	 * @param percent 滑动百分比（可正可负）
	 */
	void onSliding(float percent);

	/**
	 * 松手，视图开始回弹
	 */
	void onSlidingPreReleased();

	/**
	 * 滑动松手
	 * @param percent 滑动百分比（可正可负）
	 */
	void onSlidingReleased(float percent);
}
