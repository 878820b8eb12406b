/*
 * Maps the app's display name, as returned by APKVersionCodeUtils.getAppName, to a fixed page
 * address, with one address per getter and per name. Each getter is a when over the same five
 * names, compared by exact string equality, with an else fallback. A name that differs by a single
 * character therefore gets the fallback address. The getters keep no state and can be called in
 * any order. They need the activity only for the name lookup.
 */
package com.solnevik.luffa.utils

import com.solnevik.luffa.base.BaseActivity

// Agreement pages are chosen by the app's display name
object AgreementUtil {

    /**
     * The first case that matches returns immediately. A name that is not listed, for example one
     * with trailing spaces, reaches the else branch.
     */
    fun getClause(activity: BaseActivity): String {
        when (APKVersionCodeUtils.getAppName(activity)) {
            "小丝瓜视频录制" -> {
                return "https://pages.example/static/15/ptapp221111657.html"
            }
            "丝瓜视频录制" -> {
                return "https://pages.example/static/15/ppp221111189.html"
            }
            "swugger手机录屏视频大师" -> {
                return "https://pages.example/static/15/ppp221121350.html"
            }
            "丝瓜视频" -> {
                return "https://pages.example/static/15/pvivo221111683.html"
            }
            "小丝瓜视频" -> {
                return "https://pages.example/static/15/pqh360221111631.html"
            }
            else -> {
                return "https://pages.example/static/15/poppo221102045.html"
            }
        }
    }

    /**
     * Uses the same five names in the same order as getClause. When a name is added or renamed,
     * every getter's list has to change with it, or that build falls back to else.
     */
    fun getPrivate(activity: BaseActivity): String {
        when (APKVersionCodeUtils.getAppName(activity)) {
            "小丝瓜视频录制" -> {
                return "https://pages.example/static/15/ptapp121111634.html"
            }
            "丝瓜视频录制" -> {
                return "https://pages.example/static/15/ppp121111153.html"
            }
            "swugger手机录屏视频大师" -> {
                return "https://pages.example/static/15/ppp121121345.html"
            }
            "丝瓜视频" -> {
                return "https://pages.example/static/15/pvivo121111652.html"
            }
            "小丝瓜视频" -> {
                return "https://pages.example/static/15/pqh360121111631.html"
            }
            else -> {
                return "https://pages.example/static/15/poppo121102013.html"
            }
        }
    }

    /**
     * VipAgreementActivity.start loads the result. For example, a build whose name matches the
     * fourth case opens the address under that case, while any unlisted name opens the else
     * address.
     */
    fun getVipAgreement(activity: BaseActivity): String {
        when (APKVersionCodeUtils.getAppName(activity)) {
            "小丝瓜视频录制" -> {
                return "https://pages.example/static/15/pbapp121111647.html"
            }
            "丝瓜视频录制" -> {
                return "https://pages.example/static/15/pbapp121111171.html"
            }
            "swugger手机录屏视频大师" -> {
                return "https://pages.example/static/15/poppo121121360.html"
            }
            "丝瓜视频" -> {
                return "https://pages.example/static/15/pmi121111649.html"
            }
            "小丝瓜视频" -> {
                return "https://pages.example/static/15/pbapp221111699.html"
            }
            else -> {
                return "https://pages.example/static/17/pqh360121103071.html"
            }
        }
    }

    /**
     * Every branch, including else, returns the same address, so the result does not depend on the
     * app name. VipExchangeCodeActivity.start loads it.
     */
    fun getVipExchangeCode(activity: BaseActivity): String {
        when (APKVersionCodeUtils.getAppName(activity)) {
            "小丝瓜视频录制" -> {
                return "https://pages.example/static/7/poppo121111020.html"
            }
            "丝瓜视频录制" -> {
                return "https://pages.example/static/7/poppo121111020.html"
            }
            "swugger手机录屏视频大师" -> {
                return "https://pages.example/static/7/poppo121111020.html"
            }
            "丝瓜视频" -> {
                return "https://pages.example/static/7/poppo121111020.html"
            }
            "小丝瓜视频" -> {
                return "https://pages.example/static/7/poppo121111020.html"
            }
            else -> {
                return "https://pages.example/static/7/poppo121111020.html"
            }
        }
    }

}
