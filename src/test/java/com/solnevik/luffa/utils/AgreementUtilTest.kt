/*
 * Checks that the four agreement addresses follow the app's name and fall back to fixed ones for a
 * name with no entry. A set-up screen serves only as the Context.
 */
package com.solnevik.luffa.utils

import com.solnevik.luffa.ui.activity.ScreenShotActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgreementUtilTest {

    @Test
    fun pagesFollowTheAppNameWithAFallback() {
        // Any set-up screen gives a usable Context; the screenshot screen is used here.
        val activity = Robolectric.buildActivity(ScreenShotActivity::class.java).setup().get()
        // The app is named 丝瓜, which no lookup lists.
        assertEquals("https://pages.example/static/15/poppo221102045.html", AgreementUtil.getClause(activity))
        assertEquals("https://pages.example/static/15/poppo121102013.html", AgreementUtil.getPrivate(activity))
        assertEquals("https://pages.example/static/17/pqh360121103071.html", AgreementUtil.getVipAgreement(activity))
        assertEquals("https://pages.example/static/7/poppo121111020.html", AgreementUtil.getVipExchangeCode(activity))

        // Renaming the running app changes the label the next lookup reads, with no restart.
        shadowOf(activity.packageManager).getInternalMutablePackageInfo(activity.packageName)
            .applicationInfo!!.nonLocalizedLabel = "丝瓜视频录制"
        assertEquals("https://pages.example/static/15/ppp221111189.html", AgreementUtil.getClause(activity))
        assertEquals("https://pages.example/static/15/ppp121111153.html", AgreementUtil.getPrivate(activity))
        assertEquals("https://pages.example/static/15/pbapp121111171.html", AgreementUtil.getVipAgreement(activity))
        // The exchange-code address is the same for both names.
        assertEquals("https://pages.example/static/7/poppo121111020.html", AgreementUtil.getVipExchangeCode(activity))
    }
}
