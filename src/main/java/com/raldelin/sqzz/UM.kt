/*
 * Starts the Umeng SDK by calling preInit and then init with the same key and channel, registering
 * a phone device.
 */
package com.raldelin.sqzz

import android.content.Context
import android.util.Log
import com.umeng.commonsdk.UMConfigure

object UM {
    fun initSdk(context: Context, appKey: String, appChannel: String) {
        Log.i("TAG", "initSdk umeng")
        UMConfigure.preInit(context,appKey,appChannel)
        UMConfigure.init(context,appKey,appChannel,UMConfigure.DEVICE_TYPE_PHONE,"")
    }
}
