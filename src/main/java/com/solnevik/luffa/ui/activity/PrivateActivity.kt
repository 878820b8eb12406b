/*
 * Shows a privacy-policy page in a WebView under a white toolbar with a black title and back
 * button. initView styles the toolbar, makes the back image act like the system back key and
 * configures the WebView settings; start then picks one policy URL from the app name and loads it.
 * The settings only shape that load if initView has run before start. initData does nothing.
 */
package com.solnevik.luffa.ui.activity

import android.view.View
import android.webkit.WebSettings
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toolbar

import androidx.core.content.ContextCompat

import com.solnevik.luffa.R
import com.solnevik.luffa.base.BaseActivity
import com.solnevik.luffa.utils.APKVersionCodeUtils
import com.wudao.supersend.top.click
import kotlinx.android.synthetic.main.activity_private.*

class PrivateActivity:BaseActivity() {
    // Supplies the layout that holds the toolbar views and the webview reached through the
    // synthetic import.
    override fun layoutId(): Int {
        return R.layout.activity_private
    }

    override fun initView() {
        // The toolbar views are looked up by id with safe calls, so a layout without them skips
        // these steps instead of failing.
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.black_back2
            )
        )
        findViewById<Toolbar>(R.id.toolbar)?.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        //对中间的Text相关属性的设置
        findViewById<TextView>(R.id.toolbar_title)?.text = "隐私政策"
        findViewById<TextView>(R.id.toolbar_title)?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )
        //对左边image相关属性的设置
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.visibility = View.VISIBLE
        // click comes from com.wudao.supersend.top; tapping the back image goes through
        // onBackPressed, just as the hardware back key does.
        findViewById<ImageButton>(R.id.toolbar_left_image_back).click {
            onBackPressed()
        }
        // webview is the WebView from activity_private, reached through the kotlinx synthetic
        // import.
        val webSettings = webview.settings
        webSettings.javaScriptEnabled = true //是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        webSettings.domStorageEnabled = true
        webSettings.javaScriptEnabled = true
        //设置是否使用画面遵循在HTML中的视口META标签，默认false
        webSettings.useWideViewPort =
            true

        //设置WebView是否使用预览模式加载界面，默认false
        webSettings.loadWithOverviewMode = true
        //设置WebView是否支持缩放,默认true
        webSettings.setSupportZoom(true)
        // Built-in zoom turns on pinch zoom, while displayZoomControls false keeps the on-screen
        // zoom buttons hidden.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // 优先的缓存,默认的WebSettings.LOAD_DEFAULT
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        // 设置可以访问文件
        webSettings.allowFileAccess = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.loadsImagesAutomatically = true // 加载图片
        webSettings.defaultTextEncodingName = "utf-8"//设置编码格式
        //=====================================================================================//
        //是否允许通过JS和window对象打开新窗口,默认false
        webSettings.javaScriptCanOpenWindowsAutomatically = true

        //设置是否支持js，默认为false
        webSettings.javaScriptEnabled = true

        //设置是否支持缩放，默认为true
        webSettings.setSupportZoom(true)
        //设置是否显示网页控制组件，如缩放大小的+-号
        webSettings.builtInZoomControls = true
        //设置是否采用webview比例来缩放，默认为false
        webSettings.useWideViewPort = true
        //设置是显示概述网页（整个网页的所有内容都在一张页面上显示），默认为false
        webSettings.loadWithOverviewMode = true

        //是否启用站店缓存，默认false
        webSettings.setAppCacheEnabled(true)

        //设置是否启用DOM存储
        webSettings.domStorageEnabled = true

        //设置是否让load图片，默认为true
        webSettings.loadsImagesAutomatically = true

        //设置媒体播放是否需要用户手势
        webSettings.mediaPlaybackRequiresUserGesture = false

    }

    // Chooses the policy page by the app name that APKVersionCodeUtils reports for this context.
    override fun start() {
        // The name can come back null, which the branch below handles separately.
        val appName = APKVersionCodeUtils.getAppName(this@PrivateActivity)

        // A null app name still loads a default policy page.
        if (appName == null){
            webview.loadUrl("https://policy.sample-app.example/static/1/pbapp121101565.html")
        }else{
            // equals is an exact, case-sensitive string match, and the first two names share one
            // page; a name outside these five branches loads nothing and leaves the WebView blank.
            if (appName.equals("秋葵")){
                webview.loadUrl("https://policy.sample-app.example/static/9/pvivo121101964.html")
            }else if (appName.equals("秋葵视频录制")){
                webview.loadUrl("https://policy.sample-app.example/static/9/pvivo121101964.html")
            }else if (appName.equals("丝瓜")){
                webview.loadUrl("https://policy.sample-app.example/static/15/poppo121102013.html")
            }else if (appName.equals("丝瓜录屏")){
                webview.loadUrl("https://policy.sample-app.example/static/15/pvivo121102168.html")
            }else if (appName.equals("丝瓜录制大师")){
                webview.loadUrl("https://policy.sample-app.example/static/15/pvivo121102218.html")
            }
        }
    }
    // Nothing to load here; all the work happens in initView and start.
    override fun initData() {

    }
}
