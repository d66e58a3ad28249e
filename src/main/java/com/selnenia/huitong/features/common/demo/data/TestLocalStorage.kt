/*
 * Stores typed test values in the MMKV instance with ID "test", so each property read and write
 * goes through an MMKV delegate and falls back to its default when no key is stored. The phone
 * value is also exposed as LiveData.
 */
package com.selnenia.huitong.features.common.demo.data

import androidx.lifecycle.MutableLiveData
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.asLiveData
import com.dylanc.mmkv.mmkvBool
import com.dylanc.mmkv.mmkvDouble
import com.dylanc.mmkv.mmkvFloat
import com.dylanc.mmkv.mmkvInt
import com.dylanc.mmkv.mmkvLong
import com.dylanc.mmkv.mmkvString
import com.dylanc.mmkv.mmkvStringSet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TestLocalStorage @Inject constructor() : MMKVOwner(mmapID = "test") {
    var token by mmkvString("")
    var age by mmkvInt(defaultValue = 18)
    var isLogin by mmkvBool()
    var height by mmkvFloat(defaultValue = 1.75f)
    var truckLength by mmkvDouble(15.5)
    var time by mmkvLong()
    var company by mmkvStringSet()

    /**
     * Unlike the plain properties above, this string is handed out as a MutableLiveData, so
     * callers observe it and write through the LiveData object.
     */
    val phone: MutableLiveData<String> by mmkvString("").asLiveData()
}
