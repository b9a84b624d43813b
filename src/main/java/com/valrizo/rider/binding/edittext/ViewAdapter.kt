/*
 * Data binding adapters for an EditText. One moves focus and shows or hides the soft keyboard
 * according to a bound flag. The other sends the field's full text to a BindingCommand on each
 * text change.
 */
package com.valrizo.rider.binding.edittext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.databinding.BindingAdapter
import com.valrizo.rider.binding.command.BindingCommand
import com.valrizo.rider.util.KeyboardUtils

object ViewAdapter {
    @BindingAdapter(value = ["requestFocus"], requireAll = false)
    @JvmStatic
    fun requestFocusCommand(editText: EditText, needRequestFocus: Boolean) {
        if (needRequestFocus) {
            // Puts the cursor after the last character before focusing, so typing continues at the
            // end of existing text.
            editText.setSelection(editText.text.length)
            editText.requestFocus()
            editText.isFocusableInTouchMode = needRequestFocus

            KeyboardUtils.showSoftInput(editText)
        } else {
            // The keyboard is hidden while the field still has focus, and focus is cleared
            // afterwards.
            KeyboardUtils.hideSoftInput(editText)
            editText.clearFocus()
        }
    }

    /**
     * //多功能输入监听
     */
    @BindingAdapter(value = ["textChanged"], requireAll = false)
    @JvmStatic
    fun addTextChangedListener(editText: EditText, textChanged: BindingCommand<String>?) {
        // Each call adds another watcher, and watchers added earlier stay attached.
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
            // Sends the whole current text, not just the changed range; a null command makes each
            // change a no-op.
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                textChanged?.execute(text.toString())
            }

        })
    }
}
