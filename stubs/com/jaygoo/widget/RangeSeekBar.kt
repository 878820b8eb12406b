// Stand-in for the RangeSeekBar library (com.jaygoo.widget), which no registry here serves:
// a View holding one value from 0 to 100, with only the members that SettingActivity calls.
package com.jaygoo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
}

class RangeSeekBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var progress = 0f
    private var listener: OnRangeChangedListener? = null

    fun setOnRangeChangedListener(listener: OnRangeChangedListener) {
        this.listener = listener
    }

    fun getProgress(): Float {
        return progress
    }

    // A value set by code, kept within 0 to 100, is reported with isFromUser false.
    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 100f)
        listener?.onRangeChanged(this, progress, progress, false)
    }
}
