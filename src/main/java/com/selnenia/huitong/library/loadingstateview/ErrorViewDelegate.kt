/*
 * Supplies LoadingStateView's ERROR view. It inflates a layout with the error image and a retry
 * hint, and its whole root acts as a reload button.
 */
package com.selnenia.huitong.library.loadingstateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dylanc.loadingstateview.LoadingStateView
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.LayoutErrorBinding

/**
 * 加载失败页面：点击重新加载，交给页面的 onReload。
 */
class ErrorViewDelegate : LoadingStateView.ViewDelegate(LoadingStateView.ViewType.ERROR) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val binding = LayoutErrorBinding.inflate(inflater, parent, false)
        binding.ivError.setImageResource(R.drawable.ic_layout_error)
        binding.tvError.text = "加载失败，点击重试"
        binding.tvError.setTextColor(ContextCompat.getColor(parent.context, R.color.loading_error_text))
        // A null onReloadListener makes the tap a no-op.
        binding.root.setOnClickListener { onReloadListener?.onReload() }
        return binding.root
    }
}
