package com.valrizo.rider

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valrizo.backend.StubBackend
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.ui.account.fragment.LoginFragment
import com.valrizo.rider.util.CacheManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Test helpers: the stand-in backend for a test class, and waiting on the main looper. */
object TestSupport {
    /** Starts the stand-in backend on a free loopback port and points the app's setting at it. */
    fun startBackend(): StubBackend {
        val backend = StubBackend.start(0)
        System.setProperty("rider.baseUrl", backend.baseUrl() + "/")
        return backend
    }

    /** Runs the main looper until [condition] holds; the app's requests run on other threads. */
    fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            Thread.sleep(20)
        }
    }

    /** The texts a person sees in [view] (a hint in brackets where a field is empty). */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * Logs in through the login page as a rider would (seeded rider R1001 by default), so the token
     * is kept and the rider stored in Room; forgets the activities that started.
     */
    fun logIn(backend: StubBackend, phone: String = "13800000001") {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("login") as LoginFragment
        fragment.binding.passwordEdit.setText(phone)
        fragment.binding.loginButton.performClick()
        waitUntil { backend.lastCode(phone) != null }
        fragment.binding.phoneEdit.setText(backend.lastCode(phone))
        fragment.binding.checkBox.performClick()
        fragment.binding.registerButton.performClick()
        waitUntil { CacheManager.instance.getToken().isNotEmpty() }
        waitUntil { runBlocking { fragment.viewModel.riderDao.getAllRider() }.isNotEmpty() }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** The lines the app's HTTP logging writes (request and answer bodies among them) while started. */
    class HttpLog : Handler() {
        val lines: MutableList<String> = Collections.synchronizedList(mutableListOf())
        private val logger = Logger.getLogger(OkHttpClient::class.java.name)

        fun start() = logger.addHandler(this)
        fun stop() = logger.removeHandler(this)
        fun any(predicate: (String) -> Boolean) = synchronized(lines) { lines.any(predicate) }

        override fun publish(record: LogRecord) { lines += record.message }
        override fun flush() {}
        override fun close() {}
    }
}
