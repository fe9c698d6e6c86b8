/*
 * A ViewPager that can be locked so it neither intercepts nor handles touches; while unlocked, it
 * swallows the IllegalArgumentException that interception can throw during multi-touch and returns
 * false, leaving the gesture with child views.
 */
package com.soltazo.common.ui.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * Describe :修复多点触摸的问题
 */
class HackyViewPager : ViewPager {


    /**
     * While true, both touch overrides return false without calling the superclass, so swipes
     * never move the pager.
     */
    public var isLocked = false

    fun toggleLock() {
        isLocked = !isLocked
    }

    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isLocked) {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                // 多点触摸时可能抛出的异常直接忽略
                false
            }
        } else false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return !isLocked && super.onTouchEvent(event)
    }

}
