package com.valrizo.rider.ui.account.activity

import android.view.View
import kotlin.jvm.internal.Ref

// Finishes the activity, ignoring clicks that come within 1500 ms of the previous one.
class MyAccountBackClickListener(private val ref: Ref.LongRef,private val activity: MyAccountActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Because ref starts at 0, the first click always finishes. Ignored clicks still move the
        // timestamp, so rapid tapping keeps being ignored.
        val elapsed = System.currentTimeMillis() - ref.element
        ref.element = System.currentTimeMillis()
        if (elapsed < 1500) return
        activity.finish()
    }
}
