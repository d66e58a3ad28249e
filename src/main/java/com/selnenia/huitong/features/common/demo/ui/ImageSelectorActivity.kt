/*
 * A demo screen with two buttons. One picks a single image, shows it with Coil, then sends it to
 * the repository's vehicle-license OCR and logs the result or error. The other picks several
 * images, previews the first and lists every entry in the result text view. Both buttons are wired
 * in onCreate.
 */
package com.selnenia.huitong.features.common.demo.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import coil.Coil
import com.dylanc.longan.logI
import com.selnenia.huitong.databinding.ActivityImageSelectorBinding
import com.selnenia.huitong.features.driver.mine.repo.VehicleRepository
import com.selnenia.huitong.utils.ImagePicker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

@AndroidEntryPoint
class ImageSelectorActivity : Hilt_ImageSelectorActivity<ActivityImageSelectorBinding>() {

    /**
     * Hilt injects this field before onCreate returns. Only the single-image OCR path uses it.
     */
    @Inject lateinit var repository: VehicleRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        setToolbar("图片选择库")

        binding.btnPickSingle.setOnClickListener {
            pickSingleImg()
        }

        binding.btnPickMulti.setOnClickListener {
            pickMultiImg()
        }

    }

    private fun pickSingleImg() {
        ImagePicker.pickImage(this) { data ->
            if (data != null) {
                // Clears any list left over from an earlier multi-pick, so only the new image is
                // shown.
                binding.tvResult.text = ""
                with(binding.ivResult) {
                    Coil.imageLoader(context).enqueue(
                        coil.request.ImageRequest.Builder(context).data(data).target(this)
                            .build()
                    )
                }

                // Run OCR on the picked image and log the outcome
                lifecycleScope.launch {
                    // The OCR flow is collected on the IO dispatcher inside lifecycleScope, so the
                    // work is cancelled when the activity is destroyed.
                    withContext(Dispatchers.IO) {
                        repository.ocrVehicleLicense(data)
                            .catch { error ->
                                logI(error.message)
                            }
                            .collect {
                                // Each emitted value is a Result: success logs the value and
                                // failure logs the message. Exceptions thrown by the flow itself
                                // are logged by the catch above, so the errors are only logged and
                                // never shown on screen.
                                it
                                    .onSuccess {
                                        logI(it)
                                    }
                                    .onFailure {
                                        logI(it.message)
                                    }
                            }
                    }
                }
            }
        }
    }

    /**
     * num caps the selection, passed to the picker, and the button uses the default of 5.
     */
    private fun pickMultiImg(num: Int = 5) {
        ImagePicker.pickMultiImage(this, num) { data ->
            if (data.isEmpty()) return@pickMultiImage
            // Only the first pick is previewed. For example, three picks show the first image and
            // list all three below.
            Coil.imageLoader(binding.ivResult.context).enqueue(
                coil.request.ImageRequest.Builder(binding.ivResult.context).data(data.first())
                    .target(binding.ivResult)
                    .build()
            )
            // Clearing before appending makes each pick replace the previous list, one entry per
            // line.
            binding.tvResult.text = ""
            data.forEach {
                binding.tvResult.append(it + "\n")
            }
        }
    }

}
