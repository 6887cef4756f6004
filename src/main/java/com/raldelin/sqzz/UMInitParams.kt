/*
 * Mutable key and channel pair for Umeng setup, both empty by default.
 */
package com.raldelin.sqzz

class UMInitParams {
    var appKey: String = ""
    var appChannel: String = ""
}
