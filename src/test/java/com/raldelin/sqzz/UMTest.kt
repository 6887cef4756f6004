/*
 * Initialises the real Umeng SDK through UM.initSdk under Robolectric. It reads back the init
 * status, app key and channel with Umeng's own utilities, so the key and channel passed in must
 * reach Umeng unchanged.
 */
package com.raldelin.sqzz

import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The real Umeng SDK. */
@RunWith(RobolectricTestRunner::class)
class UMTest {
    @Test
    fun initSdkInitialisesUmengWithKeyAndChannel() {
        val app = RuntimeEnvironment.getApplication()
        UM.initSdk(app, "6123456789abcdef01234567", "test-channel")
        assertTrue(UMConfigure.getInitStatus())
        assertEquals("6123456789abcdef01234567", UMUtils.getAppkey(app))
        assertEquals("test-channel", UMUtils.getChannel(app))
    }
}
