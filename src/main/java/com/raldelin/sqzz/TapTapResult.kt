/*
 * Wraps an outcome as an integer code, optional typed data and a message. The companion factories
 * set code to 1 for success and leave it at 0 for errors, so the code is the success flag.
 */
package com.raldelin.sqzz

class TapTapResult<T> {
    var code: Int = 0
    var data:T? = null
    var message:String = ""

    companion object {
        fun success() : TapTapResult<Any?> {
            val res : TapTapResult<Any?> = TapTapResult()
            res.code = 1
            return res
        }

        fun <T> success(data:T) : TapTapResult<T> {
            val res : TapTapResult<T> = TapTapResult()
            res.code = 1
            res.data = data
            return res
        }

        fun <T> success(
            data:T,
            message:String
        ) : TapTapResult<T> {
            val res : TapTapResult<T> = TapTapResult()
            res.code = 1
            res.data = data
            res.message = message
            return res
        }

        fun error() :  TapTapResult<Any?> {
            return TapTapResult()
        }

        /**
         * Only message is set here, and data stays null despite the String type.
         */
        fun error(msg:String) : TapTapResult<String> {
            val res : TapTapResult<String> = TapTapResult()
            res.message = msg
            return res
        }


    }
}
