/*
 * Starts SplashActivity twice and counts lyRoot's children. There are none with no stored ad, and
 * exactly one once SplashActivity.ad is set, because the stub splash adds a single placeholder
 * view.
 */
package com.raldelin.sqzz

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.CSJSplashAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private fun shownViews() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        .requireViewById<FrameLayout>(R.id.lyRoot).childCount

    @Test
    fun storedAdShowsInsideLyRoot() {
        assertEquals(0, shownViews())
        SplashActivity.ad = CSJSplashAd()
        assertEquals(1, shownViews())
    }
}
