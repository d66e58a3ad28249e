/*
 * Supplies LoadingStateView's EMPTY view. It inflates a layout with the empty image and the 暂无数据
 * text, and its whole root acts as a reload button.
 */
package com.selnenia.huitong.library.loadingstateview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dylanc.loadingstateview.LoadingStateView
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.LayoutEmptyBinding

/**
 * 空数据页面：点击重新加载，交给页面的 onReload。
 */
class EmptyViewDelegate : LoadingStateView.ViewDelegate(LoadingStateView.ViewType.EMPTY) {
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val binding = LayoutEmptyBinding.inflate(inflater, parent, false)
        binding.imageView.setImageResource(R.drawable.ic_layout_empty)
        binding.tvEmptyText.text = "暂无数据"
        binding.tvEmptyText.setTextColor(ContextCompat.getColor(parent.context, R.color.loading_empty_text))
        // When onReloadListener is null, the tap does nothing.
        binding.root.setOnClickListener { onReloadListener?.onReload() }
        return binding.root
    }
}
