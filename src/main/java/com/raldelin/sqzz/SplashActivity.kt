/*
 * Shows a splash ad, held in a shared companion field, inside this screen's layout. onCreate
 * inflates the binding and then hands its container to the stored ad. If no ad is stored, nothing
 * is shown and the plain layout remains.
 */
package com.raldelin.sqzz

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.raldelin.sqzz.databinding.ActivitySplashBinding

class SplashActivity : ComponentActivity() {

    /**
     * Assigned in onCreate before showSplashAd reads it.
     */
    private lateinit var bd: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        bd = ActivitySplashBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(bd.root)
        super.onCreate(savedInstanceState)
        showSplashAd()
    }

    fun showSplashAd() {
        ad?.showSplashView(bd.lyRoot)
    }

    companion object {
        /**
         * Process-wide slot for the ad. It must be set before this activity is created for
         * anything to show, and nothing here clears it.
         */
        var ad: CSJSplashAd? = null
    }
}
