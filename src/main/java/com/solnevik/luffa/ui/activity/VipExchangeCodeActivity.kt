/*
 * Shows the redemption-code agreement as a web page, using the same layout, back-arrow behaviour
 * and WebView settings as VipAgreementActivity, except that the title colour is left as the layout
 * defines it. initView prepares the toolbar and settings, and start loads the address from
 * AgreementUtil.getVipExchangeCode. That address is the same for every app name. initData is
 * empty.
 */
package com.solnevik.luffa.ui.activity

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar
import androidx.core.content.ContextCompat
import com.solnevik.luffa.R
import com.solnevik.luffa.base.BaseActivity
import com.solnevik.luffa.utils.AgreementUtil
import com.wudao.supersend.top.click

class VipExchangeCodeActivity : BaseActivity() {


    override fun layoutId(): Int {
        return R.layout.activity_clause
    }

    override fun initView() {
        findViewById<TextView>(R.id.toolbar_title).text = "兑换码协议"
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.black_back2)
        )
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                ContextCompat.getColor(
                        this,
                        R.color.white
                )
        )
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        // Tapping the back arrow finishes this activity, returning to the screen that opened it.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            finish()
        }

        val settings = findViewById<WebView>(R.id.webview).getSettings();
        settings.domStorageEnabled = true;
        settings.useWideViewPort = true; // 将图片调整到适合WebView的大小
        settings.loadWithOverviewMode = true; // 缩放至屏幕的大小

        settings.setSupportZoom(true); // 设置支持缩放
        settings.builtInZoomControls = true; // 设置是否出现缩放工具
        // Pinch zoom stays available through builtInZoomControls, but no zoom buttons are drawn.
        settings.displayZoomControls = false;
        // Expired cache entries are still served, and the network is tried only on a cache miss,
        // so a changed page can stay stale.
        settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        settings.allowFileAccess = true; // 设置允许访问文件数据
        settings.javaScriptCanOpenWindowsAutomatically = true;
        settings.loadsImagesAutomatically = true; // 支持自动加载图片
        //设置默认解码
        settings.defaultTextEncodingName = "utf-8";
        settings.javaScriptCanOpenWindowsAutomatically = true; // 支持通过JS打开新窗口
        settings.javaScriptEnabled = true; // 设置支持Js
        settings.setSupportZoom(true); // 支持缩放
        settings.builtInZoomControls = true; // 支持缩放
        settings.useWideViewPort = true;
        settings.loadWithOverviewMode = true;

        settings.setAppCacheEnabled(true); // 开启 Application Caches 功能
        settings.domStorageEnabled = true; // 开启 DOM storage 功能
        settings.loadsImagesAutomatically = true; // 支持自动加载图片
        settings.mediaPlaybackRequiresUserGesture = false;
    }

    override fun start() {
        // These settings must already be applied from initView when this runs, because they only
        // affect loads made after they are set.
        findViewById<WebView>(R.id.webview).loadUrl(AgreementUtil.getVipExchangeCode(this))
    }

    override fun initData() {

    }

}
