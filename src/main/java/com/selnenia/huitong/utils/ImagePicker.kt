/*
 * Image picking helpers that route every request through one SystemImagePickerFragment, kept in
 * the caller's FragmentActivity under a fixed tag. pickImage builds UCrop options and hands them,
 * the crop flag and the callback to that fragment. pickMultiImage hands over only a count limit.
 * If the fragment cannot be obtained because the activity's state is already saved, the callback
 * gets null or an empty list at once. pickImageAndShow wraps pickImage and loads the result into
 * an ImageView with Coil. A context that is not a FragmentActivity makes controller throw.
 */
package com.selnenia.huitong.utils

import android.content.Context
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.request.ImageRequest
import com.selnenia.huitong.R
import com.selnenia.huitong.features.common.user.ui.ImagePreviewActivity
import com.yalantis.ucrop.UCrop

object ImagePicker {

    /**
     * 单图选择
     *
     * @param context 上下文，需要是 FragmentActivity
     * @param isCrop 是否裁剪, 默认不裁剪
     * @param ratioX 裁剪比例 宽, 默认动态比例
     * @param ratioY 裁剪比例 高
     * @param action 选择图片成功的回调
     */
    fun pickImage(
        context: Context,
        isCrop: Boolean = false,
        ratioX: Float = -1F,
        ratioY: Float = -1F,
        action: (String?) -> Unit,
    ) {
        // controller throws for a non-FragmentActivity context and returns null only when the
        // fragment manager's state is saved.
        val systemImagePickerFragment = controller(context)
        if (systemImagePickerFragment != null) {
            systemImagePickerFragment.launch(isCrop, options(context, ratioX, ratioY), action)
        } else {
            // Report no selection right away so the caller is not left waiting for a callback that
            // never comes.
            action(null)
        }
    }

    /**
     * 多图选择
     *
     * @param context 上下文，需要是 FragmentActivity
     * @param maxItems 最多数量
     * @param action 选择图片成功的回调
     */
    fun pickMultiImage(context: Context, maxItems: Int = 9, action: (List<String>) -> Unit) {
        val systemImagePickerFragment = controller(context)
        if (systemImagePickerFragment != null) {
            systemImagePickerFragment.launchMultiple(maxItems, action)
        } else {
            // An empty list plays the same role as null does in pickImage.
            action(listOf())
        }
    }


    /**
     * 选择图片并显示到 ImageView
     *
     * @param context 上下文，需要是 FragmentActivity
     * @param imageView 显示图片的 ImageView
     * @param isCrop 是否裁剪, 默认不裁剪
     * @param ratioX 裁剪比例 宽, 默认动态比例
     * @param ratioY 裁剪比例 高
     * @param action 选择图片成功的回调
     */
    fun pickImageAndShow(
        context: Context,
        imageView: ImageView,
        ratioX: Float = -1F,
        ratioY: Float = -1F,
        isCrop: Boolean = false,
        action: (String) -> Unit = {},
    ) {
        pickImage(context, isCrop, ratioX, ratioY) {
            // A null result leaves the ImageView unchanged, and action is not called.
            if (it != null) {
                Coil.imageLoader(imageView.context).enqueue(
                    ImageRequest.Builder(imageView.context)
                        .data(it)
                        .target(imageView)
                        .build()
                )
                // enqueue only schedules the load, so action usually runs before the image is
                // displayed.
                action(it)
            }
        }
    }

    fun showPhoto(context: Context, path: String) {
        ImagePreviewActivity.start(context, path)
    }


    private fun controller(context: Context): SystemImagePickerFragment? {
        val activity =
            context as? FragmentActivity ?: throw IllegalArgumentException("图片选择功能需要 FragmentActivity")
        val supportFragmentManager = activity.supportFragmentManager
        // Committing a transaction after state is saved throws IllegalStateException, so picking
        // is refused instead.
        if (supportFragmentManager.isStateSaved) {
            return null
        }
        // Reusing the fragment found under this tag keeps repeated calls on a single instance.
        val findFragmentByTag =
            supportFragmentManager.findFragmentByTag("SystemImagePickerFragment")
        val systemImagePickerFragment: SystemImagePickerFragment =
            findFragmentByTag as? SystemImagePickerFragment ?: run {
                val pickerFragment = SystemImagePickerFragment()
                // commitNow attaches the fragment synchronously, so the caller can launch it as
                // soon as it is returned.
                supportFragmentManager.beginTransaction()
                    .add(pickerFragment, "SystemImagePickerFragment")
                    .commitNow()
                pickerFragment
            }
        return systemImagePickerFragment
    }

    /**
     * Called on every pickImage call, even when isCrop is false, so the default ratio values reach
     * withAspectRatio unchanged.
     */
    private fun options(
        context: Context,
        ratioX: Float = -1F,
        ratioY: Float = -1F,
    ): UCrop.Options {
        // 创建UCrop配置
        val options = UCrop.Options()

        // 是否隐藏底部容器，默认显示
        options.setHideBottomControls(false)

        // 设置裁剪框尺寸自由拉伸
        options.setFreeStyleCropEnabled(false)

        // 显示裁剪边框
        options.setShowCropFrame(true)

        // 显示九宫格
        options.setShowCropGrid(true)

        // 圆形/椭圆形输出图片
        options.setCircleDimmedLayer(false)

        // 动态比例或给定比例
        options.withAspectRatio(ratioX, ratioY)

        // This lets the user zoom in up to 100 times while cropping.
        options.setMaxScaleMultiplier(100F)

        // 导航栏、状态栏颜色
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.black))
        options.setToolbarColor(ContextCompat.getColor(context, R.color.black))
        options.setToolbarWidgetColor(ContextCompat.getColor(context, R.color.white))
        return options
    }
}
