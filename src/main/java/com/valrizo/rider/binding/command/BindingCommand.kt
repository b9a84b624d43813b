package com.valrizo.rider.binding.command

/**
 * Called by a binding adapter with each new value of its view.
 */
fun interface OnValueChangedListener<T> {
    fun onValueChanged(value: T)
}

/**
 * The command a ViewModel hands to a layout: the binding adapters call [execute] with each new
 * value (text, checked state).
 */
class BindingCommand<T>(private val listener: OnValueChangedListener<T>) {
    fun execute(value: T) {
        listener.onValueChanged(value)
    }
}
