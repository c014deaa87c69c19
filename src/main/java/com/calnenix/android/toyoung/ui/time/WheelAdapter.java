package com.calnenix.android.toyoung.ui.time;

/**
 * 滚轮适配器接口.
 */

public interface WheelAdapter {
    /**
     * 获取@param index下标在轮中条目的值。
     * 如果@param index背后的数量小于0或者一个条目的数量，
     * 返回值应该始终是有效的。
     *
     * @param index 获取条目下标
     * @return 滚轮指定位置条目的值
     */
    String getItem(int index);

    /**
     * 数据源中条目的数量
     *
     * @return 条目总数
     */
    int getItemsCount();

    /**
     * 数据源中字符的最大长度
     *
     * @return 最大长度
     */
    int getMaximumLength();
}
