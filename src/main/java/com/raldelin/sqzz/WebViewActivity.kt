/*
 * Shows a web page whose URL and optional title come from intent extras. The back button finishes
 * the activity, and refresh reloads the same URL.
 */
package com.raldelin.sqzz

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.raldelin.sqzz.databinding.ActivityWebViewBinding
import com.raldelin.sqzz.utils.ViewUtil

class WebViewActivity : AppCompatActivity() {
    private lateinit var bd : ActivityWebViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bd = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(bd.root)
        initView()
    }

    fun initView() {
        ViewUtil.showStatusBar(this)
        val url = intent.getStringExtra("url")
        val name = intent.getStringExtra("name")
        // A null or empty name leaves the layout's own title text.
        if(!name.isNullOrEmpty()) {
            bd.tvTitle.text = name
        }

        bd.btnBack.setOnClickListener {
            finish()
        }
        bd.btnRefresh.setOnClickListener {
            bd.webView.loadUrl(url!!)
        }
        // The intent must carry a url extra, because a null value throws here and in the refresh
        // handler.
        bd.webView.loadUrl(url!!)
    }
}
