/*
 * Persists in the push_permission MMKV store whether the user enabled notifications in-app; unset
 * reads false.
 */
package com.selnenia.huitong.features.common.push.data

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool

object PushPermissionStorage : MMKVOwner("push_permission") {

    /** 用户是否在应用内主动开启通知，默认 false */
    var userEnabledNotifications by mmkvBool(false)
}
