/*
 * Shows the membership agreement as a web page, in a screen whose toolbar is restyled to a white
 * bar with a black title and a dark back arrow. initView styles the toolbar and configures the
 * WebView, and start loads the address that AgreementUtil picks for the current app name.
 * WebSettings only affect loads issued after they are changed, so the configuration in initView
 * must run before the loadUrl in start. initData does nothing.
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

class VipAgreementActivity : BaseActivity() {

    private var url = ""

    /**
     * VipExchangeCodeActivity uses this layout too, so both activities depend on the same
     * toolbar_title, toolbar_left_image_back, toolbar and webview ids.
     */
    override fun layoutId(): Int {
        return R.layout.activity_clause
    }

    override fun initView() {
        findViewById<TextView>(R.id.toolbar_title).text = "会员协议"
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.black_back2)
        )
        findViewById<TextView>(R.id.toolbar_title).setTextColor(
                ContextCompat.getColor(
                        this,
                        R.color.black
                )
        )
        findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
                ContextCompat.getColor(
                        this,
                        R.color.white
                )
        )
        findViewById<ImageButton>(R.id.toolbar_left_image_back).visibility = View.VISIBLE
        // Tapping the back arrow finishes this activity and returns to whichever screen launched
        // it.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            finish()
        }

        val settings = findViewById<WebView>(R.id.webview).getSettings();
        settings.domStorageEnabled = true;
        settings.useWideViewPort = true; // 将图片调整到适合WebView的大小
        settings.loadWithOverviewMode = true; // 缩放至屏幕的大小

        settings.setSupportZoom(true); // 设置支持缩放
        settings.builtInZoomControls = true; // 设置是否出现缩放工具
        // Together with builtInZoomControls this keeps pinch zoom working while hiding the
        // on-screen zoom buttons.
        settings.displayZoomControls = false;
        // Cached copies are used even when expired, and the network is used only when nothing is
        // cached, so an updated agreement page may not appear until the cache is gone.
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
        // The address is looked up again on every call, so it always matches the app name reported
        // at that moment.
        findViewById<WebView>(R.id.webview).loadUrl(AgreementUtil.getVipAgreement(this))
    }

    override fun initData() {

    }

}
