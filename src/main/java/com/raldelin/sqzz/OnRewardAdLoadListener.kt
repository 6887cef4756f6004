/*
 * Callback for the reward ad flow; AdManager passes an action tag such as success, fail, error or
 * adShowError, plus a message.
 */
package com.raldelin.sqzz

interface OnRewardAdLoadListener {
    fun onSuccess(action: String, msg: String)
    fun onError(action: String, msg: String)
}
