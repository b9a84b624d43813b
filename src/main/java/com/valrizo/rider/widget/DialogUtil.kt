/*
 * Builds three MaterialDialogs from inflated layouts: a one-button tip, a title-and-message prompt
 * with cancel and OK, and a loading view. Each dialog is tied to a LifecycleOwner so it is
 * dismissed along with that owner, fills text views looked up by id, and is shown at once. Only
 * showLoading returns its dialog, so callers must keep that reference to close it later.
 */
package com.valrizo.rider.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.valrizo.rider.R
import com.valrizo.rider.ext.dpToPx

object DialogUtil {

    /**
     * Shows a message with a single OK button, and a non-null positiveText replaces that button's
     * label.
     */
    fun showTips(
        context: Context,
        message: String,
        lifecycleOwner: LifecycleOwner,
        positiveText: String? = null,
        listener: View.OnClickListener? = null
    ) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_item_default, null, false)

        //配置弹窗属性
        val dialog = MaterialDialog(context)
        // Replaces the dialog's whole content with the inflated layout, so the buttons wired below
        // come from that layout.
        dialog.setContentView(view)
        dialog.lifecycleOwner(lifecycleOwner)

        view.findViewById<TextView>(R.id.tv_message)?.text = message
        positiveText?.apply {
            view.findViewById<TextView>(R.id.tv_ok)?.text = positiveText
        }
        // The listener runs before the dialog is dismissed, and the dialog still closes when no
        // listener is given.
        view.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener {
            listener?.onClick(it)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows a titled prompt where cancel or a tap outside only dismisses, while OK runs the
     * listener first and then dismisses.
     */
    fun submit(
        context: Context,
        title: String,
        message: String,
        lifecycleOwner: LifecycleOwner,
        listener: View.OnClickListener? = null
    ) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_item_style_1, null, false)

        //配置弹窗属性
        val dialog = MaterialDialog(context, ModalDialog)
        dialog.setContentView(view)
        dialog.lifecycleOwner(lifecycleOwner)

        view.findViewById<TextView>(R.id.tv_message)?.text = message
        view.findViewById<TextView>(R.id.tv_title)?.text = title
        dialog.cancelOnTouchOutside(true)

        view.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.tv_ok)?.setOnClickListener {
            listener?.onClick(it)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showLoading(context: Context, lifecycleOwner: LifecycleOwner, dialogBehavior: DialogBehavior = ModalDialog): MaterialDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null, false)

        //配置弹窗属性
        val dialog = MaterialDialog(context, dialogBehavior)
        // Placed as a custom view inside the dialog's own frame, so the corner radius and width
        // limit below apply to it.
        dialog.customView(view = view)
        dialog.lifecycleOwner(lifecycleOwner)
        dialog.cornerRadius(10f)
        // Caps the width at 150 dp converted to pixels for the current screen density.
        dialog.maxWidth(literal = 150f.dpToPx.toInt())
        dialog.cancelOnTouchOutside(true)

        dialog.show()
        // Returned so the caller can dismiss it when loading ends; a tap outside also cancels it.
        return dialog
    }
}
