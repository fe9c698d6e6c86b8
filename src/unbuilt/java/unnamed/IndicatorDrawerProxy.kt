/*
 * Delegates drawing and measuring to a drawer that DrawerFactory builds from indicator options.
 * The constructor builds the first drawer. updateOptions swaps in a newly built drawer instead of
 * changing the current one.
 */
package unnamed

import android.graphics.Canvas

class IndicatorDrawerProxy(indicatorOptions: IndicatorOptions) : DrawableView {

    /**
     * Set by the init block, so draw and measure find it assigned on any instance whose
     * construction finished.
     */
    lateinit var mIDrawer: DrawableView

    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////
    init {
        initDrawer(indicatorOptions)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 重写
    ///////////////////////////////////////////////////////////////////////////
    override fun draw(canvas: Canvas) {
        mIDrawer.draw(canvas)
    }

    override fun measure(widthMeasureSpec: Int, heightMeasureSpec: Int): BaseDrawer.Measurement {
        return mIDrawer.measure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Layout is not forwarded to the drawer; this hook does nothing.
     */
    open fun onLayout(changed: kotlin.Boolean, left: Int, top: Int, right: Int, bottom: Int) {

    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化Drawer
    ///////////////////////////////////////////////////////////////////////////
    fun initDrawer(indicatorOptions: IndicatorOptions) {
        // Replaces the whole drawer, so any state held by the previous one is dropped.
        mIDrawer = DrawerFactory.createDrawer(indicatorOptions)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 更新配置
    ///////////////////////////////////////////////////////////////////////////
    fun updateOptions(indicatorOptions: IndicatorOptions) {
        initDrawer(indicatorOptions)
    }
}
