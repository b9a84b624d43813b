package com.valrizo.rider.base

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * A LiveData a ViewModel fires for its screen; [call] fires it with no value.
 */
class ViewModelEvent<T> : MutableLiveData<T>() {
    fun call() {
        if (Looper.myLooper() == Looper.getMainLooper()) value = null else postValue(null)
    }
}
