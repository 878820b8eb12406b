/*
 * A view model with no state or behaviour of its own.
 */
package com.solnevik.luffa.mvvm.view_model

import androidx.lifecycle.ViewModel

class TestViewModel : ViewModel()
