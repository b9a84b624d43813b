/*
 * Clickable span for the service agreement title in the login agreement text: a tap unchecks the
 * host CheckBox and opens WebActivity with type 16, and the title is drawn in the text color
 * without underline.
 */
package com.valrizo.rider.ui.account.viewmodel

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.valrizo.rider.R
import com.valrizo.rider.app.App
import com.valrizo.rider.ui.web.WebActivity

class ServiceAgreementSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        // The cast requires the span to sit in a CheckBox's text; any other view throws
        // ClassCastException.
        val cb = widget as CheckBox
        cb.isChecked = false
        val intent = Intent(cb.context, WebActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // page type of the service agreement in WebActivity
        intent.putExtra("type", 16)
        cb.context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(App.instance, R.color.text)
        ds.isUnderlineText = false
    }
}
