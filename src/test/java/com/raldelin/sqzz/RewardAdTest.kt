/*
 * Drives AdManager.loadRewardAd through the stub SDK, which App has already started, and checks
 * the one listener call each playback outcome produces. Calls records callbacks as text, and
 * adLogs turns LogManager entries into "status id" pairs. The stub's static switches persist
 * across loads and tests, so each is reset after use.
 */
package com.raldelin.sqzz

import android.app.Activity
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

class Calls : OnRewardAdLoadListener {
    val calls = mutableListOf<String>()
    override fun onSuccess(action: String, msg: String) { calls += "onSuccess $action $msg" }
    override fun onError(action: String, msg: String) { calls += "onError $action $msg" }
}

/** The ad SDK's log entries as "status id". */
fun adLogs() = ShadowLog.getLogsForTag("LogManager").map {
    // A message such as "csjAdShow id = 7 status = adLoad msg = x" becomes "adLoad 7"; a message
    // without both fields makes !! throw.
    Regex("id = (\\S+) status = (\\w+)").find(it.msg)!!.destructured.let { (id, status) -> "$status $id" }
}

/** App has initialised the ad SDK; the stand-in plays the video as its switches say. */
@RunWith(RobolectricTestRunner::class)
class RewardAdTest {
    private fun load(codeId: String = AdManager.JL): List<String> {
        val calls = Calls()
        // setup() takes the activity through create, start and resume before the ad is loaded and
        // shown on it.
        AdManager.loadRewardAd(Robolectric.buildActivity(Activity::class.java).setup().get(), codeId, calls)
        return calls.calls
    }

    @Test
    fun watchedRewardVideoSucceeds() {
        ShadowLog.clear()
        assertEquals(listOf("onSuccess success 广告完成"), load())
        val logs = adLogs()
        val id = logs[0].substringAfter(' ')
        // One id links the begin, load and close entries of a single load.
        assertEquals(listOf("begin $id", "adLoad $id", "adClose $id"), logs)
    }

    @Test
    fun skippedFailingAndBlankLoadsReportTheirOutcome() {
        TTRewardVideoAd.skip = true
        // A skipped video still ends in onSuccess, but with the action fail rather than success.
        assertEquals(listOf("onSuccess fail 广告完成"), load())
        TTRewardVideoAd.skip = false
        TTRewardVideoAd.rewardValid = false
        assertEquals(listOf("onSuccess fail 广告完成"), load())
        TTRewardVideoAd.rewardValid = true
        TTRewardVideoAd.videoError = true
        ShadowLog.clear()
        // With a video error the stub never calls onAdClose, so the log ends at adError.
        assertEquals(listOf("onError adShowError 广告展示失败"), load())
        assertEquals(listOf("begin", "adLoad", "adError"), adLogs().map { it.substringBefore(' ') })
        TTRewardVideoAd.videoError = false
        ShadowLog.clear()
        // A blank code id fails in the stub before any ad exists, so only begin and error are
        // logged.
        assertEquals(listOf("onError error code id is blank"), load(""))
        assertEquals(listOf("begin", "error"), adLogs().map { it.substringBefore(' ') })
    }
}
