/*
 * Full-screen viewer for one image whose path comes in an intent extra. The image is loaded with
 * Coil, a progress bar shows while loading, a toast appears on failure, and tapping anywhere
 * closes the screen. The system bars are set to black to match the viewer.
 */
package com.selnenia.huitong.features.common.user.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.dylanc.longan.toast
import com.selnenia.huitong.databinding.ActivityImagePreviewBinding

/**
 * 图片预览页面
 */
class ImagePreviewActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_PATH = "path"

        fun start(context: Context, path: String) {
            val starter = Intent(context, ImagePreviewActivity::class.java)
            starter.putExtra(EXTRA_PATH, path)
            // Starting an activity from a non-Activity context, such as an application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityImagePreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagePreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.statusBarColor = Color.BLACK
        window.navigationBarColor = Color.BLACK
        val path = intent.getStringExtra(EXTRA_PATH)
        // A null or empty path closes the screen before any click listener or image request is set
        // up.
        if (path.isNullOrEmpty()) {
            finish()
            return
        }
        binding.root.setOnClickListener { finish() }
        binding.ivPreview.load(path) {
            listener(object : ImageRequest.Listener {
                override fun onStart(request: ImageRequest) {
                    binding.progressBar.visibility = View.VISIBLE
                }

                override fun onCancel(request: ImageRequest) {
                }

                // Hides the spinner and tells the user the image failed, but leaves the screen
                // open so it can still be dismissed by tapping.
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    binding.progressBar.visibility = View.GONE
                    toast("图片加载失败")
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    binding.progressBar.visibility = View.GONE
                }
            })
        }
    }
}
