/*
 * Checks the first screen's consent flow. On first launch a consent dialog appears and ignores
 * Back. Agreeing saves consent and starts the next screen, which is login without a token and home
 * with one. Disagreeing closes the splash and starts nothing.
 */
package com.solnevik.luffa.ui.activity

import android.widget.Button
import com.solnevik.luffa.R
import com.solnevik.luffa.utils.SaveUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun clickDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<Button>(id).performClick()
    }

    @Test
    fun firstLaunchAsksConsentThenOpensLogin() {
        val splash = launch()
        val dialog = ShadowDialog.getLatestDialog()
        // Back must leave the dialog open, so the dialog is shown as not cancelable.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)

        clickDialog(R.id.btnAgree)
        assertFalse(dialog.isShowing)
        assertTrue(SaveUtil.private)
        // With no token saved, agreeing starts login and finishes the splash.
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertTrue(splash.isFinishing)

        // A later launch skips the dialog and goes straight on.
        val again = launch()
        // The latest dialog is still the old one, so the second launch showed none.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        assertEquals(LoginActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun consentWithTokenOpensHomeAndKeepsSplash() {
        // Saved before launch, so agreeing starts home and the splash stays open.
        SaveUtil.token = "token"
        val splash = launch()
        clickDialog(R.id.btnAgree)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        assertFalse(splash.isFinishing)
    }

    @Test
    fun declineClosesSplashAndSavesNothing() {
        val splash = launch()
        clickDialog(R.id.btnDisagree)
        assertTrue(splash.isFinishing)
        // Consent stays false and no screen is started, so a later launch asks again.
        assertFalse(SaveUtil.private)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
