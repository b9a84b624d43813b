package com.valrizo.rider.ui.personal

import com.valrizo.rider.R
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BindingConfig

@AndroidEntryPoint
class ContactActivity : Hilt_ContactActivity<ContactViewModel>() {

    override val bindingConfig: BindingConfig
        get() {
            // 3、1 为布局中的数据绑定变量 id
            val config = BindingConfig(R.layout.activity_contact)
            config.setViewModelVariableId(3)
            config.addBindingParam(1, ContactSubmitter())
            return config
        }

    override fun initViews() {
        // Fills both input fields from the stored rider whenever it loads. A null rider leaves
        // them unchanged.
        viewModel.riderLiveData.observe(this) {
            it?.let { rider ->
                viewModel.contactPhoneLiveData.postValue(rider.emeContactPhone)
                viewModel.contactNameLiveData.postValue(rider.emeContactName)
            }
        }

        var lastClickTime = 0L
        binding.toolbar.ivBack.setOnClickListener {
            // 1.5 秒内的重复点击不处理
            val interval = System.currentTimeMillis() - lastClickTime
            lastClickTime = System.currentTimeMillis()
            if (interval < 1500) return@setOnClickListener
            finish()
        }

        binding.toolbar.tvTitle.text = "紧急联系人"
    }

    inner class ContactSubmitter {
        fun submit() {
            // Fields are checked in order, and submit stops at the first empty one, so only one
            // error shows at a time.
            binding.etName.let {
                if (it.text.toString().isEmpty()) {
                    it.error = "联系人不能为空"
                    return
                }
            }
            binding.etPhone.let {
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
