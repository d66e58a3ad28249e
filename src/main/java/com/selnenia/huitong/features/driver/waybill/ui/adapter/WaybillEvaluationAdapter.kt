/*
 * Shows an evaluation screen as a list of section titles, waybill label/value blocks and rating
 * blocks, registered with BaseMultiItemAdapter under the ordinal of each
 * WaybillEvaluationModel.Type. onItemViewType returns each item's type ordinal, so the library
 * sends creation and binding to the matching listener. The info and evaluation rows each hold a
 * nested RecyclerView that gets a new LinearLayoutManager and adapter on every bind. The rating
 * adapter built when an evaluation row binds is stored, and getScoreMap reads its scores, so that
 * row must have been bound before scores are read.
 */
package com.selnenia.huitong.features.driver.waybill.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.selnenia.huitong.databinding.ItemAreaTitleBinding
import com.selnenia.huitong.databinding.ItemLabelValueBinding
import com.selnenia.huitong.databinding.ItemRecyclerViewBinding
import com.selnenia.huitong.features.driver.waybill.models.WaybillEvaluationModel

class WaybillEvaluationAdapter(data: List<WaybillEvaluationModel>) :
    BaseMultiItemAdapter<WaybillEvaluationModel>(data) {

    /**
     * Assigned only in onBindEvaluation when evaluationInfos is non-empty. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mEvaluationAdapter: EvaluationRatingAdapter

    init {
        // Each listener is keyed by a Type ordinal, and the onItemViewType lambda below has to
        // return the same ordinals for rows to find their listener.
        addItemType(WaybillEvaluationModel.Type.AREA_TITLE.ordinal, object : OnMultiItemAdapterListener<WaybillEvaluationModel, AreaTitleVH> {
            override fun onBind(holder: AreaTitleVH, position: Int, item: WaybillEvaluationModel?) {
                if (null == item) return
                // An empty title returns without setting the text view.
                if (item.areaTitle.title.isEmpty()) return
                holder.binding.tvAreaTitle.text = item.areaTitle.title
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AreaTitleVH {
                val binding = ItemAreaTitleBinding.inflate(LayoutInflater.from(context), parent, false)
                return AreaTitleVH(binding)
            }
        }).addItemType(WaybillEvaluationModel.Type.WAYBILL_INFO.ordinal, object : OnMultiItemAdapterListener<WaybillEvaluationModel, RecyclerViewVH> {
            override fun onBind(holder: RecyclerViewVH, position: Int, item: WaybillEvaluationModel?) {
                onBindWaybillInfo(item, holder)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerViewVH {
                val binding = ItemRecyclerViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return RecyclerViewVH(binding)
            }
        }).addItemType(WaybillEvaluationModel.Type.EVALUATION.ordinal, object : OnMultiItemAdapterListener<WaybillEvaluationModel, RecyclerViewVH> {
            override fun onBind(holder: RecyclerViewVH, position: Int, item: WaybillEvaluationModel?) {
                onBindEvaluation(item, holder)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): RecyclerViewVH {
                val binding = ItemRecyclerViewBinding.inflate(LayoutInflater.from(context), parent, false)
                return RecyclerViewVH(binding)
            }
        }).onItemViewType { i, list ->
            list[i].type.ordinal
        }
    }

    private fun onBindWaybillInfo(item: WaybillEvaluationModel?, holder: RecyclerViewVH) {
        if (null == item) return
        // An empty info list returns before any layout manager or adapter is attached.
        if (item.waybillInfos.isEmpty()) return
        val recyclerView = holder.binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // A new anonymous adapter over item.waybillInfos is created on every bind, so nothing from
        // an earlier row's list stays in it.
        recyclerView.adapter = object : BaseQuickAdapter<WaybillEvaluationModel.WaybillInfo, LabelValueVH>(item.waybillInfos) {
            override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): LabelValueVH {
                val binding = ItemLabelValueBinding.inflate(LayoutInflater.from(context), parent, false)
                return LabelValueVH(binding)
            }

            override fun onBindViewHolder(holder: LabelValueVH, position: Int, item: WaybillEvaluationModel.WaybillInfo?) {
                if (null == item) return
                holder.binding.apply {
                    tvLabel.text = item.label
                    tvValue.text = item.value
                }
            }

        }
    }

    private fun onBindEvaluation(item: WaybillEvaluationModel?, holder: RecyclerViewVH) {
        if (null == item) return
        if (item.evaluationInfos.isEmpty()) return
        // Each bind replaces the stored adapter. With several evaluation rows, getScoreMap
        // reflects whichever row was bound last.
        mEvaluationAdapter = EvaluationRatingAdapter(item.evaluationInfos)
        holder.binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mEvaluationAdapter
        }
    }

    /**
     * Returns the scoreMap of the most recently bound rating adapter, and throws if no evaluation
     * row has bound yet.
     */
    fun getScoreMap(): Map<String, Int> = mEvaluationAdapter.scoreMap

}
