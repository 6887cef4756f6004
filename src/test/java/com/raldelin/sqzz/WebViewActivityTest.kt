/*
 * Starts WebViewActivity with url and name extras and checks the title and the first page loaded.
 * It also checks that initView shows a hidden status bar again, that refresh reloads the extra's
 * url rather than the current page, and that back finishes the activity. An empty name must leave
 * the layout's default title.
 */
package com.raldelin.sqzz

import android.content.Intent
import android.view.View
import android.view.WindowInsets.Type.statusBars
import android.webkit.WebView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private val url = "https://example.com/help"

    private fun start(name: String) = Robolectric.buildActivity(WebViewActivity::class.java,
        Intent().putExtra("url", url).putExtra("name", name)).setup().get()

    @Test
    fun showsNamedPageRefreshesAndGoesBack() {
        val activity = start("Help")
        val webView = activity.requireViewById<WebView>(R.id.webView)
        assertEquals("Help", activity.requireViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(url, shadowOf(webView).lastLoadedUrl)

        val bars = activity.window.insetsController!!
        bars.hide(statusBars())
        // Confirms the hide took effect, so the next check proves that initView itself restores
        // the status bar.
        assertEquals(0, bars.requestedVisibleTypes and statusBars())
        // initView is called again on an already started activity and must request the status bar
        // once more.
        activity.initView()
        assertEquals(statusBars(), bars.requestedVisibleTypes and statusBars())

        // Loading another page first means the refresh check can only pass if refresh returns to
        // the extra's url.
        webView.loadUrl("https://example.com/other")
        activity.requireViewById<View>(R.id.btnRefresh).performClick()
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        activity.requireViewById<View>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun emptyNameKeepsDefaultTitle() {
        val activity = start("")
        assertEquals(activity.getString(R.string.web_title), activity.requireViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
