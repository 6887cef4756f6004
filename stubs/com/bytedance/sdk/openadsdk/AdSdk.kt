/*
 * Stand-in for the ad SDK com.bytedance.sdk.openadsdk, which no registry serves: only the members
 * this app calls or overrides. It fetches and plays no ad; its callbacks follow from its input.
 */
package com.bytedance.sdk.openadsdk

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

class TTAdConfig(val appId: String?) {
    class Builder {
        private var appId: String? = null
        fun appId(appId: String) = apply { this.appId = appId }
        /**
         * appName, useMediation, allowShowNotify, directDownloadNetworkType, supportMultiProcess
         * and debug are ignored in this stub and never reach the built config, unlike the SDK's
         * builder, which carries them into TTAdConfig.
         */
        fun appName(appName: String) = this
        fun useMediation(useMediation: Boolean) = this
        fun allowShowNotify(allow: Boolean) = this
        fun directDownloadNetworkType(vararg types: Int) = this
        fun supportMultiProcess(support: Boolean) = this
        fun debug(debug: Boolean) = this
        fun build() = TTAdConfig(appId)
    }
}

object TTAdSdk {
    private var config: TTAdConfig? = null
    private var ready = false

    interface Callback {
        fun success()
        fun fail(code: Int, msg: String)
    }

    fun init(context: Context, config: TTAdConfig) {
        this.config = config
    }

    /** Succeeds only after init with a non-blank appId. */
    fun start(callback: Callback) {
        ready = !config?.appId.isNullOrBlank()
        if (ready) callback.success() else callback.fail(4000, "init not called or appId blank")
    }

    fun isSdkReady() = ready

    fun getAdManager() = TTAdManager()
}

class TTAdManager {
    fun createAdNative(context: Context) = TTAdNative()
}

enum class TTAdLoadType { LOAD }

class AdSlot(val codeId: String?) {
    class Builder {
        private var codeId: String? = null
        fun setCodeId(codeId: String) = apply { this.codeId = codeId }
        fun setOrientation(orientation: Int) = this
        fun setAdLoadType(type: TTAdLoadType) = this
        fun build() = AdSlot(codeId)
    }
}

class TTAdNative {
    interface RewardVideoAdListener {
        fun onError(code: Int, msg: String)
        fun onRewardVideoAdLoad(ad: TTRewardVideoAd)
        fun onRewardVideoCached()
        fun onRewardVideoCached(ad: TTRewardVideoAd)
    }

    /**
     * Every callback runs at once on the calling thread in this stub, unlike the SDK, which
     * fetches the ad over the network and calls back later.
     */
    fun loadRewardVideoAd(slot: AdSlot, listener: RewardVideoAdListener) {
        if (slot.codeId.isNullOrBlank()) return listener.onError(40006, "code id is blank")
        val ad = TTRewardVideoAd()
        listener.onRewardVideoAdLoad(ad)
        listener.onRewardVideoCached()
        listener.onRewardVideoCached(ad)
    }
}

class TTRewardVideoAd {
    interface RewardAdInteractionListener {
        fun onAdShow()
        fun onAdVideoBarClick()
        fun onAdClose()
        fun onVideoComplete()
        fun onVideoError()
        fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String?, errorCode: Int, errorMsg: String?)
        fun onSkippedVideo()
        fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?)
    }

    private var listener: RewardAdInteractionListener? = null

    fun setRewardAdInteractionListener(listener: RewardAdInteractionListener) {
        this.listener = listener
    }

    /** The viewer watches to the end unless a test sets skip or videoError; with rewardValid false
     *  the SDK rejects the reward. */
    fun showRewardVideoAd(activity: Activity) {
        val l = listener ?: return
        l.onAdShow()
        when {
            videoError -> return l.onVideoError()
            skip -> l.onSkippedVideo()
            else -> {
                l.onVideoComplete()
                l.onRewardVerify(rewardValid, 0, null, 0, null)
                l.onRewardArrived(rewardValid, 0, null)
            }
        }
        l.onAdClose()
    }

    companion object {
        var skip = false
        var videoError = false
        var rewardValid = true
    }
}

/** Shows a plain orange placeholder that fills the container. */
class CSJSplashAd {
    fun showSplashView(container: ViewGroup) {
        val view = View(container.context).apply { setBackgroundColor(Color.rgb(255, 152, 0)) }
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
