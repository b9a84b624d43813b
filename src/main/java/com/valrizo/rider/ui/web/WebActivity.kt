/*
 * Shows either server-fetched HTML text or a web view, chosen by the launching intent's "type"
 * extra. A positive type inflates the text stub, keeps its binding and asks WebViewModel for the
 * text, which the htmlText observer renders. Any other type inflates the web view overlay, so
 * textBinding stays null and the observer changes nothing.
 */
package com.valrizo.rider.ui.web

import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import androidx.databinding.DataBindingUtil
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.databinding.ActivityWebBinding
import com.valrizo.rider.databinding.ViewStubTextBinding
import com.valrizo.rider.databinding.ViewStubWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity<WebViewModel, ActivityWebBinding>() {
    private var textBinding: ViewStubTextBinding? = null

    override fun layoutConfig(): ViewConfig =
        ViewConfig(R.layout.activity_web).apply { setViewModelVariableId(BR.viewModel) }

    override fun initViews() {
        // Starts at 0, so the first tap's elapsed time is far above 1500 and it finishes the
        // activity.
        var lastClickTime = 0L
        binding.toolbar.backIcon.setOnClickListener {
            // ignore clicks that come within 1.5 s of the previous one
            val elapsed = System.currentTimeMillis() - lastClickTime
            // Reset on every tap, ignored ones too, so taps 1 s apart keep being ignored.
            lastClickTime = System.currentTimeMillis()
            if (elapsed < 1500) return@setOnClickListener
            finish()
        }
        intent.extras?.run {
            // A missing extra reads as -1 and takes the web view branch; with no extras at all
            // neither stub is inflated.
            when (val type = getInt("type", -1)) {
                in 1..Int.MAX_VALUE -> {
                    textBinding = DataBindingUtil.getBinding(binding.bodyStub.viewStub?.inflate()!!)
                    viewModel.loadHtmlText(type)
                }
                else -> {
                    DataBindingUtil.getBinding<ViewStubWebViewBinding>(binding.overlayStub.viewStub?.inflate()!!)
                }
            }
        }
        viewModel.htmlText.observe(this) { entity ->
            textBinding?.textView?.movementMethod = ScrollingMovementMethod.getInstance()
            // FROM_HTML_MODE_COMPACT exists from API 24 on; older versions use the one-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                textBinding?.textView?.text = Html.fromHtml(entity.Text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                textBinding?.textView?.text = Html.fromHtml(entity.Text)
            }
        }
    }
}
