/*
 * Shows a centered, non-cancelable disclaimer dialog whose accept button unlocks only after a
 * reading countdown. show builds the fragment through newInstance, which keeps the read time,
 * title and text in the arguments bundle, then attaches the callback and shows it. When the view
 * is created, the texts are bound, the button is disabled and a one-second CountDownTimer relabels
 * it. When the timer finishes, it sets isCountdownFinished and enables the button. Accepting then
 * runs the callback and dismisses the dialog.
 */
package com.selnenia.huitong.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.dylanc.longan.safeArguments
import com.dylanc.longan.toast
import com.selnenia.huitong.databinding.DialogDisclaimerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisclaimerDialogFragment : Hilt_DisclaimerDialogFragment<DialogDisclaimerBinding>() {

    private val readTimeSeconds by safeArguments<Int>(ARG_READ_TIME)
    private val titleText by safeArguments<String>(ARG_TITLE_TEXT)
    private val disclaimerText by safeArguments<String>(ARG_DISCLAIMER_TEXT)

    /**
     * Set by show after construction rather than stored in the arguments, so a fragment the system
     * recreates has it null, and accepting then only dismisses.
     */
    private var onAccepted: (() -> Unit)? = null

    internal var isCountdownFinished = false
    private var countdownTimer: CountDownTimer? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val width = (requireActivity().resources.displayMetrics.widthPixels * 0.85f).toInt()
            val height = (requireActivity().resources.displayMetrics.heightPixels * 0.6f).toInt()
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))//去掉外层背景
            window.setLayout(width, height)
            // With cancelable off, back presses and outside touches do not close it; only accept
            // dismisses.
            isCancelable = false
            window.setGravity(Gravity.CENTER)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvDisclaimer.text = disclaimerText
        initViews()
        startCountdown()
    }

    private fun initViews() = with(binding) {
        tvTitle.text = titleText
        btnAccept.apply {
            isEnabled = false
            setOnClickListener {
                // A second guard besides the disabled state: the callback runs only after the
                // countdown has finished.
                if (isCountdownFinished) {
                    onAccepted?.invoke()
                    dismiss()
                }
            }
        }
    }

    private fun startCountdown() {
        // Long arithmetic, so large second counts do not overflow Int. 30 gives 30000 ms, and 0 or
        // less makes start call onFinish at once.
        val countdownMillis = readTimeSeconds * 1000L
        countdownTimer = object : CountDownTimer(countdownMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so the label shows whole seconds left.
                val seconds = millisUntilFinished / 1000
                binding.btnAccept.text = "同意（${seconds}秒）"
            }

            override fun onFinish() {
                isCountdownFinished = true
                binding.btnAccept.apply {
                    text = "同意"
                    isEnabled = true//已禁用时，显示禁用状态。反之显示正常状态
                }
                toast("阅读完成，请继续操作！")
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Keeps ticks from touching the binding after the view is gone.
        countdownTimer?.cancel()
    }

    companion object {
        private const val ARG_READ_TIME = "read_time"
        private const val ARG_TITLE_TEXT = "title_text"
        private const val ARG_DISCLAIMER_TEXT = "disclaimer_text"

        fun newInstance(
            readTimeSeconds: Int = 30,
            titleText: String,
            disclaimerText: String
        ): DisclaimerDialogFragment {
            return DisclaimerDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_READ_TIME, readTimeSeconds)
                    putString(ARG_TITLE_TEXT, titleText)
                    putString(ARG_DISCLAIMER_TEXT, disclaimerText)
                }
            }
        }

        /**
         * Returns the shown fragment so the caller can keep or dismiss it; the tag is a fixed
         * string.
         */
        fun show(
            fragmentManager: FragmentManager,
            readTimeSeconds: Int = 30,
            titleText: String,
            disclaimerText: String,
            onAccepted: () -> Unit
        ): DisclaimerDialogFragment {
            val fragment = newInstance(readTimeSeconds, titleText, disclaimerText)
            fragment.onAccepted = onAccepted
            fragment.show(fragmentManager, "DisclaimerDialogFragment")
            return fragment
        }
    }
}
