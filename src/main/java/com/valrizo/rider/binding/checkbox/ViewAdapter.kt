/*
 * Data binding adapters that pass a compound button's checked state to a BindingCommand, either on
 * every checked change or only when the user clicks it.
 */
package com.valrizo.rider.binding.checkbox

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import com.valrizo.rider.binding.command.BindingCommand

object ViewAdapter {
    /**
     *
     * 多功能的点击响应
     */
    @BindingAdapter(value = ["onCheckedChangedCommand"], requireAll = false)
    @JvmStatic
    fun setCheckedChanged(checkBox: CompoundButton, bindingCommand: BindingCommand<Boolean>) {
        checkBox.setOnCheckedChangeListener { _, isChecked -> bindingCommand.execute(isChecked) }
    }

    @BindingAdapter(value = ["onChecked"], requireAll = false)
    @JvmStatic
    fun setChecked(checkBox: CompoundButton, bindingCommand: BindingCommand<Boolean>) {
        // Fires only on clicks, so setting isChecked in code does not run the command; by then the
        // click has already toggled the state.
        checkBox.setOnClickListener { bindingCommand.execute(checkBox.isChecked) }
    }
}
