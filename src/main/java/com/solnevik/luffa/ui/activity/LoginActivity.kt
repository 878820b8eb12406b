/*
 * Shows the login layout through the base start-up path; all three hooks are empty.
 */
package com.solnevik.luffa.ui.activity

import com.solnevik.luffa.R
import com.solnevik.luffa.base.BaseActivity

class LoginActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun start() {

    }
}
