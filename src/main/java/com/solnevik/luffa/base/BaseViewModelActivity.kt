/*
 * Adds a view model to the screen start-up path.
 */
package com.solnevik.luffa.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseViewModelActivity<VM : ViewModel> : BaseActivity() {

    protected lateinit var viewModel: VM

    abstract fun providerVMClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so initView, initData and start can already use
        // viewModel.
        viewModel = ViewModelProvider(this).get(providerVMClass())
        super.onCreate(savedInstanceState)
    }
}
