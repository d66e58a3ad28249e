/*
 * Persists two driver push toggles in the MMKV store "push_settings"; unset toggles read as true.
 */
package com.selnenia.huitong.features.driver.pushsettings.data

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvBool

object PushSettingsStorage : MMKVOwner("push_settings") {
    var masterEnabled by mmkvBool(true)
    var commonRouteEnabled by mmkvBool(true)
}
