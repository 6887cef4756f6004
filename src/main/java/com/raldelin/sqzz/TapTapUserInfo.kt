/*
 * Mutable user profile fields, each defaulting to an empty string.
 */
package com.raldelin.sqzz

class TapTapUserInfo {

    var objectId : String = ""
    var name:String = ""
    var avatar : String = ""
    var openid : String = ""
    var unionId : String = ""
}
