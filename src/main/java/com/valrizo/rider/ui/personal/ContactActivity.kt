/*
 * Shows and edits the rider's emergency contact. It binds ContactViewModel and a submit handler
 * into the layout, then loads the stored rider and copies its contact fields into the view model's
 * name and phone LiveData. Submitting checks both inputs, then asks the view model to send and
 * store the contact, and closes the screen when that completes.
 */
package com.valrizo.rider.ui.personal

import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.ActivityContactBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity<ContactViewModel, ActivityContactBinding>() {

    override fun layoutConfig(): ViewConfig {
        // BR.viewModel、BR.click 为布局中的数据绑定变量 id
        val config = ViewConfig(R.layout.activity_contact)
        config.setViewModelVariableId(BR.viewModel)
        // ContactSubmitter is an inner class, so the layout's click handler reaches this
        // activity's binding and viewModel.
        config.addBindingParam(BR.click, ContactSubmitter())
        return config
    }

    override fun initViews() {
        // Loads the stored rider so the observer below can fill the name and phone fields.
        viewModel.loadRider()
        viewModel.riderLiveData.observe(this) {
            it?.let { rider ->
                viewModel.contactPhoneLiveData.postValue(rider.EMEContactPhone)
                viewModel.contactNameLiveData.postValue(rider.EMEContactName)
            }
        }

        // This value lives in the listener's closure and starts at zero, so the first tap always
        // gets a huge interval and closes the screen.
        var lastClickTime = 0L
        binding.toolbar.backIcon.setOnClickListener {
            // 1.5 秒内的重复点击不处理
            val interval = System.currentTimeMillis() - lastClickTime
            // The time is updated on every tap, including ignored ones, so a run of taps each
            // under 1.5 s apart keeps being dropped.
            lastClickTime = System.currentTimeMillis()
            if (interval < 1500) return@setOnClickListener
            finish()
        }

        binding.toolbar.titleText.text = "紧急联系人"
    }

    inner class ContactSubmitter {
        fun submit() {
            binding.firstInput.let {
                // The fields are checked in order, and the first empty one stops the submit, so
                // only one field shows an error at a time.
                if (it.text.toString().isEmpty()) {
                    it.error = "联系人不能为空"
                    return
                }
            }
            binding.secondInput.let {
                if (it.text.toString().isEmpty()) {
                    it.error = "手机号不能为空"
                    return
                }
            }
            viewModel.saveRider {
                showToast("提交成功")
                finish()
            }
        }
    }
}
