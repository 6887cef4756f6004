/*
 * Callback contract for handing over a loaded splash ad, or for signalling failure with no detail.
 */
package com.raldelin.sqzz

import com.bytedance.sdk.openadsdk.CSJSplashAd

interface OnAdLoadListener {
    fun onSuccess(ad: CSJSplashAd)
    fun onError()
}
