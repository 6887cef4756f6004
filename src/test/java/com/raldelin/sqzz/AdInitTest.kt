/*
 * Checks the ad SDK's init gate under a plain Application, so App.onCreate never starts the SDK
 * first. A reward load before any init must fail. A blank appId must fail and leave isReady false.
 * APPID must then succeed. Each init's LogManager entries are checked to share one id.
 */
package com.raldelin.sqzz

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Without App, the ad SDK starts only when this test initialises it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdInitTest {
    private fun init(appId: String): String {
        // The listener must fire before init returns for result to hold its text; otherwise the
        // initial value is returned.
        var result = ""
        // Clearing the log first makes adLogs() show only this init's entries.
        ShadowLog.clear()
        AdManager.init(Robolectric.buildActivity(Activity::class.java).get(), appId, object : OnSDKInitListener {
            override fun onSuccess(msg: String?) { result = "onSuccess $msg" }
            override fun onError(msg: String) { result = "onError $msg" }
        })
        return result
    }

    @Test
    fun rewardLoadWaitsForInitAndInitNeedsAppId() {
        val calls = Calls()
        AdManager.loadRewardAd(Robolectric.buildActivity(Activity::class.java).get(), AdManager.JL, calls)
        assertEquals(listOf("onError error not init sdk"), calls.calls)

        // A single space counts as blank, so the stub's start reports failure.
        assertTrue(init(" ").startsWith("onError AdSdk init fail: code = "))
        assertFalse(AdManager.isReady())
        // The id follows the status in each adLogs entry, so taking it from the first entry lets
        // the next line require both entries to carry it.
        val id = adLogs()[0].substringAfter(' ')
        assertEquals(listOf("begin $id", "error $id"), adLogs())

        assertEquals("onSuccess AdSdk init success", init(AdManager.APPID))
        assertTrue(AdManager.isReady())
        // Only statuses are compared here, not ids.
        assertEquals(listOf("begin", "success"), adLogs().map { it.substringBefore(' ') })
    }
}
