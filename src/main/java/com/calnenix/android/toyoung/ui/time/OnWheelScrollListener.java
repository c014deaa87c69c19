package com.calnenix.android.toyoung.ui.time;

/**
 * 滚轮滚动状态改变时触发接口
 */
public interface OnWheelScrollListener {
	/**
	 * 滚轮开始滚动
	 * @param wheel 被改变状态的滚轮
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * 滚轮结束滚动
	 * @param wheel 被改变状态的滚轮
	 */
	void onScrollingFinished(WheelView wheel);
}
