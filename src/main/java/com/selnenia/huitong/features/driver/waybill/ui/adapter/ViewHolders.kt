/*
 * Four RecyclerView holders, each wrapping one view binding and handing its root to ViewHolder. An
 * adapter inflates the binding, builds the holder from it, and later reaches the views through
 * holder.binding.
 */
package com.selnenia.huitong.features.driver.waybill.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.selnenia.huitong.databinding.ItemAreaTitleBinding
import com.selnenia.huitong.databinding.ItemLabelValueBinding
import com.selnenia.huitong.databinding.ItemRatingBinding
import com.selnenia.huitong.databinding.ItemRecyclerViewBinding

/**
 * Holders shared by the waybill lists. They only keep their view binding, so binders reach the
 * views without looking them up by id.
 */
class LabelValueVH(val binding: ItemLabelValueBinding) : RecyclerView.ViewHolder(binding.root)

class AreaTitleVH(val binding: ItemAreaTitleBinding) : RecyclerView.ViewHolder(binding.root)

class RecyclerViewVH(val binding: ItemRecyclerViewBinding) : RecyclerView.ViewHolder(binding.root)

class RatingBarVH(val binding: ItemRatingBinding) : RecyclerView.ViewHolder(binding.root)
