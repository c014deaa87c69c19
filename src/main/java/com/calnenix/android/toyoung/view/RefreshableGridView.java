/*
 * Pull-to-refresh grid that adds only setMoreData to the library's PullToRefreshGridView,
 * switching whether pulling from the end is allowed. All four constructors pass straight through
 * to the superclass.
 */
package com.calnenix.android.toyoung.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.internal.LoadingLayout;

public class RefreshableGridView extends PullToRefreshGridView {
	
	public RefreshableGridView(Context context) {
		super(context);
	}
	
	public RefreshableGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public RefreshableGridView(Context context, Mode mode) {
		super(context, mode);
	}
	
	public RefreshableGridView(Context context, Mode mode, Class<? extends LoadingLayout> loadingLayoutClazz) {
		super(context, mode, loadingLayoutClazz);
	}
	
	// 设置是否有更多数据
	// 如果有的话就是两个地方都可以刷新
	// 如果没有更多了就设置只能从头部刷新
	public void setMoreData(boolean hasMoreData) {
		// Call this after each load. With true, both ends can be pulled. With false, only pulling
		// from the start remains.
		if (hasMoreData) {
			setMode(Mode.BOTH); // 不限制从头部或者尾部刷新
		} else {
			setMode(Mode.PULL_FROM_START); // 从尾部刷新的提示都不出现
		}
	}
}
