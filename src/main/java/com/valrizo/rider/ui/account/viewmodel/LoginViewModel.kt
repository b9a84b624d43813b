/*
 * Backs the phone-and-code login screen. Bound input commands write the phone, code and agreement
 * choice into LiveData. sendCode posts the phone as a JSON body and runs a 60-second countdown on
 * the code button. login posts phone and code, then upserts the returned rider into the Room table
 * by Id before handing it to the caller. buildAgreementText builds the label whose two bracketed
 * titles are the clickable spans defined alongside.
 */
package com.valrizo.rider.ui.account.viewmodel

import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.valrizo.rider.app.App
import com.valrizo.rider.base.BaseViewModel
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.binding.command.BindingCommand
import com.valrizo.rider.ext.toast

@HiltViewModel
class LoginViewModel @Inject constructor(private val apiService: ApiService) : BaseViewModel() {
    /**
     * Field-injected, so it is set only after construction; only login's success block reads it.
     */
    @Inject
    lateinit var riderDao: RiderDao

    val phone = MutableLiveData("")
    val code = MutableLiveData<String>()
    /**
     * Set by phoneInput and codeInput: true only when both phone and code are non-empty; the
     * agreement choice itself goes to agreed.
     */
    val agreementChecked = MutableLiveData<Boolean>()
    val codeButtonText = MutableLiveData("获取验证码")
    val codeButtonEnabled = MutableLiveData(true)
    /**
     * Starts false, so login is blocked until agreeInput delivers true.
     */
    private val agreed = MutableLiveData(false)

    val phoneInput = BindingCommand<String> {
        phone.value = it
        agreementChecked.postValue(!it.isNullOrEmpty() && !code.value.isNullOrEmpty())
    }

    val codeInput = BindingCommand<String> {
        code.value = it
        agreementChecked.postValue(!it.isNullOrEmpty() && !phone.value.isNullOrEmpty())
    }

    val agreeInput = BindingCommand<Boolean> {
        agreed.value = it
    }

    /**
     * Runs 60 s in 1 s ticks, disabling the button and showing the seconds left padded to two
     * digits: 42000 ms gives "42s", 9000 ms gives "09s".
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            codeButtonEnabled.postValue(false)
            val sec = millisUntilFinished / 1000
            codeButtonText.value = if (sec >= 10) sec.toString() + "s" else "0${sec}s"
        }

        override fun onFinish() {
            codeButtonEnabled.postValue(true)
            codeButtonText.value = "获取验证码"
        }
    }

    fun sendCode(ok: (Void?) -> Unit) {
        val params = HashMap<String, String?>()
        params["phone"] = phone.value
        val body = Gson().toJson(params).toRequestBody("application/json;charset=utf-8".toMediaType())
        // The countdown starts when the request block runs, before the reply arrives; the last
        // block cancels the timer and restores the idle label and button so they do not stay
        // locked.
        launchFlow({
            countDownTimer.start()
            return@launchFlow apiService.getCode(body)
        }, { ok(it) }, {
            App.instance.toast(it)
            countDownTimer.cancel()
            codeButtonEnabled.postValue(true)
            codeButtonText.value = "获取验证码"
        })
    }

    fun login(ok: (RiderEntity?) -> Unit) {
        // Only an explicit true passes; false or null shows the agreement toast and sends nothing.
        if (agreed.value == true) {
            val params = HashMap<String, String?>()
            params["phone"] = phone.value
            params["code"] = code.value
            val body = Gson().toJson(params).toRequestBody("application/json;charset=utf-8".toMediaType())
            launchFlow({
                apiService.login(body)
            }, {
                launchSafely {
                    it?.let { entity->
                        riderDao.getAllRider().apply {
                            // Upsert by Id: the returned rider is inserted when no stored rider
                            // shares its Id, otherwise updated.
                            val matches = this.filter { stored ->
                                return@filter entity.Id == stored.Id
                            }
                            if (matches.isEmpty()) {//说明当前设备中没有存储当前账号
                                riderDao.insert(entity)
                            } else {
                                riderDao.update(entity)
                            }
                        }
                    }
                }
                ok(it)
            }, showLoading = true)
        } else App.instance.toast("请您阅读《服务协议》和《隐私政策》并且同意")
    }

    fun buildAgreementText(): CharSequence {
        val ssb = SpannableStringBuilder()
        ssb.append("  登录即代表你同意桂骑手")
        // Each span runs from the length recorded before its title to the length after, covering
        // exactly that title; SPAN_EXCLUSIVE_EXCLUSIVE keeps the following "和" outside it.
        val agreementStart = ssb.length
        ssb.append("《服务协议》")
        ssb.setSpan(ServiceAgreementSpan(), agreementStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append("和")
        val privacyStart = ssb.length
        ssb.append("《隐私政策》")
        ssb.setSpan(PrivacyPolicySpan(), privacyStart, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }
}
