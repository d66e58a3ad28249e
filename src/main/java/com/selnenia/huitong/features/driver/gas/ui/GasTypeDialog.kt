/*
 * A dialog that lets the user pick a product, which is one of two FlexBox entries with values 0
 * and 1, and then a type from that product's own list. Both choices go back through the fragment
 * result API. newInstance packs the earlier selected product and type values together with the two
 * type lists. initViews turns those values into adapter positions and preselects them. Clicking a
 * product swaps the type list. Confirm sends both adapters' selected items under REQUEST_KEY and
 * dismisses the dialog.
 */
package com.selnenia.huitong.features.driver.gas.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dylanc.longan.arguments
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.selnenia.huitong.R
import com.selnenia.huitong.base.BaseDialogFragment
import com.selnenia.huitong.databinding.DialogGasTypeBinding
import com.selnenia.huitong.features.common.models.FlexBox
import com.selnenia.huitong.features.common.ui.adapter.FlexboxLayoutAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GasTypeDialog : Hilt_GasTypeDialog<DialogGasTypeBinding>() {

    private val mProductAdapter = FlexboxLayoutAdapter()
    private val mTypeAdapter = FlexboxLayoutAdapter()

    /**
     * Derived from whether each list has entries; a product is offered only when its type list is
     * non-empty.
     */
    private var isSupportGas = false
    private var isSupportOil = false
    private val mProducts = mutableListOf<FlexBox>()
    /**
     * These are FlexBox values, not positions; the default -1 means nothing was preselected.
     */
    private val mSelectedProductValue by arguments(KEY_PRODUCT_SELECTED, -1)
    private val mSelectedTypeValue by arguments(KEY_TYPE_SELECTED, -1)
    /**
     * These are adapter positions, and they stay -1 when the matching value is not found, because
     * indexOfFirst returns -1.
     */
    private var mSelectedProductIndex = -1
    private var mSelectedTypeIndex = -1

    private val mOilTypes by safeArguments<List<FlexBox>>(KEY_OIL_TYPES)
    private val mGasTypes by safeArguments<List<FlexBox>>(KEY_GAS_TYPES)

    override fun init() {
        initViews()
        initListeners()
    }

    private fun initViews() = with(binding) {
        isSupportOil = mOilTypes.isNotEmpty()
        isSupportGas = mGasTypes.isNotEmpty()
        if (isSupportOil) mProducts.add(FlexBox(label = "柴油", value = 0))
        if (isSupportGas) mProducts.add(FlexBox(label = "燃气", value = 1))
        if (mSelectedProductValue != -1) {
            // Example: if only the gas list has entries, mProducts is [value 1]. A saved value of
            // 1 then maps to index 0, while a saved value of 0 maps to -1.
            mSelectedProductIndex = mProducts.indexOfFirst { it.value ==  mSelectedProductValue }
            mSelectedTypeIndex = if (mSelectedProductValue == 0) {
                mOilTypes.indexOfFirst { it.value == mSelectedTypeValue }
            } else if (mSelectedProductValue == 1) {
                mGasTypes.indexOfFirst { it.value == mSelectedTypeValue }
            } else {
                -1
            }
        }
        recyclerViewProduct.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            mProductAdapter.submitList(mProducts)
            if (mSelectedProductIndex != -1) mProductAdapter.select(mSelectedProductIndex)
            adapter = mProductAdapter
        }
        recyclerViewGasType.apply {
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }
            // The saved type is restored only when both the product and the type were found.
            // Otherwise the oil list is shown if it has entries, else the gas list, with no type
            // selected.
            if (mSelectedProductIndex != -1 && mSelectedTypeIndex != -1) {
                mTypeAdapter.submitList(if (mSelectedProductValue == 0) mOilTypes else mGasTypes)
                mTypeAdapter.select(mSelectedTypeIndex)
            } else {
                mTypeAdapter.submitList(if (isSupportOil) mOilTypes else mGasTypes)
            }
            adapter = mTypeAdapter
        }
    }

    private fun initListeners() = with(binding) {
        ivClose.setOnClickListener { dismiss() }
        btnConfirm.setOnClickListener {
            // The bundle holds whatever each adapter reports as selected; callers read it by
            // REQUEST_KEY with the two result keys.
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    RESULT_KEY_PRODUCT_TYPE to mProductAdapter.getSelectedItem(),
                    RESULT_KEY_TYPE to mTypeAdapter.getSelectedItem()
                )
            )
            dismiss()
        }
        // Choosing a product replaces the type list and selects its first entry, which drops the
        // earlier type choice. Index 0 exists because a product is only listed when its list is
        // non-empty.
        mProductAdapter.addOnItemChildClickListener(R.id.tv_label) { adapter, view, position ->
            mProductAdapter.select(position)
            // mProducts only ever holds the values 0 and 1, so no other branch is needed.
            when (mProducts[position].value) {
                0 -> {
                    mTypeAdapter.submitList(mOilTypes)
                    mTypeAdapter.select(0)
                }

                1 -> {
                    mTypeAdapter.submitList(mGasTypes)
                    mTypeAdapter.select(0)
                }
            }
        }
        mTypeAdapter.addOnItemChildClickListener(R.id.tv_label) { adapter, view, position ->
            mTypeAdapter.select(position)
        }
    }

    companion object {
        const val KEY_PRODUCT_SELECTED = "key_product_selected"
        const val KEY_TYPE_SELECTED = "key_type_selected"
        const val KEY_OIL_TYPES = "key_oil_types"
        const val KEY_GAS_TYPES = "key_gas_types"

        const val REQUEST_KEY = "GasTypeDialogRequestKey"
        const val RESULT_KEY_PRODUCT_TYPE = "result_key_product_type"
        const val RESULT_KEY_TYPE = "result_key_type"

        const val TAG = "GasTypeDialog"

        /**
         * productSelected and typeSelected must be FlexBox values matching entries in the lists;
         * pass -1 to open with nothing preselected.
         */
        fun newInstance(
            productSelected: Int,
            typeSelected: Int,
            oilTypes: List<FlexBox>,
            gasTypes: List<FlexBox>
        ) = GasTypeDialog().withArguments(
            KEY_PRODUCT_SELECTED to productSelected,
            KEY_TYPE_SELECTED to typeSelected,
            KEY_OIL_TYPES to oilTypes,
            KEY_GAS_TYPES to gasTypes,
        )
    }
}
