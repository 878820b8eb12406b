/*
 * Launch gate that asks once for consent to the service and privacy terms before moving on. If
 * SaveUtil.private is already true it goes straight to gotoHome; otherwise a dialog that cannot be
 * dismissed sets the flag on accept or finishes the activity on cancel. gotoHome opens
 * HomeActivity when a token exists and LoginActivity otherwise.
 */
package com.solnevik.luffa.ui.activity

import android.content.Intent

import com.solnevik.luffa.R
import com.solnevik.luffa.base.BaseViewModelActivity
import com.solnevik.luffa.mvvm.view_model.TestViewModel
import com.solnevik.luffa.utils.SaveUtil
import com.solnevik.luffa.utils.isNotNull
import com.wudao.supersend.viewcustom.ActionServicePrivateDialog

class SplashActivity : BaseViewModelActivity<TestViewModel>() {

    override fun layoutId(): Int {
        return R.layout.activity_splash
    }

    /**
     * Supplies the ViewModel class to BaseViewModelActivity.
     */
    override fun providerVMClass(): Class<TestViewModel> {
        return TestViewModel::class.java
    }

    override fun initData() {
        checkServicePrivate()
    }

    private fun checkServicePrivate() {
        if (SaveUtil.private) {
            gotoHome()
        } else {
            // setCancelable(false) means the dialog can only be closed through its accept or
            // cancel listener.
            ActionServicePrivateDialog()
                .build(this)
                .setCancelable(false)
                .setOnClickListener(object : ActionServicePrivateDialog.OnClickListener {
                    override fun onClick() {
                        SaveUtil.private = true
                        gotoHome()
                    }
                })
                .setOnCancelListener(object : ActionServicePrivateDialog.OnCancelListener {
                    override fun onClick() {
                        finish()
                    }
                })
                .show()
        }

    }

    private fun gotoHome() {
        // Only the login branch finishes this activity; after the home branch the splash screen
        // stays on the back stack.
        if (isNotNull(SaveUtil.token)) {
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun initView() {

    }

    override fun start() {

    }
}
