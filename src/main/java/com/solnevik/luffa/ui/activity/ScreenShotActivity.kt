/*
 * Screen that only supplies the activity_screen_shot layout, with initView, initData and start
 * left empty.
 */
package com.solnevik.luffa.ui.activity

import com.solnevik.luffa.R
import com.solnevik.luffa.base.BaseActivity

class ScreenShotActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_screen_shot
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun start() {

    }
}
