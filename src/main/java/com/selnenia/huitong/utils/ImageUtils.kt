package com.selnenia.huitong.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import com.dylanc.longan.LogLevel
import com.dylanc.longan.application
import com.dylanc.longan.simpleClassName
import com.dylanc.longan.isIgnorable
import com.dylanc.longan.log
import com.selnenia.huitong.App
import com.selnenia.huitong.network.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.UUID

object ImageUtils {
    private const val IMAGE_READ_ERROR = "图片读取失败"

    // Simple class name of the first stack frame that is not part of the logger
    private val Any.callerTag: String?
        get() = Thread.currentThread().stackTrace
            .firstOrNull { !it.isIgnorable }
            ?.simpleClassName

    /**
     * Loads the whole image into memory. A null stream, a file that fails the readability check,
     * or zero bytes all end as ApiException(-1). An ApiException is rethrown unchanged so that
     * only unexpected exceptions are logged before being wrapped the same way.
     */
    private fun readFileToByteArray(path: String): ByteArray {
        log(LogLevel.INFO, callerTag.orEmpty(), "path: $path", null)
        return try {
            val bytes = if (path.startsWith("content://")) {
                application.contentResolver.openInputStream(Uri.parse(path))?.use { input ->
                    input.readBytes()
                }
            } else {
                val file = File(path)
                if (!ImageFileSupport.isReadable(file)) throw ApiException(-1, IMAGE_READ_ERROR)
                file.inputStream().use { input -> input.readBytes() }
            }
            bytes?.takeIf { it.isNotEmpty() } ?: throw ApiException(-1, IMAGE_READ_ERROR)
        } catch (e: ApiException) {
            throw e
        } catch (e: Exception) {
            log(LogLevel.ERROR, callerTag.orEmpty(), "读取图片失败，path=$path", e)
            throw ApiException(-1, IMAGE_READ_ERROR)
        }
    }

    suspend fun imageUriToBase64String(path: String): String {
        return withContext(Dispatchers.IO) {
            // An empty path gives an empty string rather than an error, but any other unreadable
            // path throws.
            if (path.isEmpty()) return@withContext ""
            val bytes = readFileToByteArray(path)
            // Base64.NO_WRAP keeps the output on one line, so the data URI contains no
            // newlines.
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            "data:${getMimeType(path)};base64,$base64"
        }
    }

    /**
     * Returns null for an empty path, a failed copy or an unreadable file. Each call on a content
     * URI makes a new cache copy, and this function does not delete it.
     */
    suspend fun getImgFileFromPath(path: String): File? {
        return withContext(Dispatchers.IO) {
            if (path.isEmpty()) return@withContext null

            val uri = Uri.parse(path)
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                copyContentUriToCache(uri)
            } else {
                File(path).takeIf(ImageFileSupport::isReadable)
            }
        }
    }

    fun createCacheImageFile(prefix: String): File {
        // Only builds a File object with a random name; the image file itself is not created here.
        val imageDir = File(App.get().cacheDir, "images").apply { mkdirs() }
        return File(imageDir, "${prefix}_${UUID.randomUUID()}.jpg")
    }

    fun copyContentUriToCache(uri: Uri): File? {
        var output: File? = null
        var copied = false
        val result = try {
            val displayName = runCatching {
                application.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                    ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
            }.onFailure {
                log(LogLevel.ERROR, callerTag.orEmpty(), "读取图片文件名失败，uri=$uri", it)
            }.getOrNull()
            val mimeType = runCatching { application.contentResolver.getType(uri) }.getOrNull()
            val extension = ImageFileSupport.cacheExtension(displayName, mimeType)
            // The name from createCacheImageFile is discarded and only its directory is kept, so
            // the extension can come from the display name and MIME type instead of the fixed
            // .jpg.
            output = File(createCacheImageFile("upload").parentFile, "upload_${UUID.randomUUID()}.$extension")

            application.contentResolver.openInputStream(uri)?.use { input ->
                output!!.outputStream().use { out ->
                    input.copyTo(out)
                    // Set only after copyTo finishes without throwing. If openInputStream returns
                    // null, this stays false and the result is null.
                    copied = true
                }
            }
            output!!.takeIf { copied && ImageFileSupport.isReadable(it) }
        } catch (e: Exception) {
            log(LogLevel.ERROR, callerTag.orEmpty(), "复制图片到缓存失败，uri=$uri", e)
            null
        }
        // Removes a partial or unreadable copy so failed attempts do not stay in the cache.
        if (result == null) output?.delete()
        return result
    }

    fun getMimeType(path: String): String {
        val uri = Uri.parse(path)
        // The resolver's type is preferred for content URIs. If it is null or the call throws, the
        // path-based lookup below is used.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            runCatching { application.contentResolver.getType(uri) }
                .getOrNull()
                ?.let { return it }
        }
        return ImageFileSupport.mimeType(path)
    }

    suspend fun createImagePart(path: String, partName: String = "ocrFile"): MultipartBody.Part? {
        val file = getImgFileFromPath(path) ?: return null
        return MultipartBody.Part.createFormData(
            partName,
            file.name,
            file.asRequestBody(getMimeType(path).toMediaType())
        )
    }
}
