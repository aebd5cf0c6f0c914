package biz.valsanor.assettracker.ui.custom.chart;

/**
 * 进度条范围变化的监听事件
 * Range change monitoring events
 *
 */
public interface OnRangeChangedListener {


    /**
     * 进度变化
     * Progress change
     *
     * @param view          RangeSeekBar
     * @param leftValue     左边游标当前进度值
     *                      Cursor progress value on Left
     * @param rightValue    右边游标当前进度值
     *                      The current progress value of the right cursor
     * @param isFromUser    变化是否由用户拖动引起
     *                      Changes caused by user drags
     */
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /**
     * 开始滑动
     * Start sliding
     *
     * @param view      RangeSeekBar
     * @param isLeft    是否是左边的触发事件
     *                  Whether it is a left trigger event
     */
    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    /**
     * 停止滑动
     * Stop sliding
     *
     * @param view   RangeSeekBar
     * @param isLeft 是否是左边的触发事件
     *               Whether it is a left trigger event
     */
    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
