/*
 * Calls BaseViewModel.launchFlow with a hand-made suspend block and records what reaches each
 * callback, plus the toast and dismiss-loading events. The block returns success, returns a
 * failure tag or throws, and one case runs with no active network. Every case waits until complete
 * has run and the loading dialog was dismissed once, so the outcome is settled before anything is
 * asserted.
 */
package com.valrizo.rider.base

import android.content.Context
import android.net.ConnectivityManager
import com.valrizo.rider.TestSupport
import com.valrizo.rider.data.Res
import com.valrizo.rider.net.ResCode
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** launchFlow, which every request of the app goes through: its callbacks and events per outcome. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {
    /**
     * A fresh view model and fresh recorders exist for each test, since JUnit builds a new
     * instance per test method.
     */
    private val viewModel = BaseViewModel()
    private val toasts = mutableListOf<String?>()
    private var dismissed = 0
    private var completed = false
    private var data: String? = null
    private var error: String? = null

    @Before
    fun observe() {
        // observeForever needs no lifecycle owner. Registering before any launch means no event
        // posted during the call is missed.
        viewModel.events.toastEvent.observeForever { toasts.add(it) }
        viewModel.events.dismissLoadingEvent.observeForever { dismissed++ }
    }

    private fun launch(block: suspend () -> Res<String>) {
        viewModel.launchFlow({ block() }, { data = it }, { error = it }, complete = { completed = true }, showLoading = true)
        // With showLoading true, the wait needs exactly one dismissal as well as complete. If a
        // second dismissal lands before the check, the condition never holds and the wait times
        // out.
        TestSupport.waitUntil { completed && dismissed == 1 }
    }

    @Test
    fun successTagHandsTheDataOn() {
        launch { Res(ResCode.OK.code, "", "", "rider") }
        assertEquals("rider", data)
        assertNull(error)
        assertEquals(emptyList<String>(), toasts)
    }

    @Test
    fun failureTagGoesToTheErrorCallbackAndTheToast() {
        // Any tag other than ResCode.OK.code counts as failure. The message field, here a server
        // error text, goes unchanged to both the error callback and the toast, and data stays
        // null.
        launch { Res(0, "验证码错误", "", null) }
        assertNull(data)
        assertEquals("验证码错误", error)
        assertEquals(listOf("验证码错误"), toasts)
    }

    @Test
    fun thrownErrorGoesToTheErrorCallbackAndTheToast() {
        // A thrown exception's message takes the same route as a server message, so "timeout"
        // appears once in the callback and once as a toast.
        launch { throw IOException("timeout") }
        assertEquals("timeout", error)
        assertEquals(listOf("timeout"), toasts)
    }

    @Test
    fun offlineSendsNothingAndStillCompletes() {
        // Clearing the active network makes launchFlow skip the block entirely: sent stays false
        // and no data arrives. It still toasts ResCode.NETWORK_ERROR.message and runs complete and
        // the dismissal, which launch waits for.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        var sent = false
        launch { sent = true; Res(ResCode.OK.code, "", "", "rider") }
        assertFalse(sent)
        assertNull(data)
        assertEquals(listOf(ResCode.NETWORK_ERROR.message), toasts)
    }
}
