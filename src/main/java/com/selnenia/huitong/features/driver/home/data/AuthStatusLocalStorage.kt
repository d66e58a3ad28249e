/*
 * Each property is read from and written to the MMKV store auth_status whenever it is accessed.
 */
package com.selnenia.huitong.features.driver.home.data

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvString

/**
 *  认证状态本地缓存，MMKV id：auth_status
 */
object AuthStatusLocalStorage: MMKVOwner("auth_status") {
    var entireAuthStatus by mmkvInt()

    var status by mmkvInt()

    var driverAuthStatus by mmkvInt()

    var realNameStatus by mmkvInt()

    var velStatus by mmkvInt()

    /**
     * Reads as an empty string until a name is stored.
     */
    var driverName by mmkvString("")
}
