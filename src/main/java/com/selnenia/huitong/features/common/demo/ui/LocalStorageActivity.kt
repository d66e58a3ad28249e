/*
 * Shows values kept by an injected TestLocalStorage and lets the user write and read them back.
 * The phone value is observed, and each change updates the on-screen label. The save button stores
 * the typed phone number along with fixed sample values in the other fields. The read button puts
 * the stored phone back into the input field and logs every field.
 */
package com.selnenia.huitong.features.common.demo.ui

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dylanc.longan.logi
import com.selnenia.huitong.databinding.ActivityLocalStorageBinding
import com.selnenia.huitong.features.common.demo.data.TestLocalStorage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocalStorageActivity : Hilt_LocalStorageActivity<ActivityLocalStorageBinding>() {

    @Inject
    lateinit var localStorage: TestLocalStorage

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects localStorage during super.onCreate, so initListeners must run after it.
        super.onCreate(savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        setToolbar("DataStore")

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The activity is the observer's owner, so the label is redrawn whenever the
                // stored phone changes.
                localStorage.phone.observe(this@LocalStorageActivity) { phone ->
                    binding.tvPhone.text = "手机号：$phone"
                }
            }
        }

        binding.btnSave.setOnClickListener {
            lifecycleScope.launch {
                // Only the phone comes from user input; the other fields always receive the same
                // sample values.
                localStorage.phone.value = binding.etPhone.text.toString()
                localStorage.age = 20
                localStorage.company = setOf("示例公司甲", "杭州阿里巴巴科技有限公司")
                localStorage.height = 1.85f
                localStorage.truckLength = 18.0
                localStorage.isLogin = true
                localStorage.time = System.currentTimeMillis()
            }
        }

        binding.btnRead.setOnClickListener {
            logi(localStorage.toString())

            lifecycleScope.launch {
                // Putting the stored phone back into the input field lets the user see the
                // save-and-read round trip.
                binding.etPhone.setText(localStorage.phone.value)
                logi(localStorage.phone.value)
                logi(localStorage.age)
                logi(localStorage.company)
                logi(localStorage.height)
                logi(localStorage.truckLength)
                logi(localStorage.isLogin)
                logi(localStorage.time)
            }
        }
    }

}
