/*
 * Reads this app's own details from the package manager.
 */
package com.solnevik.luffa.utils

import android.content.Context
import android.content.pm.PackageManager

object APKVersionCodeUtils {

    // The app's display name (its application label), or null when it can't be read.
    fun getAppName(context: Context): String? {
        return try {
            val pm = context.packageManager
            // Looks up the app's own package with no extra flags. A plain label set on the
            // ApplicationInfo is returned ahead of the label resource.
            pm.getApplicationLabel(pm.getApplicationInfo(context.packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
