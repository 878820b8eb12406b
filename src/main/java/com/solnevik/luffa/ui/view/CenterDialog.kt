/*
 * Builds a plain vertical list of text rows inside a Dialog and passes a tap on to a listener.
 * Call builder with the items, then show, and set the listener with setOnClickItemListener at any
 * point in that chain. Each row reads the listener only when it is tapped, so setting it before or
 * after builder works the same.
 */
package com.solnevik.luffa.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.wudao.supersend.top.click

/**
 * A dialog in the middle of the screen that lists the items in order. Tapping one closes it and
 * reports that item's position and text.
 */
class CenterDialog(private val context: Context) {

    private val dialog = Dialog(context)
    private var onClickItemListener: OnClickItemListener? = null

    /**
     * Each call makes a new layout, and setContentView replaces the dialog content, so only the
     * last call's rows show. An empty list gives an empty dialog.
     */
    fun builder(items: MutableList<String>): CenterDialog {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        items.forEachIndexed { pos, string ->
            val item = TextView(context)
            item.text = string
            item.gravity = Gravity.CENTER
            // Raw pixels, not scaled by density: 60 on the left and right, 30 on the top and
            // bottom.
            item.setPadding(60, 30, 60, 30)
            item.click {
                dialog.dismiss()
                // pos is the index in items, so tapping the third row reports 2. With no listener
                // set, a tap only closes the dialog.
                onClickItemListener?.onItemClick(pos, string)
            }
            layout.addView(item)
        }
        dialog.setContentView(layout)
        return this
    }

    fun setOnClickItemListener(onClickItemListener: OnClickItemListener): CenterDialog {
        this.onClickItemListener = onClickItemListener
        return this
    }

    fun show() {
        dialog.show()
    }

    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }
}
