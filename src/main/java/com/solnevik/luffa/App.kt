/*
 * Runs once when the process starts and prepares the settings store.
 */
package com.solnevik.luffa

import android.app.Application
import com.solnevik.luffa.utils.SaveUtil

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        SaveUtil.init(this)
    }
}
