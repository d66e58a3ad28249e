/*
 * Reads a bundled asset into one String on the IO dispatcher, line by line, so the caller's
 * coroutine thread never blocks on the file.
 */
package com.selnenia.huitong.extensions

import android.content.res.AssetManager
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssetManager.readAssetFileAsString(fileName: String): String {
  return withContext(Dispatchers.IO) {
    val inputStream = open(fileName)
    val bufferedReader = BufferedReader(InputStreamReader(inputStream))
    val stringBuilder = StringBuilder()
    var line = bufferedReader.readLine()
    while (line != null) {
      // readLine strips "\n" or "\r\n", so each line gets a single "\n" back, and the result ends
      // with one even if the file did not.
      stringBuilder.append(line).append("\n")
      line = bufferedReader.readLine()
    }
    bufferedReader.close()
    stringBuilder.toString()
  }
}
