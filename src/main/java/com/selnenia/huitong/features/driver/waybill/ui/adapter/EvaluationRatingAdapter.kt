/*
 * Binds one rating row per evaluation item and collects the scores the user picks into scoreMap,
 * keyed by field name. The map is seeded from each item's initial score. Each rating-bar change
 * overwrites that entry and refreshes the row's description from the new score.
 */
package com.selnenia.huitong.features.driver.waybill.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.databinding.ItemRatingBinding
import com.selnenia.huitong.features.driver.waybill.models.WaybillEvaluationApiModel
import com.selnenia.huitong.features.driver.waybill.models.WaybillEvaluationModel

class EvaluationRatingAdapter(items: List<WaybillEvaluationModel.EvaluationInfo>)
    : BaseQuickAdapter<WaybillEvaluationModel.EvaluationInfo, RatingBarVH>(items) {

    /**
     * Maps field name to current score. Items that share a field name share one entry, and the
     * later item wins when the map is seeded.
     */
    val scoreMap = mutableMapOf<String, Int>()

    init {
        // 初始化每一项的分数
        items.forEach {
            scoreMap[it.filedName] = it.score
        }
    }

    override fun onBindViewHolder(
        holder: RatingBarVH,
        position: Int,
        item: WaybillEvaluationModel.EvaluationInfo?
    ) {
        item ?: return
        val binding = holder.binding
        binding.tvLabel.text = item.label
        binding.tvDesc.text = item.desc
        binding.ratingBar.run {
            rating = item.score.toFloat()
            // Items already rated get an indicator-only bar, which the user cannot change.
            setIsIndicator(item.rated)
            setOnRatingChangeListener { _, rating ->
                val score = rating.toInt()
                scoreMap[item.filedName] = score
                binding.tvDesc.text = WaybillEvaluationApiModel.toScoreDesc(score)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): RatingBarVH {
        val binding = ItemRatingBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return RatingBarVH(binding)
    }
}
