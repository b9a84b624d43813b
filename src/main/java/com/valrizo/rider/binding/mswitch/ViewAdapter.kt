/*
 * Data binding adapters for a SwitchCompat: one sets its checked state from a bound value, and the
 * other forwards checked changes to a BindingCommand.
 */
package com.valrizo.rider.binding.mswitch

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.BindingAdapter
import com.valrizo.rider.binding.command.BindingCommand

object ViewAdapter {
    /**
     * 为SWITCH 进行赋值操作
     */
    @BindingAdapter("switchState")
    @JvmStatic
    fun setSwitchState(mSwitch: SwitchCompat, isChecked: Boolean) {
        mSwitch.isChecked = isChecked
    }

    /**
     * SWITCH 更改操作
     */
    @BindingAdapter(value = ["onSwitchCheckedCommand"], requireAll = false)
    @JvmStatic
    fun onCheckedChangeCommand(mSwitch: SwitchCompat, bindingCommand: BindingCommand<Boolean>?) {
        // A null command sets no listener. Once set, changes made through switchState also reach
        // the command.
        bindingCommand?.let {
            mSwitch.setOnCheckedChangeListener { _, isChecked ->
                bindingCommand.execute(isChecked)
            }
        }
    }
}
