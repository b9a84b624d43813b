package com.valrizo.rider.base

import android.util.SparseArray

/**
 * What a screen binds: its layout, the variable id its ViewModel is bound to (-9999: none) and
 * further binding variables by id.
 */
class ViewConfig(val layout: Int) {
    private var viewModelVariableId = -9999
    val bindingParams = SparseArray<Any>()

    fun getViewModelVariableId() = viewModelVariableId

    fun setViewModelVariableId(id: Int) {
        viewModelVariableId = id
    }

    fun addBindingParam(id: Int, value: Any) {
        bindingParams.put(id, value)
    }
}
