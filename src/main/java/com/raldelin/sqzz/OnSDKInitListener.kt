/*
 * Reports the outcome of SDK startup; AdManager passes fixed text on success, and the code and
 * message on failure.
 */
package com.raldelin.sqzz

interface OnSDKInitListener {
    fun onSuccess(msg: String? = null)
    fun onError(msg: String)
}
