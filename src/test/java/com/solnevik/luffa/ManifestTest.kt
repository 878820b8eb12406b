/*
 * Checks that the manifest declares exactly the expected eight screens, and that each one reaches
 * the resumed state once Robolectric builds it and runs it through setup.
 */
package com.solnevik.luffa

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManifestTest {

    // Home, Login and ScreenShot do nothing beyond opening; this is their test.
    @Test
    fun everyActivityInTheManifestOpens() {
        val app = RuntimeEnvironment.getApplication()
        // Without GET_ACTIVITIES, activities is null and the !! throws.
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        // Short names are sorted before comparing, so manifest order does not matter; adding or
        // removing a screen means updating this list.
        assertEquals(
            listOf("HomeActivity", "LoginActivity", "PrivateActivity", "ScreenShotActivity", "SettingActivity",
                "SplashActivity", "VipAgreementActivity", "VipExchangeCodeActivity"),
            activities.map { it.name.substringAfterLast('.') }.sorted()
        )
        for (info in activities) {
            // setup runs create, start and resume, so an exception in any screen's start-up hooks
            // fails this test.
            @Suppress("UNCHECKED_CAST")
            val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup().get()
            // The class name is the assertion message, which names the screen that failed. The
            // cast holds for every screen that extends BaseActivity.
            assertEquals(info.name, Lifecycle.State.RESUMED, (activity as ComponentActivity).lifecycle.currentState)
        }
    }
}
