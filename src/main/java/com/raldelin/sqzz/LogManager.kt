package com.raldelin.sqzz

import android.content.Context
import android.util.Log

/**
 * Writes one log entry per ad SDK event; entries of one init or one ad load share their id.
 */
object LogManager {
    fun csjSdkInitLog(context: Context, id: String, status: String) {
        // Tests parse this exact "id = X status = Y" shape, so keep it when editing.
        Log.i("LogManager", "csjSdkInit id = $id status = $status")
    }

    fun csjAdShowLog(context: Context, id: String, status: String, msg: String) {
        Log.i("LogManager", "csjAdShow id = $id status = $status msg = $msg")
    }
}
