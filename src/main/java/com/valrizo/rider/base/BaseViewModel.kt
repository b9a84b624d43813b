/*
 * Gives view models one shared way to run suspend work and report the outcome to the screen
 * through one-shot events. launchFlow calls checkNetwork first, which raises the loading and empty
 * events and returns true when offline. When offline, launchFlow stops early. Otherwise it runs
 * the block on Dispatchers.Default and passes the Res to handleResult, or a thrown exception to
 * showError. Both routes end in finishLoading.
 */
package com.valrizo.rider.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valrizo.rider.app.App
import com.valrizo.rider.data.Res
import com.valrizo.rider.net.ResCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import com.valrizo.rider.ext.isNetworkConnected
import kotlinx.coroutines.CoroutineScope

/**
 *
 * @description: viewmodel 基类
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    /**
     * Built on first access, and each event inside is also built lazily on first use.
     */
    val events by lazy { Events() }

    inner class Events {
        val showLoadingEvent: ViewModelEvent<String> by lazy { ViewModelEvent<String>() }

        val dismissLoadingEvent: ViewModelEvent<Void> by lazy { ViewModelEvent<Void>() }

        val toastEvent: ViewModelEvent<String> by lazy { ViewModelEvent<String>() }

        val showEmptyEvent: ViewModelEvent<Void> by lazy { ViewModelEvent<Void>() }

        val showContentEvent: ViewModelEvent<Void> by lazy { ViewModelEvent<Void>() }

        val showErrorEvent: ViewModelEvent<Void> by lazy { ViewModelEvent<Void>() }
    }

    /**
     * Only the block moves to Dispatchers.Default, because flowOn affects just the upstream; ok
     * and error run in collect on viewModelScope's dispatcher. For example, a load-more call with
     * showLoading true and a non-OK Tag shows loading, calls error, posts a toast, then dismisses
     * loading and runs complete.
     */
    fun <T : Any> launchFlow(
        block: suspend CoroutineScope.() -> Res<T>,
        ok: (t: T?) -> Unit,
        error: (message: String) -> Unit = {},              // 错误回调
        loadMoreError: () -> Unit = {},
        complete: () -> Unit = {},
        showLoading: Boolean = false,
        isLoadMore: Boolean = false,

        isLoadMoreError: Boolean = false
    ) {
        // On this offline path the error callback is never called; only loadMoreError runs, and
        // only when isLoadMoreError is set.
        if (checkNetwork(showLoading, isLoadMore)) {
            if (isLoadMoreError) {
                loadMoreError()
            }

            finishLoading(showLoading, complete)
            return
        }
        viewModelScope.launch {
            // A thrown exception skips collect, so exactly one of the catch or collect branches
            // calls finishLoading.
            flow { emit(block()) }
                .flowOn(Dispatchers.Default)
                .catch { e ->
                    e.printStackTrace()
                    showError(
                        error,
                        e,
                        isLoadMoreError,
                        loadMoreError,
                        isLoadMore
                    )
                    finishLoading(showLoading, complete)
                }
                .collect {
                    // isLoadMore is passed as endRefresh, so showContentEvent fires only for
                    // load-more calls that succeed.
                    handleResult(it, isLoadMore, ok, error)
                    finishLoading(showLoading, complete)
                }
        }
    }

    /**
     * Success depends only on Tag equalling ResCode.OK.code; Data may be null and goes to ok
     * unchanged.
     */
    fun <T> handleResult(
        res: Res<T>,
        endRefresh: Boolean,
        ok: (t: T?) -> Unit,
        error: (message: String) -> Unit
    ) {
        return if (res.Tag == ResCode.OK.code) {
            if (endRefresh) {
                events.showContentEvent.call()
            }

            ok(res.Data)
        } else {
            error(res.Message)
            events.toastEvent.postValue(res.Message)
        }
    }

    fun finishLoading(showLoading: Boolean, complete: () -> Unit) {
        if (showLoading) {
            events.dismissLoadingEvent.call()
        }
        complete()
    }

    /**
     * error always receives a message, which is empty when the exception has none. When
     * isLoadMoreError is set, no toast and no error event follow.
     */
    fun showError(
        error: (message: String) -> Unit,
        e: Throwable,
        isLoadMoreError: Boolean,
        loadMoreError: () -> Unit,
        isLoadMore: Boolean
    ) {
        error(e.message ?: "")
        if (isLoadMoreError) {
            loadMoreError()
        } else {
            if (isLoadMore) {
                events.showErrorEvent.call()
            }
            events.toastEvent.postValue(e.message ?: "")
        }
    }

    inline fun launchSafely(crossinline block: suspend CoroutineScope.() -> Unit) {

        // Failures are caught and shown as a toast, so they do not end viewModelScope.
        viewModelScope.launch(Dispatchers.Default) {

            try {

                block()

            } catch (e: Exception) {

                e.printStackTrace()

                events.toastEvent.postValue(e.message)
            }

        }

    }

    /**
     * For load-more calls the empty event fires before connectivity is checked, so it fires
     * whether or not the device is online.
     */
    fun checkNetwork(showLoading: Boolean, isLoadMore: Boolean): Boolean {
        if (showLoading) {
            events.showLoadingEvent.call()
        }

        if (isLoadMore) {
            events.showEmptyEvent.call()
        }

        if (!App.instance.isNetworkConnected()) {
            events.toastEvent.postValue(ResCode.NETWORK_ERROR.message)
            if (isLoadMore) {
                events.showErrorEvent.call()
            }

            return true
        }

        return false
    }


    override fun onCleared() {

        viewModelScope.cancel()

    }
}
