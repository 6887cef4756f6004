/*
 * Pins TapTapResult's factory defaults: success gives code 1 and error gives code 0, with data
 * null and message empty unless passed.
 */
package com.raldelin.sqzz

import org.junit.Assert.assertEquals
import org.junit.Test

class TapTapResultTest {
    /**
     * Gathers all three fields into one list so each factory call is checked with a single
     * comparison.
     */
    private fun TapTapResult<*>.fields() = listOf(code, data, message)

    @Test
    fun successIsCodeOneAndErrorCodeZero() {
        assertEquals(listOf(1, null, ""), TapTapResult.success().fields())
        assertEquals(listOf(1, 42, ""), TapTapResult.success(42).fields())
        assertEquals(listOf(1, "d", "ok"), TapTapResult.success("d", "ok").fields())
        assertEquals(listOf(0, null, ""), TapTapResult.error().fields())
        assertEquals(listOf(0, null, "bad"), TapTapResult.error("bad").fields())
    }
}
