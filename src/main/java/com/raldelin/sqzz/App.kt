/*
 * Starts the ad SDK once per process, when the Application is created, with the fixed APPID. It
 * only logs the init outcome under the tag "TAG".
 */
package com.raldelin.sqzz

import android.app.Application
import android.util.Log

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AdManager.init(this, AdManager.APPID, object : OnSDKInitListener {
            override fun onSuccess(msg: String?) {
                Log.i("TAG", "$msg")
            }

            override fun onError(msg: String) {
                Log.i("TAG", msg)
            }
        })
    }
}
