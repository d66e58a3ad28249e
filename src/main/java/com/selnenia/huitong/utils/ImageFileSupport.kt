/*
 * Checks whether image files are usable and maps between file extensions and image MIME types,
 * with jpeg as the default.
 */
package com.selnenia.huitong.utils

import java.io.File

object ImageFileSupport {
    private val supportedExtensions = setOf("jpg", "jpeg", "png", "webp", "gif", "heic", "heif", "bmp")

    /**
     * A null file, a missing file, a directory or a zero-length file all return false.
     */
    fun isReadable(file: File?): Boolean =
        file != null && file.exists() && file.isFile && file.length() > 0L

    /**
     * preferred wins only if it is readable, otherwise fallback is used; null means neither is
     * readable.
     */
    fun chooseReadable(preferred: File?, fallback: File): File? =
        when {
            preferred != null && isReadable(preferred) -> preferred
            isReadable(fallback) -> fallback
            else -> null
        }

    /**
     * The extension after the last dot is matched case-insensitively. "a.PNG" gives image/png,
     * while "photo" and "x.jpg" both reach the default image/jpeg.
     */
    fun mimeType(path: String): String =
        when (path.substringAfterLast('.', "").lowercase()) {
            "png" -> "image/png"
            "webp" -> "image/webp"
            "gif" -> "image/gif"
            "bmp" -> "image/bmp"
            "heic" -> "image/heic"
            "heif" -> "image/heif"
            else -> "image/jpeg"
        }

    /**
     * A display-name extension is used only if it is in supportedExtensions; otherwise the MIME
     * type decides, with jpg as the default. For example, ("scan.HEIC", null) gives heic and
     * ("doc.pdf", "image/png") gives png.
     */
    fun cacheExtension(displayName: String?, mimeType: String?): String =
        displayName
            ?.substringAfterLast('.', "")
            ?.lowercase()
            ?.takeIf { it in supportedExtensions }
            ?: when (mimeType?.lowercase()) {
                "image/png" -> "png"
                "image/webp" -> "webp"
                "image/gif" -> "gif"
                "image/heic" -> "heic"
                "image/heif" -> "heif"
                "image/bmp" -> "bmp"
                else -> "jpg"
            }
}
