/*
 * Runs the phone-number login screen. The layout calls the ClickHandler through BR.click, and
 * those handlers pass the taps to LoginViewModel. When login succeeds, the fragment saves the
 * token and then branches on the rider's state. A rider without real-name verification stays in
 * LoginActivity and moves to its "register" page. Any other rider opens MainActivity.
 */
package com.valrizo.rider.ui.account.fragment

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.valrizo.rider.MainActivity
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.FragmentLoginBinding
import com.valrizo.rider.enums.RiderState
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.ui.account.viewmodel.LoginViewModel
import com.valrizo.rider.util.DataStoreUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.GlobalScope

/**
 * 登录：手机号和短信验证码
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment<LoginViewModel, FragmentLoginBinding>() {

    /**
     * BR.viewModel and BR.click are the only variables this layout gets, so any new binding
     * expression must go through one of them.
     */
    override fun getBindingConfig(): ViewConfig {
        val config = ViewConfig(R.layout.fragment_login)
        config.setViewModelVariableId(BR.viewModel)
        config.addBindingParam(BR.click, ClickHandler())
        return config
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both spans cast the clicked widget to CheckBox, so the agreement text sits in the box;
        // the movement method makes its spans clickable.
        binding.checkBox.text = viewModel.buildAgreementText()
        binding.checkBox.movementMethod = LinkMovementMethod.getInstance()
    }

    inner class ClickHandler {

        fun onSendCodeClick() {
            // The empty callback means nothing extra happens here after a code is sent.
            viewModel.sendCode { }
        }

        fun onLoginClick() {
            viewModel.login { rider ->
                rider ?: return@login
                // GlobalScope: the activity may finish at once, which would cancel a
                // lifecycle-scoped write.
                DataStoreUtil.putToken(GlobalScope, rider.ApiToken)
                rider.init(rider.Status)
                if (rider.riderState == RiderState.NO_REAL_NAME) {
                    // 未实名，先实名认证
                    (activity as LoginActivity).showPage("register")
                } else {
                    // Finishing the hosting activity means pressing back from the main screen does
                    // not return to login.
                    startActivity(Intent(context, MainActivity::class.java))
                    activity?.finish()
                }
            }
        }
    }
}
