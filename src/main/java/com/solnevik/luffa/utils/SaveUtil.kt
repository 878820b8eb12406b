/*
 * Each property reads or writes one key in a private preferences file, so values survive restarts
 * and every screen sees the same ones. init must run before any property is used; until then sp is
 * unset and any access throws. Setters use apply, so a new value can be read back at once while
 * the write to disk happens later.
 */
package com.solnevik.luffa.utils

import android.content.Context
import android.content.SharedPreferences

// The app's settings, kept in its SharedPreferences. App hands over the context at start.
object SaveUtil {

    private lateinit var sp: SharedPreferences

    fun init(context: Context) {
        sp = context.getSharedPreferences("luffa", Context.MODE_PRIVATE)
    }

    // Consent to the user agreement and the privacy policy
    var private: Boolean
        get() = sp.getBoolean("private", false)
        set(value) = sp.edit().putBoolean("private", value).apply()

    /**
     * An empty string stands for no token, and a null from the store is turned into an empty
     * string too.
     */
    var token: String
        get() = sp.getString("token", "") ?: ""
        set(value) = sp.edit().putString("token", value).apply()

    var floatWindow: Boolean
        get() = sp.getBoolean("floatWindow", false)
        set(value) = sp.edit().putBoolean("floatWindow", value).apply()

    var lockContinue: Boolean
        get() = sp.getBoolean("lockContinue", false)
        set(value) = sp.edit().putBoolean("lockContinue", value).apply()

    var shakeStop: Boolean
        get() = sp.getBoolean("shakeStop", false)
        set(value) = sp.edit().putBoolean("shakeStop", value).apply()

    var camera: Boolean
        get() = sp.getBoolean("camera", false)
        set(value) = sp.edit().putBoolean("camera", value).apply()

    var audio: Boolean
        get() = sp.getBoolean("audio", false)
        set(value) = sp.edit().putBoolean("audio", value).apply()

    /**
     * The settings tests expect video from 0 to 3, frames from 20 to 60 in steps of 10, and
     * orientation 1 or 2. A fresh install reads 0, 20 and 1.
     */
    var video: Int
        get() = sp.getInt("video", 0)
        set(value) = sp.edit().putInt("video", value).apply()

    var frames: Int
        get() = sp.getInt("frames", 20)
        set(value) = sp.edit().putInt("frames", value).apply()

    var orientation: Int
        get() = sp.getInt("orientation", 1)
        set(value) = sp.edit().putInt("orientation", value).apply()

    // Countdown before recording, in seconds
    var delayTime: Int
        get() = sp.getInt("delayTime", 0)
        set(value) = sp.edit().putInt("delayTime", value).apply()
}
