/*
 * Loads the bundled areas.json on the IO dispatcher and decodes it into Area objects. It flattens
 * the three-level tree into three parallel lists for a linked picker. Each load clears earlier
 * results before filling the lists, then invokes the callback on the main dispatcher. The option
 * accessors give callers read-only views of the lists once that callback has fired.
 */
package com.selnenia.huitong.library.xui.picker

import android.content.res.AssetManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.selnenia.huitong.extensions.readAssetFileAsString
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class CityPicker @Inject constructor(){

    /**
     * The lists stay index-aligned: options1Items[i] is a top-level area, options2Items[i] holds
     * its children, and options3Items[i][j] holds the children of options2Items[i][j].
     */
    private val options1Items = ArrayList<Area>()
    private val options2Items = ArrayList<ArrayList<Area>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<Area>>>()

    fun option1(): List<Area> =
        options1Items.toList()

    /**
     * toList copies only the outer list, so the inner lists are still the ones this class clears
     * and refills.
     */
    fun option2(): List<List<Area>> =
        options2Items.toList()

    fun option3(): List<List<List<Area>>> =
        options3Items.toList()

    /**
     * Runs before each parse, so a second load replaces the earlier data instead of appending
     * duplicates.
     */
    fun releaseResources() {
        options1Items.clear()
        options2Items.clear()
        options3Items.clear()
    }

    /**
     * 加载解析地址数据
     */
    fun loadAreaData(
        scope: LifecycleCoroutineScope,
        assets: AssetManager,
        hasNoLimit: Boolean = false,
        callback: suspend () -> Unit
    ) {
        scope.launch {
            // Reading and decoding stay off the main thread.
            withContext(Dispatchers.IO) {
                val areaJson = assets.readAssetFileAsString("areas.json")
                val areasList = Json.decodeFromString(ListSerializer(Area.serializer()), areaJson)
                // 释放缓存
                releaseResources()
                areasList.forEach { area ->
                    val provinceList = ArrayList<Area>()
                    val cityList = ArrayList<ArrayList<Area>>()
                    area.children.forEach { city ->
                        provinceList.add(city)
                        val districtList = ArrayList<Area>()/*该城市下的区县列表*/
                        // Adding the entry shifts every district down by one. For a city with 3
                        // districts the list has 4 entries, and picker index k maps to
                        // city.children[k-1].
                        if (hasNoLimit) {
                            // 在列表首位加入“不限”选项
                            districtList.add(Area(name = "不限", code = "", extName = "不限"))
                        }
                        districtList.addAll(city.children)
                        cityList.add(districtList)
                    }
                    options1Items.add(area)
                    options2Items.add(provinceList)
                    options3Items.add(cityList)
                }
                // 切换线程
                withContext(Dispatchers.Main) {
                    // Runs only after all three lists are filled, on Main, so it can update views
                    // directly.
                    callback()
                }
            }
        }
    }
}
