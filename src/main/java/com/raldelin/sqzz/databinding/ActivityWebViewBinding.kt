/*
 * Inflates the web view screen's layout and looks up its title, back and refresh buttons, and
 * WebView by id. requireViewById throws at once if an id is missing, rather than leaving a null
 * for later.
 */
package com.raldelin.sqzz.databinding

import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.raldelin.sqzz.R

/**
 * View binding for res/layout/activity_web_view.xml, written as the build would generate it.
 */
class ActivityWebViewBinding private constructor(
    val root: LinearLayout,
    val tvTitle: TextView,
    val btnBack: Button,
    val btnRefresh: Button,
    val webView: WebView
) {

    companion object {
        fun inflate(inflater: LayoutInflater): ActivityWebViewBinding {
            // With a null parent, nothing attaches root, so the caller must place it in a window
            // or view itself.
            val root = inflater.inflate(R.layout.activity_web_view, null, false) as LinearLayout
            return ActivityWebViewBinding(
                root,
                root.requireViewById(R.id.tvTitle),
                root.requireViewById(R.id.btnBack),
                root.requireViewById(R.id.btnRefresh),
                root.requireViewById(R.id.webView)
            )
        }
    }
}
