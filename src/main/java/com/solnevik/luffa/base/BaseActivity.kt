/*
 * Gives every screen one start-up path and a shared toolbar helper. Subclasses supply only the
 * layout id and three hooks, and onCreate runs the hooks once, right after the layout is set.
 */
package com.solnevik.luffa.base

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.solnevik.luffa.R
import com.wudao.supersend.top.click

/**
 * Every screen sets its layout, then builds its views, loads its data and starts, in that order.
 */
abstract class BaseActivity : ComponentActivity() {

    abstract fun layoutId(): Int

    abstract fun initView()

    abstract fun initData()

    abstract fun start()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because initView looks up views that exist only after
        // setContentView.
        setContentView(layoutId())
        initView()
        initData()
        start()
    }

    // Titles the shared toolbar and shows its back arrow, which closes the screen.
    fun setTop(title: String) {
        // setTop needs a layout that contains toolbar_title and toolbar_left_image_back; without
        // them findViewById gives null and this line throws.
        findViewById<TextView>(R.id.toolbar_title).text = title
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            finish()
        }
    }
}
