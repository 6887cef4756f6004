/*
 * Wraps the ad SDK's startup and its rewarded-video flow in one singleton. init configures and
 * starts the SDK, and only a successful start creates the shared TTAdNative that loadRewardAd
 * needs; a load before that reports "not init sdk" to its listener instead. Each init and each
 * load tags its log entries with an id built from the current time in milliseconds, so the begin
 * and end entries of one attempt can be matched. Results reach callers only through the listener
 * interfaces.
 */
package com.raldelin.sqzz

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd

object AdManager {

    /**
     * Shared loader for reward ads. It stays null until the SDK starts successfully, and it is set
     * at most once because createRewardNative checks for null first.
     */
    private var rewardNative: TTAdNative? = null
    fun init(
        context: Context,
        appId: String,
        listener: OnSDKInitListener
    ) {
        TTAdSdk.init(context,
            TTAdConfig.Builder()
                .appId(appId)     //必填
                .appName("圣泉战争")       //必填
                .useMediation(true)  //开启的聚合功能，必须为true
                .allowShowNotify(true) //允许在通知栏展示下载进度
                .directDownloadNetworkType(4)//允许直接下载的网络状态集合
                .supportMultiProcess(true) //是否支持多进程
                .debug(false) //是否开启debug模式
                .build())
        Log.i("TAG", "ADSdk init")
        // 开始 穿山甲 sdk 初始化
        val id = "csj_sdk_init_" + System.currentTimeMillis()
        LogManager.csjSdkInitLog(context, id, "begin")
        // The loader is created before the listener hears of success, so a load started from
        // onSuccess finds it ready.
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                createRewardNative(context)
                listener.onSuccess("AdSdk init success")
                LogManager.csjSdkInitLog(context, id, "success")
            }

            override fun fail(code: Int, msg: String) {
                listener.onError("AdSdk init fail: code = $code msg = $msg")
                LogManager.csjSdkInitLog(context, id, "error")
            }
        })
    }

    fun isReady(): Boolean {
        return TTAdSdk.isSdkReady()
    }

    /**
     * Does nothing if a loader already exists, so later calls keep the loader built with the first
     * context.
     */
    fun createRewardNative(context: Context) {
        if (rewardNative == null) {
            rewardNative = TTAdSdk.getAdManager().createAdNative(context)
        }
    }

    /**
     * The listener gets onError with action "error" when there is no loader or loading fails, and
     * "adShowError" when playback fails. When the ad closes it gets onSuccess with action
     * "success" or "fail".
     */
    fun loadRewardAd(context: Context, codeId: String, listener: OnRewardAdLoadListener) {
        val id = "csj_ad_show_" + System.currentTimeMillis()
        if (rewardNative == null) {
            listener.onError("error", "not init sdk")
            return
        }
        LogManager.csjAdShowLog(context, id, "begin", "")
        val adslot =
            AdSlot.Builder().setCodeId(codeId).setOrientation(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()

        // Stays "fail" unless onRewardArrived reports a valid reward before the ad is closed.
        // onAdClose reports whatever value it holds then.
        var reward = "fail"
        // The ad is shown as soon as it is cached; onRewardVideoAdLoad and the no-argument cached
        // callback do nothing.
        rewardNative!!.loadRewardVideoAd(adslot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, msg: String) {
                listener.onError("error", msg)
                Log.i("TAG", "loadRewardAd onError: $code $msg")
                LogManager.csjAdShowLog(context, id, "error", msg)
            }

            //视频广告素材加载到本地后，会触发该回调（如需拿到TTRewardVideoAd对象，请使用onRewardVideoCached 回调）
            override fun onRewardVideoCached() {
            }

            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                //缓存成功，并拿到缓存成功的广告对象
                LogManager.csjAdShowLog(context, id, "adLoad", "")
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        //视频广告展示
                    }

                    override fun onAdVideoBarClick() {
                        //视频广告的点击(点击跳转到广告落地页)
                    }

                    // Example: a user who closes the ad before a valid onRewardArrived gets
                    // onSuccess("fail", ...). Callers must therefore check the action, not just
                    // which method fired.
                    override fun onAdClose() {
                        //视频广告关闭
                        LogManager.csjAdShowLog(context, id, "adClose", "")
                        listener.onSuccess(reward, "广告完成")
                    }

                    override fun onVideoComplete() {
                        //视频素材播放完成
                    }

                    override fun onVideoError() {
                        //视频播放失败
                        LogManager.csjAdShowLog(context, id, "adError", "")
                        listener.onError("adShowError", "广告展示失败")
                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {
                        //视频播放结束，且已经达到设置的激励策略时，成功触发激励的回调。rewardVerify=true表示达到激励条件。
                    }

                    override fun onSkippedVideo() {
                        //用户跳过激励视频
                    }

                    override fun onRewardArrived(
                        isRewardValid: Boolean,
                        rewardType: Int,
                        extraInfo: Bundle?
                    ) {
                        // An invalid reward leaves the value unchanged rather than setting it back
                        // to fail.
                        if (isRewardValid) reward = "success"
                    }
                })
                // The context passed to loadRewardAd must be an Activity for this cast to hold.
                ad.showRewardVideoAd(context as Activity)
            }
        })
    }

    const val APPID = "5539998"

    const val KP = "889256248"
    const val JL = "957650992"
    const val CP = "957651053"
}
