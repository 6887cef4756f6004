/*
 * Resolves the manifest's launcher activity the way the host would and builds it with that launch
 * intent. It then checks that the activity is SplashActivity and that the ad SDK reports ready,
 * which App.onCreate's init must have brought about.
 */
package com.raldelin.sqzz

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The host starts the launcher entry under App, which has set the ad SDK going. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherEntryStartsWithAdSdkReady() {
        val app = RuntimeEnvironment.getApplication()
        // !! fails the test if the manifest declares no launcher entry.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        println("Started ${activity.javaClass.simpleName}, ad SDK ready: ${AdManager.isReady()}")
        assertTrue(activity is SplashActivity)
        assertTrue(AdManager.isReady())
    }
}
