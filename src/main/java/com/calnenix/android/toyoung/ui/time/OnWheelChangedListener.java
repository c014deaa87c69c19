package com.calnenix.android.toyoung.ui.time;

/**
 * 滚轮项改变时被调用的接口
 */
public interface OnWheelChangedListener {
	/**
	 * @param wheel 被改变的wheel
	 * @param oldValue 旧值
	 * @param newValue 新值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
