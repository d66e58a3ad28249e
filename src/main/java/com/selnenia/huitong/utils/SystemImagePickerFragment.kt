/*
 * Picks one image from the camera or the gallery, optionally crops it with UCrop, and compresses
 * it with Luban; it can also pick several gallery images with no further processing. A
 * single-image request runs launch, then the chooser dialog, then either the permission and camera
 * or the photo picker, then handleSourceResult, then crop or compress, and ends in finish. finish
 * delivers the path and clears all request state. isPicking blocks overlapping requests until
 * finish or finishMultiple runs. The camera file's URI and path are kept in the saved instance
 * state.
 */
package com.selnenia.huitong.utils

import android.Manifest
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

class SystemImagePickerFragment : Fragment() {

    private var callback: ((String?) -> Unit)? = null
    private var multipleCallback: ((List<String>) -> Unit)? = null
    private var shouldCrop: Boolean = false
    private var cropOptions: UCrop.Options? = null
    /**
     * True from launch or launchMultiple until finish or finishMultiple; while it is true, new
     * launch calls return at once.
     */
    private var isPicking: Boolean = false
    private var pendingCameraUri: Uri? = null
    private var pendingCameraPath: String? = null

    private val photoPicker = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        handleSourceResult(uri)
    }
    /**
     * Registers one launcher for each count from 2 to 9 up front, because PickMultipleVisualMedia
     * fixes its maximum at construction and launchers must be registered before the fragment is
     * created.
     */
    private val multiplePhotoPickers = (MIN_MULTI_PICK_COUNT..MAX_PICK_COUNT).associateWith { maxCount ->
        registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(maxCount)
        ) { uris ->
            multipleCallback?.invoke(uris.map { it.toString() })
            // Resets only the multi-pick state; an empty selection still delivers an empty list.
            finishMultiple()
        }
    }
    private val cameraPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            launchCamera()
        } else {
            finish(null)
        }
    }
    private val camera = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (!success) {
            finish(null)
        } else if (shouldCrop) {
            // With cropping on, the captured photo goes through the same crop path as a gallery
            // result, using its FileProvider URI.
            handleSourceResult(pendingCameraUri)
        } else {
            pendingCameraPath?.let { compressCameraFile(it) } ?: finish(null)
        }
    }
    private val crop = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val path = result.data?.let(UCrop::getOutput)?.path?.let(::File)
            ?.takeIf(ImageFileSupport::isReadable)
            ?.absolutePath
        finish(path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance, with its launchers and callbacks, across configuration changes; the
        // pending camera fields are also restored from the bundle.
        retainInstance = true
        pendingCameraUri = savedInstanceState
            ?.getString(KEY_CAMERA_URI)
            ?.let(Uri::parse)
        pendingCameraPath = savedInstanceState?.getString(KEY_CAMERA_PATH)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        pendingCameraUri?.let { outState.putString(KEY_CAMERA_URI, it.toString()) }
        pendingCameraPath?.let { outState.putString(KEY_CAMERA_PATH, it) }
        super.onSaveInstanceState(outState)
    }

    /**
     * Shows a camera or gallery chooser, and cancelling the dialog ends the request with null.
     * options are only used when isCrop is true.
     */
    fun launch(isCrop: Boolean, options: UCrop.Options, result: (String?) -> Unit) {
        if (isPicking) return
        isPicking = true
        callback = result
        shouldCrop = isCrop
        cropOptions = options
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf("拍照", "从相册选择")) { _, which ->
                when (which) {
                    0 -> cameraPermission.launch(Manifest.permission.CAMERA)
                    else -> launchGallery()
                }
            }
            .setOnCancelListener { finish(null) }
            .show()
    }

    fun launchMultiple(maxItems: Int, result: (List<String>) -> Unit) {
        if (isPicking) return
        isPicking = true
        multipleCallback = result
        // Clamps the count into 2..9 so that getValue always finds a launcher, e.g. 1 becomes 2
        // and 20 becomes 9.
        val safeMaxItems = maxItems.coerceIn(MIN_MULTI_PICK_COUNT, MAX_PICK_COUNT)
        multiplePhotoPickers.getValue(safeMaxItems)
            .launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun launchGallery() {
        photoPicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun launchCamera() {
        // The path serves the no-crop branch; the content URI serves the camera app and the crop
        // branch.
        val file = ImageUtils.createCacheImageFile("camera")
        pendingCameraPath = file.absolutePath
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "com.sinoiov.zy.wccyr.huitong.fileprovider",
            file
        )
        pendingCameraUri = uri
        camera.launch(uri)
    }

    private fun handleSourceResult(uri: Uri?) {
        if (uri == null) {
            finish(null)
            return
        }

        if (shouldCrop) {
            // UCrop writes into a new cache file, which the crop launcher reads back.
            val output = Uri.fromFile(ImageUtils.createCacheImageFile("crop"))
            val intent = UCrop.of(uri, output)
                .withOptions(cropOptions ?: UCrop.Options())
                .getIntent(requireContext())
            crop.launch(intent)
        } else {
            compress(uri)
        }
    }

    private fun compress(uri: Uri) {
        lifecycleScope.launch {
            // Copies the picked URI into a cache File on the IO dispatcher, because Luban is given
            // a local file here.
            val source = withContext(Dispatchers.IO) {
                ImageUtils.copyContentUriToCache(uri)
            }
            if (source == null || !ImageFileSupport.isReadable(source)) {
                finish(null)
                return@launch
            }

            compressLocalFile(source)
        }
    }

    private fun compressLocalFile(source: File) {
        Luban.with(requireContext())
            .load(source)
            .ignoreBy(300)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() = Unit

                override fun onSuccess(id: String, file: File) {
                    finish(ImageFileSupport.chooseReadable(file, source)?.absolutePath)
                }

                override fun onError(id: String, error: Throwable) {
                    // On failure it falls back to the uncompressed source, if that file is still
                    // readable.
                    finish(source.takeIf(ImageFileSupport::isReadable)?.absolutePath)
                }
            })
            .launch()
    }

    private fun compressCameraFile(path: String) {
        val source = File(path)
        if (ImageFileSupport.isReadable(source)) {
            compressLocalFile(source)
        } else {
            finish(null)
        }
    }

    /**
     * Delivers the single-image path and resets every request field, including multipleCallback,
     * so the next launch starts with no leftover state.
     */
    private fun finish(path: String?) {
        callback?.invoke(path)
        callback = null
        multipleCallback = null
        cropOptions = null
        shouldCrop = false
        pendingCameraUri = null
        pendingCameraPath = null
        isPicking = false
    }

    private fun finishMultiple() {
        multipleCallback = null
        isPicking = false
    }

    companion object {
        private const val MIN_MULTI_PICK_COUNT = 2
        private const val MAX_PICK_COUNT = 9
        private const val KEY_CAMERA_URI = "camera_uri"
        private const val KEY_CAMERA_PATH = "camera_path"
        const val TAG = "SystemImagePickerFragment"
    }
}
