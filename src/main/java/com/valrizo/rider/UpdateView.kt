/*
 * Shows a centered update popup at 80% of the device width, with a version label, content text and
 * an update button, and dims the host activity window while it is open. show() lowers the window
 * alpha to 0.5 and dismiss() restores it to 1.0, so every close path, including the button, undims
 * the screen. After a Hilt fragment wrapper is unwrapped, the context must be an Activity, and an
 * AppCompatActivity for show(), or the casts throw.
 */
package com.valrizo.rider

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import com.valrizo.rider.ext.getDeviceWidth
import dagger.hilt.android.internal.managers.ViewComponentManager

class UpdateView(val context: Context) : PopupWindow(context) {
    private var versionView: TextView? = null
    private var contentTextView: TextView? = null
    private var updateBtn: AppCompatButton? = null
    private var onClickListener: View.OnClickListener? = null


    init {
        setBackgroundDrawable(null)
        isOutsideTouchable = true
        width = (getDeviceWidth() * 0.8).toInt()
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.view_popup_update_view, null)
        versionView = contentView.findViewById(R.id.tv_version)
        contentTextView = contentView.findViewById(R.id.tv_content)
        updateBtn = contentView.findViewById(R.id.btn_update)
        // Dismisses first so the window is undimmed before the caller's listener runs; a listener
        // set later through setOnClickListener is still used because it is read at click time.
        updateBtn?.setOnClickListener {
            dismiss()
            onClickListener?.onClick(it)
        }
        setContentView(contentView)
    }

    fun setVersion(text: String) {
        // "2.1" is shown as "v2.1".
        versionView?.text = "v$text"
    }

    fun setContent(text: String) {
        contentTextView?.text = text
    }

    fun show() {
        (activityContext(context) as Activity).window.apply {
            attributes = attributes.apply {
                alpha = 0.5f
            }
        }
        val mainWindow = (activityContext(context) as AppCompatActivity).window
        showAtLocation(mainWindow.decorView, Gravity.CENTER, 0, 0)
    }

    override fun dismiss() {
        (activityContext(context) as Activity).window.apply {
            attributes = attributes.apply {
                alpha = 1.0f
            }
        }
        super.dismiss()
    }


    // Hilt wraps fragment contexts; unwrap to reach the hosting activity
    private fun activityContext(context: Context?): Context? {
        // Any other context, including null, is returned unchanged.
        return if (context is ViewComponentManager.FragmentContextWrapper) {
            context.baseContext
        } else context
    }

    fun setOnClickListener(listener: View.OnClickListener) {
        this.onClickListener = listener
    }
}
