/*
 * Mutable page name and URL pair, both empty by default.
 */
package com.raldelin.sqzz

class WebViewParams {
    var name: String = ""
    var url: String = ""
}
