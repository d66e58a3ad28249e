/*
 * Serializable result page; every field has a default, so absent keys decode as zero or empty.
 */
package com.selnenia.huitong.features.common.models

import kotlinx.serialization.Serializable

@Serializable
data class Page<T>(
  val pageNum: Int = 0,
  val pageSize: Int = 0,
  val total: Int = 0,
  val dataList: List<T> = emptyList()
)
