/*
 * Keeps the driver's waybills as one JSON array string in an MMKV store named "waybill", next to
 * the last reported waybill ID and number. Each method that changes the list follows the same
 * cycle: decode the whole list with getWaybillList, change it in memory, then encode it and assign
 * the full string back, so nothing is saved until that last assignment. startWaybill, pauseWaybill
 * and stopWaybill record status codes (1/11, 2/21, 31, or removal) and call checkListSize first to
 * trim the current user's oldest entries. Exceptions are logged under the caller's class name and
 * swallowed, so callers never see them.
 */
package com.selnenia.huitong.features.driver.waybill.repo

import com.dylanc.longan.LogLevel
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import com.selnenia.huitong.features.common.user.repo.UserLocalStorage
import com.selnenia.huitong.features.driver.waybill.models.LocalWaybill
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 运单本地存储
 */
object WaybillLocalStorage : MMKVOwner("waybill") {

    /**
     * 运单列表
     */
    private var _waybillList by mmkvString("")

    /**
     * 已停止运单最大存储数
     */
    private const val STOPPED_MAX_SIZE = 10
    /**
     * 已停止运单达到存储数后，删除的运单数
     */
    private const val DELETE_STOPPED_SIZE = 5
    /**
     * 除已开始、已结束外的运单状态最大存储数
     */
    private const val OTHER_STATUS_MAX_SIZE = 20
    /**
     * 除已开始、已结束外的运单状态达到存储数后，删除的运单数
     */
    private const val DELETE_OTHER_SIZE = 2

    /**
     * 清除全部数据
     */
    fun clearAll() {
        // Wipes every key in the "waybill" store, including reportWaybillId and reportWaybillNo,
        // not only the list.
        kv.clearAll()
    }

    /**
     * 上报运单ID
     */
    var reportWaybillId by mmkvString("")

    /**
     * 上报运单单号
     */
    var reportWaybillNo by mmkvString("")

    /**
     * 以调用处的类名为标签输出日志
     */
    private fun printLog(level: LogLevel, message: Any?) {
        // Takes the first stack frame the library does not mark as ignorable, so the tag names the
        // calling class rather than this helper; with no such frame the tag is empty.
        val tag = Thread.currentThread().stackTrace.find { !it.isIgnorable }?.simpleClassName
        log(level, tag.orEmpty(), message, null)
    }

    /**
     * 获取本地已存储的运单列表。
     */
    private fun getWaybillList(): MutableList<LocalWaybill> {
        // A blank string, as after clearAll, gives an empty list without parsing, and a stored
        // JSON null is also turned into an empty list.
        return try {
            if (_waybillList.isBlank())
                return mutableListOf()
            Json.decodeFromString<MutableList<LocalWaybill>?>(_waybillList) ?: mutableListOf()
        } catch (e: Exception) {
            // Malformed JSON yields an empty list, so the next save in any mutating method
            // overwrites the unreadable data.
            printLog(LogLevel.ERROR, e)
            mutableListOf()
        }
    }

    /**
     * 获取本地已存储的当前用户的运单列表。
     */
    fun getUserWaybillList(): List<LocalWaybill> {
        // Filters by UserLocalStorage.userId at call time; other users' entries stay stored but
        // are hidden here.
        return getWaybillList().filter { it.userId == UserLocalStorage.userId }
    }

    /**
     * 存储运单列表
     *
     * #已开始，存储该运单，汇报失败
     */
    fun startWaybill(waybill: LocalWaybill, isFailed: Boolean = false) {
        // For example, startWaybill(w, true) stores 11, and the default stores 1.
        val status = if (isFailed) 11 else 1
        try {
            val list = getWaybillList()
            // Trimming runs before the lookup, so if the matched entry is among the trimmed ones,
            // it is re-added below as a fresh copy of the argument.
            checkListSize(list)
            // Matches by waybillId only and edits the first match in place; the edit persists only
            // through the encode below.
            val storedWaybill = list.firstOrNull { it.waybillId == waybill.waybillId }
            if (storedWaybill != null) {
                printLog(LogLevel.INFO, "运单${waybill.shippingNoteNumber}已存在，修改状态")
                storedWaybill.status = status
                storedWaybill.updateTime = System.currentTimeMillis()
            } else {
                printLog(LogLevel.INFO, "运单${waybill.shippingNoteNumber}不存在，添加该运单")
                // The caller's object is left unchanged; only the stored copy gets the new status
                // and time.
                list.add(waybill.copy(
                    status = status,
                    updateTime = System.currentTimeMillis()
                ))
            }
            // Writes back the whole list, which also saves any removals made by checkListSize.
            _waybillList = Json.encodeToString(list)
            printLog(LogLevel.INFO, "start()>>>>>本地运单：${_waybillList}")
        } catch (e: Exception) {
            printLog(LogLevel.ERROR, e)
        }
    }

    /**
     * 重新开始运单
     */
    fun restart(waybill: LocalWaybill) {
        printLog(LogLevel.INFO, "restart()>>>>>本地运单 ${waybill.shippingNoteNumber}")
        // Always stores status 1, even if the entry was 11, 21 or 31 before.
        startWaybill(waybill)
    }

    /**
     * 检查list, 保证数据大小
     */
    private fun checkListSize(waybillList: MutableList<LocalWaybill>) {
        /**
         * 已停止运单达到STOPPED_MAX_SIZE后，删除DELETE_STOPPED_SIZE条
         */
        if (waybillList.filter {
                // Counts only the current user's status-3 entries. With 10 of them, the 5 oldest
                // by updateTime are removed, leaving 5; with 9, nothing is removed.
                it.userId == UserLocalStorage.userId && it.status == 3
            }.size >= STOPPED_MAX_SIZE) {
            waybillList.filter {
                it.userId == UserLocalStorage.userId && it.status == 3
            }
                .sortedBy { it.updateTime }
                .take(DELETE_STOPPED_SIZE)
                .forEach {
                    waybillList.remove(it)
                }
            printLog(LogLevel.INFO, "checkListSize()>>>>>删除${DELETE_STOPPED_SIZE}条已停止本地运单")
        }
        /**
         * 除已开始、已结束外，达到OTHER_STATUS_MAX_SIZE后，删除DELETE_OTHER_SIZE条
         */
        if (waybillList.filter {
                // Counts the current user's entries whose status is neither 1 nor 3, for example
                // 11, 2, 21 or 31. With 20 of them, the 2 oldest are removed, leaving 18. The two
                // rules cover disjoint statuses, so running the first does not change this count.
                it.userId == UserLocalStorage.userId &&
                        it.status != 1 &&
                        it.status != 3
            }.size >= OTHER_STATUS_MAX_SIZE) {
            waybillList.filter {
                it.userId == UserLocalStorage.userId &&
                        it.status != 1 &&
                        it.status != 3
            }
                .sortedBy { it.updateTime }
                .take(DELETE_OTHER_SIZE)
                .forEach {
                    waybillList.remove(it)
                }
            printLog(LogLevel.INFO, "checkListSize()>>>>>删除${DELETE_OTHER_SIZE}条非已开始、已结束本地运单")
        }
    }


    /**
     * 修改状态，存储运单
     *
     * #已暂停，存储该运单，汇报失败
     */
    fun pauseWaybill(waybill: LocalWaybill, isFailed: Boolean = false) {
        // For example, pauseWaybill(w, true) stores 21, and the default stores 2.
        val status = if (isFailed) 21 else 2
        try {
            val list = getWaybillList()
            checkListSize(list)
            val storedWaybill = list.firstOrNull { it.waybillId == waybill.waybillId }
            if (storedWaybill != null) {
                storedWaybill.status = status
                storedWaybill.updateTime = System.currentTimeMillis()
            } else {
                list.add(waybill.copy(
                    status = status,
                    updateTime = System.currentTimeMillis()
                ))
            }
            _waybillList = Json.encodeToString(list)
            printLog(LogLevel.INFO, "pause()>>>>>本地运单：${_waybillList}")
        } catch (e: Exception) {
            printLog(LogLevel.ERROR, e)
        }
    }

    /**
     * 修改状态，存储运单
     *
     * 汇报失败时存储该运单，否则删除该运单
     */
    fun stopWaybill(waybill: LocalWaybill, isFailed: Boolean = false) {
        try {
            val list = getWaybillList()
            checkListSize(list)
            val storedWaybill = list.firstOrNull { it.waybillId == waybill.waybillId }
            if (storedWaybill != null) {
                // A failed stop keeps the entry as status 31, and a successful stop deletes it. If
                // the entry is absent and the stop succeeds, nothing is added, but the trimmed
                // list is still written.
                if (isFailed) {
                    storedWaybill.status = 31
                    storedWaybill.updateTime = System.currentTimeMillis()
                } else {
                    list.remove(storedWaybill)
                }
            } else {
                if (isFailed) {
                    list.add(waybill.copy(
                        status = 31,
                        updateTime = System.currentTimeMillis()
                    ))
                }
            }
            _waybillList = Json.encodeToString(list)
            printLog(LogLevel.INFO, "stop()>>>>>本地运单：${_waybillList}")
        } catch (e: Exception) {
            printLog(LogLevel.ERROR, e)
        }
    }

    /**
     * 根据运单ID获取本地运单
     */
    fun getWaybill(waybillId: String): LocalWaybill? {
        return try {
            // Searches all stored entries, not only the current user's.
            getWaybillList().firstOrNull { it.waybillId == waybillId }
        } catch (e: Exception) {
            printLog(LogLevel.ERROR, e)
            null
        }
    }

    /**
     * 更新发送定位时间和上次更新时间。
     */
    fun updateSendTime(waybillId: String) {
        try {
            val list = getWaybillList()
            val storedWaybill = list.firstOrNull { it.waybillId == waybillId }
            // An unknown ID writes nothing; when the ID is found, sendTime and updateTime get the
            // same timestamp.
            if (storedWaybill != null) {
                val currentTime = System.currentTimeMillis()
                storedWaybill.updateTime = currentTime
                storedWaybill.sendTime = currentTime
                _waybillList = Json.encodeToString(list)
            }
        } catch (e: Exception) {
            printLog(LogLevel.ERROR, e)
        }
    }

    /**
     * 更新间隔时间
     */
    fun updateInterval(waybillId: String, interval: Long) {
        // Zero returns before any storage access; any other value, including a negative one, is
        // stored.
        if (interval == 0L) return
        try {
            val list = getWaybillList()
            val storedWaybill = list.firstOrNull { it.waybillId == waybillId }
            if (storedWaybill != null) {
                storedWaybill.updateTime = System.currentTimeMillis()
                storedWaybill.interval = interval
                _waybillList = Json.encodeToString(list)
            }
        } catch (e: Exception) {
            printLog(LogLevel.ERROR, e)
        }
    }

    /**
     * 根据运单ID删除本地运单
     */
    fun deleteWaybill(waybillId: String) {
        try {
            val list = getWaybillList()
            val storedWaybill = list.firstOrNull { it.waybillId == waybillId }
            // Removes only the first entry with this ID and skips checkListSize; an unknown ID
            // leaves storage untouched.
            if (storedWaybill != null) {
                list.remove(storedWaybill)
                _waybillList = Json.encodeToString(list)
            }
        } catch (e: Exception) {
            printLog(LogLevel.ERROR, e)
        }
    }
}
