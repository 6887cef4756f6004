/*
 * Asks the activity window's insets controller to show the status bar, which undoes any earlier
 * request to hide it.
 */
package com.raldelin.sqzz.utils

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

object ViewUtil {
    fun showStatusBar(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.statusBars())
    }
}
