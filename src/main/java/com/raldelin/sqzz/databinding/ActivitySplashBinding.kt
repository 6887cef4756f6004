package com.raldelin.sqzz.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.raldelin.sqzz.R

/**
 * View binding for res/layout/activity_splash.xml, written as the build would generate it. The
 * root FrameLayout is lyRoot itself.
 */
class ActivitySplashBinding private constructor(val root: FrameLayout, val lyRoot: FrameLayout) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ActivitySplashBinding {
            // Attach is false here so the cast gets the inflated FrameLayout itself, not the
            // parent.
            val root = inflater.inflate(R.layout.activity_splash, parent, false) as FrameLayout
            // When attachToParent is true, parent must be non-null or this throws.
            if (attachToParent) parent!!.addView(root)
            return ActivitySplashBinding(root, root)
        }
    }
}
