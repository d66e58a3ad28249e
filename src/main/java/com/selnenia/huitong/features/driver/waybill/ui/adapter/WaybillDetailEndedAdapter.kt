/*
 * Shows the detail page of an ended waybill as one RecyclerView with five row kinds: an area
 * title, an info list, a timeline, a fee breakdown and an invoice image grid. The outer multi-type
 * adapter picks each row's layout from the ordinal of the element's type. The info, timeline, fee
 * and invoice rows each build a new inner BaseQuickAdapter over one list field of the element and
 * set it on the row's nested RecyclerView. Info rows can copy a value to the clipboard, and
 * invoice cells open the image through ImagePicker.
 */
package com.selnenia.huitong.features.driver.waybill.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.dylanc.longan.copyToClipboard
import com.dylanc.longan.toast
import com.selnenia.huitong.R
import com.selnenia.huitong.databinding.ItemEndedWaybillAreaTitleBinding
import com.selnenia.huitong.databinding.ItemEndedWaybillFeeBinding
import com.selnenia.huitong.databinding.ItemEndedWaybillFeeItemBinding
import com.selnenia.huitong.databinding.ItemEndedWaybillInfoBinding
import com.selnenia.huitong.databinding.ItemEndedWaybillInfoItemBinding
import com.selnenia.huitong.databinding.ItemEndedWaybillInvoiceBinding
import com.selnenia.huitong.databinding.ItemEndedWaybillInvoiceGridBinding
import com.selnenia.huitong.databinding.ItemEndedWaybillTimelineBinding
import com.selnenia.huitong.databinding.ItemEndedWaybillTimelineItemBinding
import com.selnenia.huitong.features.driver.waybill.models.EndedWaybillDetailModel
import com.selnenia.huitong.features.driver.waybill.models.EndedWaybillDetailModel.FeeDetail
import com.selnenia.huitong.features.driver.waybill.models.EndedWaybillDetailModel.TimeLine
import com.selnenia.huitong.features.driver.waybill.models.EndedWaybillDetailModel.WaybillInfo
import com.selnenia.huitong.utils.ImagePicker

/**
 * The given list goes straight to the base adapter; only the five Type values registered in init
 * have a layout, so every element's type must be one of them.
 */
class WaybillDetailEndedAdapter(data: List<EndedWaybillDetailModel>) :
    BaseMultiItemAdapter<EndedWaybillDetailModel>(data) {

    /**
     * Each addItemType call links a Type ordinal to a listener that inflates and binds that row.
     * The closing onItemViewType maps each position to its element's type ordinal, so both sides
     * read ordinal and stay matched even if the enum is reordered.
     */
    init {
        addItemType(EndedWaybillDetailModel.Type.AREA_TITLE.ordinal, object :
            OnMultiItemAdapterListener<EndedWaybillDetailModel, AreaTitleVH> {

            override fun onBind(
                holder: AreaTitleVH,
                position: Int,
                item: EndedWaybillDetailModel?
            ) {
                item ?: return
                // With an empty title nothing is written, so the views keep their current text and
                // visibility.
                if (item.areaTitle.title.isEmpty()) return
                holder.binding.tvAreaTitle.text = item.areaTitle.title
                // GONE takes the view-image label out of the layout instead of leaving blank
                // space.
                holder.binding.tvViewImg.visibility =
                    if (item.areaTitle.isShowViewImg) View.VISIBLE else View.GONE
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): AreaTitleVH {
                // attachToRoot is false because RecyclerView adds the item view to the parent
                // itself; parent is passed only so the layout params are resolved.
                val binding = ItemEndedWaybillAreaTitleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return AreaTitleVH(binding)
            }

        }).addItemType(EndedWaybillDetailModel.Type.WAYBILL_INFO.ordinal, object :
            OnMultiItemAdapterListener<EndedWaybillDetailModel, WaybillInfoVH> {

            override fun onBind(
                holder: WaybillInfoVH,
                position: Int,
                item: EndedWaybillDetailModel?
            ) {
                // Binding is handed to onBindWaybillInfo so the inner adapter setup sits outside
                // this listener.
                onBindWaybillInfo(item, holder)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): WaybillInfoVH {
                val binding = ItemEndedWaybillInfoBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return WaybillInfoVH(binding)
            }

        }).addItemType(EndedWaybillDetailModel.Type.TIME_LINE.ordinal, object :
            OnMultiItemAdapterListener<EndedWaybillDetailModel, TimeLineVH> {

            // Delegates to onBindTimeLine, which rebuilds the nested timeline list for this
            // element.
            override fun onBind(holder: TimeLineVH, position: Int, item: EndedWaybillDetailModel?) {
                onBindTimeLine(item, holder)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): TimeLineVH {
                val binding = ItemEndedWaybillTimelineBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return TimeLineVH(binding)
            }

        }).addItemType(EndedWaybillDetailModel.Type.FEE_DETAIL.ordinal, object :
            OnMultiItemAdapterListener<EndedWaybillDetailModel, FeeVH> {

            // Delegates to onBindFee, which rebuilds the nested fee list for this element.
            override fun onBind(holder: FeeVH, position: Int, item: EndedWaybillDetailModel?) {
                onBindFee(item, holder)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): FeeVH {
                val binding = ItemEndedWaybillFeeBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return FeeVH(binding)
            }

        }).addItemType(EndedWaybillDetailModel.Type.WAYBILL_INVOICE.ordinal, object :
            OnMultiItemAdapterListener<EndedWaybillDetailModel, InvoiceGridVH> {

            // Delegates to onBindWaybillInvoice, which rebuilds the nested image grid for this
            // element.
            override fun onBind(
                holder: InvoiceGridVH,
                position: Int,
                item: EndedWaybillDetailModel?
            ) {
                onBindWaybillInvoice(item, holder)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): InvoiceGridVH {
                val binding = ItemEndedWaybillInvoiceGridBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return InvoiceGridVH(binding)
            }

        }).onItemViewType { position, list -> list[position].type.ordinal }
    }

    /**
     * Each bind sets a new inner adapter over waybillInfos, so the nested rows are rebuilt every
     * time this row is bound. An empty list returns first and leaves any adapter from an earlier
     * bind on the nested list.
     */
    private fun onBindWaybillInfo(item: EndedWaybillDetailModel?, holder: WaybillInfoVH) {
        item ?: return
        if (item.waybillInfos.isEmpty()) return
        holder.binding.recyclerView.adapter =
            object : BaseQuickAdapter<WaybillInfo, WaybillInfoItemVH>(item.waybillInfos) {
                override fun onBindViewHolder(
                    holder: WaybillInfoItemVH,
                    position: Int,
                    item: WaybillInfo?
                ) {
                    item ?: return
                    holder.binding.tvLabel.text = item.label
                    holder.binding.tvValue.text = item.value
                    // The copy button appears only on entries whose hasCopy is true, so only those
                    // rows can fire the click listener below.
                    holder.binding.tvCopy.visibility =
                        if (item.hasCopy) View.VISIBLE else View.GONE
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): WaybillInfoItemVH {
                    val binding = ItemEndedWaybillInfoItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return WaybillInfoItemVH(binding)
                }
            }.apply {
                // The listener reads the entry from the inner adapter's items by the clicked
                // position. An empty value skips both the copy and the toast. Otherwise the value
                // goes to the clipboard and the same fixed message is shown for every row.
                addOnItemChildClickListener(R.id.tv_copy) { adapter, view, position ->
                    val info = adapter.items[position]
                    if (info.value.isEmpty()) return@addOnItemChildClickListener
                    info.value.copyToClipboard()
                    view.context.toast("运单号已复制")
                }
            }
    }

    /**
     * Like the info row, each bind installs a new adapter over timeLines, and an empty list leaves
     * the nested list as it was.
     */
    private fun onBindTimeLine(item: EndedWaybillDetailModel?, holder: TimeLineVH) {
        item ?: return
        if (item.timeLines.isEmpty()) return
        holder.binding.recyclerView.adapter =
            object : BaseQuickAdapter<TimeLine, TimeLineItemVH>(item.timeLines) {
                override fun onBindViewHolder(
                    holder: TimeLineItemVH,
                    position: Int,
                    item: TimeLine?
                ) {
                    item ?: return
                    // vLine1 links a dot to the one above and vLine2 to the one below, so the ends
                    // of the chain lose their outer line. With three entries, position 0 shows
                    // only vLine2, position 1 shows both and position 2 shows only vLine1. A
                    // single entry hides both. itemCount is the inner adapter's count.
                    holder.binding.vLine1.visibility =
                        if (position == 0) View.GONE else View.VISIBLE
                    holder.binding.vLine2.visibility =
                        if (position == itemCount - 1) View.GONE else View.VISIBLE
                    holder.binding.tvTimeLabel.text = item.name
                    holder.binding.tvTime.text = item.time
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): TimeLineItemVH {
                    val binding = ItemEndedWaybillTimelineItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return TimeLineItemVH(binding)
                }
            }
    }

    /**
     * A fresh adapter over feeList is set on each bind. An empty list skips setup, as in the other
     * nested rows.
     */
    private fun onBindFee(item: EndedWaybillDetailModel?, holder: FeeVH) {
        item ?: return
        if (item.feeList.isEmpty()) return
        holder.binding.recyclerView.adapter =
            object : BaseQuickAdapter<FeeDetail, FeeItemVH>(item.feeList) {
                override fun onBindViewHolder(holder: FeeItemVH, position: Int, item: FeeDetail?) {
                    item ?: return
                    // An entry is either a dash separator or a label/value line. The two
                    // visibilities are always opposite, so exactly one of vDashLine and
                    // groupContent shows.
                    holder.binding.vDashLine.visibility =
                        if (item.isDashLine) View.VISIBLE else View.GONE
                    holder.binding.groupContent.visibility =
                        if (item.isDashLine) View.GONE else View.VISIBLE
                    // The spacer views are set only for separator entries. Content entries leave
                    // them as they are.
                    if (item.isDashLine) {
                        holder.binding.spaceDashLineTop.visibility =
                            if (item.showLineTopSpace) View.VISIBLE else View.GONE
                        holder.binding.spaceDashLineBottom.visibility =
                            if (item.showLineBottomSpace) View.VISIBLE else View.GONE
                    }
                    holder.binding.tvLabel.text = item.label
                    // The minus sign is added as text only; the value string is not parsed. For
                    // example, value "12.00" with negative set shows "-12.00".
                    holder.binding.tvValue.text = if (item.negative) "-${item.value}" else item.value
                    // The when is used as a value, so it must cover every TextColor constant.
                    // Adding a constant without a branch stops the build.
                    holder.binding.tvValue.setTextColor(
                        when (item.color) {
                            FeeDetail.TextColor.NORMAL -> holder.binding.tvValue.context.getColor(R.color.c_222)
                            FeeDetail.TextColor.BLUE -> holder.binding.tvValue.context.getColor(R.color.c_1080ff)
                            FeeDetail.TextColor.RED -> holder.binding.tvValue.context.getColor(R.color.c_ff0033)
                            FeeDetail.TextColor.GREEN -> holder.binding.tvValue.context.getColor(R.color.c_009900)
                        }
                    )
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): FeeItemVH {
                    val binding = ItemEndedWaybillFeeItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return FeeItemVH(binding)
                }
            }
    }

    /**
     * Each bind sets a new adapter over the invoice URL list. An empty list skips setup and leaves
     * the previous grid adapter in place.
     */
    private fun onBindWaybillInvoice(item: EndedWaybillDetailModel?, holder: InvoiceGridVH) {
        item ?: return
        if (item.invoices.isEmpty()) return
        holder.binding.recyclerView.adapter =
            object : BaseQuickAdapter<String, InvoiceVH>(item.invoices) {
                override fun onBindViewHolder(holder: InvoiceVH, position: Int, item: String?) {
                    item ?: return
                    // Coil shows the invoice icon while the image loads and the same icon if
                    // loading fails, so a cell is never blank.
                    holder.binding.ivInvoice.load(item) {
                        placeholder(R.drawable.ic_waybill_invoice)
                        error(R.drawable.ic_waybill_invoice)
                    }
                }

                override fun onCreateViewHolder(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): InvoiceVH {
                    val binding = ItemEndedWaybillInvoiceBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return InvoiceVH(binding)
                }
            }.apply {
                // A tap reads the URL by position from the inner adapter. Empty URLs are ignored.
                // context here is the inner adapter's, because it is the apply receiver.
                addOnItemChildClickListener(R.id.iv_invoice) { adapter, _, position ->
                    val imgUrl = adapter.items[position]
                    if (imgUrl.isEmpty()) return@addOnItemChildClickListener
                    ImagePicker.showPhoto(context, imgUrl)
                }
            }
    }

    /**
     * Each holder only keeps its generated binding, so the binders reach views through typed
     * fields instead of findViewById.
     */
    class AreaTitleVH(val binding: ItemEndedWaybillAreaTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    class WaybillInfoVH(val binding: ItemEndedWaybillInfoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for one label/value line inside the nested info list.
     */
    class WaybillInfoItemVH(val binding: ItemEndedWaybillInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class TimeLineVH(val binding: ItemEndedWaybillTimelineBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for one timeline entry, whose connector lines are toggled by position in
     * onBindTimeLine.
     */
    class TimeLineItemVH(val binding: ItemEndedWaybillTimelineItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FeeVH(val binding: ItemEndedWaybillFeeBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for one fee entry, used for both separator and label/value lines.
     */
    class FeeItemVH(val binding: ItemEndedWaybillFeeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class InvoiceGridVH(val binding: ItemEndedWaybillInvoiceGridBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for one invoice image cell, whose iv_invoice is the click target registered in
     * onBindWaybillInvoice.
     */
    class InvoiceVH(val binding: ItemEndedWaybillInvoiceBinding) :
        RecyclerView.ViewHolder(binding.root)

}
