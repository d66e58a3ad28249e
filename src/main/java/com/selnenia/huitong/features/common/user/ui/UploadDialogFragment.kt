/*
 * Shows an update prompt with the version and its description, read from the arguments that
 * newInstance packs. The window is made transparent and sized to 75% of the screen width. When
 * forceUpdate is 1, the close button is hidden and the dialog can't be cancelled. Both buttons
 * report through the callback given to setOnOkClickListener, and nothing here dismisses the
 * dialog.
 */
package com.selnenia.huitong.features.common.user.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dylanc.longan.safeArguments
import com.dylanc.longan.withArguments
import com.selnenia.huitong.databinding.FragmentDialogUploadBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadDialogFragment :
    Hilt_UploadDialogFragment<FragmentDialogUploadBinding>() {

    /**
     * This stays null until setOnOkClickListener is called, so clicks before then do nothing.
     * Because it is a plain field and not an argument, it is lost if the fragment is recreated.
     */
    private var mItemCallback: ((String) -> Unit)? = null

    private val forceUpdate by safeArguments<Int>("forceUpdate")
    private val version by safeArguments<String>("version")
    private val versionDesc by safeArguments<String>("versionDesc")

    companion object {
        const val TAG = "UploadDialogFragment"

        fun newInstance(
            forceUpdate: Int,
            version: String,
            versionDesc: String
        ): UploadDialogFragment =
            UploadDialogFragment().withArguments(
                "forceUpdate" to forceUpdate,
                "version" to version,
                "versionDesc" to versionDesc,
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // For example, a 1080-pixel-wide screen gives 810.0, which becomes a width of 810.
        val width = requireActivity().resources.displayMetrics.widthPixels * 0.75f
        dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only a value of exactly 1 blocks back-press and outside-touch dismissal; any other value
        // allows them.
        dialog?.setCancelable(forceUpdate != 1)

        binding.tvUploadVersion.text = version
        binding.tvUploadDesc.text = versionDesc

        if (forceUpdate == 1) {
            binding.tvUpdateClose.visibility = View.GONE
        } else {
            binding.tvUpdateClose.visibility = View.VISIBLE
        }

        // Close reports "0" and update reports "1"; the caller decides what each one does.
        binding.tvUpdateClose.setOnClickListener { mItemCallback?.invoke("0") }
        binding.tvUpdateUpdate.setOnClickListener { mItemCallback?.invoke("1") }
    }

    fun setOnOkClickListener(onOkClickListener: (v: String) -> Unit) {
        mItemCallback = onOkClickListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
