/*
 * Links to two image demo screens and lets the user take a photo, which is then shown in an
 * ImageView through Coil. The photo button first clears the view, then passes ImagePicker a
 * callback that loads the returned path into the same view.
 */
package com.selnenia.huitong.features.common.demo.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import coil.Coil
import coil.request.ImageRequest
import com.selnenia.huitong.base.BaseActivity
import com.selnenia.huitong.databinding.ActivityImageBinding
import com.selnenia.huitong.utils.ImagePicker

class ImageActivity : BaseActivity<ActivityImageBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        setToolbar("ImageActivity")
        binding.let {
            it.btnCoil.setOnClickListener {
                val bundle = bundleOf()
                // The extras bundle is empty, so the target screen receives no arguments.
                val intent = Intent(this, CoilActivity::class.java).putExtras(bundle)
                startActivity(intent)
            }
            it.btnImgSelector.setOnClickListener {
                val bundle = bundleOf()
                val intent =
                    Intent(this, ImageSelectorActivity::class.java).putExtras(bundle)
                startActivity(intent)
            }
            it.btnTakePhoto.setOnClickListener {
                //清空图片路径
                val ivResult = binding.ivResult
                // A request with null data that targets the view replaces any earlier photo before
                // a new one is taken.
                Coil.imageLoader(ivResult.context)
                    .enqueue(ImageRequest.Builder(ivResult.context).data(null).target(ivResult).build())

                //拍摄照片
                ImagePicker.pickImage(this) { path: String? ->
                    val imageView = binding.ivResult
                    // path may be null and is passed to Coil unchanged.
                    Coil.imageLoader(imageView.context)
                        .enqueue(ImageRequest.Builder(imageView.context).data(path).target(imageView).build())
                }
            }
        }
    }

}
