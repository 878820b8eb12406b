/*
 * Checks the screens that show a web page. Each has a white toolbar with its title and a back
 * arrow that closes it, and loads a page chosen by the app's name. setAppName changes the label
 * that the package manager reports for this app, which the next screen opened will read.
 */
package com.solnevik.luffa.ui.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import com.solnevik.luffa.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebPageActivitiesTest {

    // Opens the screen and checks its toolbar: title, white bar, a back arrow that closes it.
    private fun open(type: Class<out Activity>, title: String): Activity {
        // Every check after setup runs against the finished start-up state, including the page
        // loaded by then.
        val activity = Robolectric.buildActivity(type).setup().get()
        assertEquals(title, activity.findViewById<TextView>(R.id.toolbar_title).text)
        assertEquals(Color.WHITE, (activity.findViewById<Toolbar>(R.id.toolbar).background as ColorDrawable).color)
        val back = activity.findViewById<ImageButton>(R.id.toolbar_left_image_back)
        assertEquals(View.VISIBLE, back.visibility)
        // Tapping back is checked before returning, so the returned screen is already finishing;
        // page only reads what setup loaded.
        back.performClick()
        assertTrue(activity.isFinishing)
        return activity
    }

    /**
     * Null when the screen never loaded a page.
     */
    private fun page(activity: Activity) = shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl

    private fun setAppName(name: String) {
        val app = RuntimeEnvironment.getApplication()
        // A plain label takes priority over the label resource, so getApplicationLabel returns
        // this name.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.nonLocalizedLabel = name
    }

    @Test
    fun privateActivityShowsThePolicyForTheAppName() {
        val activity = open(PrivateActivity::class.java, "隐私政策")
        assertEquals(Color.BLACK, activity.findViewById<TextView>(R.id.toolbar_title).currentTextColor)
        val settings = activity.findViewById<WebView>(R.id.webview).settings
        // Both JavaScript and DOM storage must be on for the policy page.
        assertTrue(settings.javaScriptEnabled && settings.domStorageEnabled)
        assertEquals("https://policy.sample-app.example/static/15/poppo121102013.html", page(activity))
    }

    @Test
    fun privateActivityPageRules() {
        setAppName("秋葵视频录制")
        assertEquals(
            "https://policy.sample-app.example/static/9/pvivo121101964.html",
            page(open(PrivateActivity::class.java, "隐私政策"))
        )
        setAppName("丝瓜视频")
        // For this name the screen loads no page at all, so lastLoadedUrl stays null.
        assertNull(page(open(PrivateActivity::class.java, "隐私政策")))

        // No name to read: the default page.
        val controller = Robolectric.buildActivity(PrivateActivity::class.java)
        // The package is removed after the screen is built but before setup, so reading the app
        // name fails during start-up and the default page is chosen.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).removePackage(controller.get().packageName)
        assertEquals("https://policy.sample-app.example/static/1/pbapp121101565.html", page(controller.setup().get()))
    }

    @Test
    fun vipAgreementActivityShowsItsPage() {
        assertEquals(
            "https://pages.example/static/17/pqh360121103071.html",
            page(open(VipAgreementActivity::class.java, "会员协议"))
        )
    }

    @Test
    fun vipExchangeCodeActivityShowsItsPage() {
        assertEquals(
            "https://pages.example/static/7/poppo121111020.html",
            page(open(VipExchangeCodeActivity::class.java, "兑换码协议"))
        )
    }
}
