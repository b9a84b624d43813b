package com.valrizo.rider

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrizo.backend.StubBackend
import java.io.File
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import okhttp3.OkHttpClient
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.ui.account.fragment.LoginFragment
import com.valrizo.rider.util.CacheManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Test helpers: the stand-in backend for a test class, and waiting on the main looper. */
object TestSupport {
    /**
     * Starts the stand-in backend on a free loopback port and points the app's setting at it. With
     * [editSeed], the backend starts from a copy of stubs/backend/seed.json that [editSeed] rewrote
     * (the backend's "stub.seed" setting, read only as it starts).
     */
    fun startBackend(editSeed: ((String) -> String)? = null): StubBackend {
        if (editSeed != null) {
            val seed = File.createTempFile("seed", ".json")
            seed.writeText(editSeed(File("stubs/backend/seed.json").readText()))
            System.setProperty("stub.seed", seed.path)
        }
        try {
            val backend = StubBackend.start(0)
            System.setProperty("rider.baseUrl", backend.baseUrl() + "/")
            return backend
        } finally {
            if (editSeed != null) System.clearProperty("stub.seed")
        }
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

    /** Runs the main looper for [millis] ms, for a check that something does not happen meanwhile. */
    fun idleFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        waitUntil { System.currentTimeMillis() > end }
    }

    /** The texts a person sees in [view] (a hint in brackets where a field is empty). */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun texts(dialog: Dialog) = texts(dialog.window!!.decorView)

    /** Waits until the app started an activity, takes its intent and checks it opens [screen]. */
    fun startedActivity(screen: Class<out Activity>, timeoutMillis: Long = 10_000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil(timeoutMillis) { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return intent
    }

    /** The fragment of [main]'s bottom tab now shown. */
    inline fun <reified T : Fragment> tab(main: MainActivity): T =
        main.supportFragmentManager.findFragmentById(R.id.navhost_fragment)!!.childFragmentManager.primaryNavigationFragment as T

    /** Selects [main]'s bottom tab [item] (a menu id such as R.id.nav_personal). */
    fun selectTab(main: MainActivity, item: Int) {
        main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = item
    }

    /**
     * Writes a small PNG named [name] to [activity]'s cache, taps [view] and answers the picker it
     * started with that file; returns the picker's request.
     */
    fun pickImage(activity: Activity, view: View, name: String): Intent {
        val file = File(activity.cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        view.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        return request.intent
    }

    /** On the login page: types [phone], taps the code button and waits for the code the backend logs. */
    fun requestCode(backend: StubBackend, fragment: LoginFragment, phone: String): String {
        fragment.binding.passwordEdit.setText(phone)
        fragment.binding.loginButton.performClick()
        waitUntil { backend.lastCode(phone) != null }
        return backend.lastCode(phone)!!
    }

    /** On the login page: types [code], ticks the agreement and taps login. */
    fun submitCode(fragment: LoginFragment, code: String) {
        fragment.binding.phoneEdit.setText(code)
        fragment.binding.checkBox.performClick()
        fragment.binding.registerButton.performClick()
    }

    /**
     * Logs in through the login page as a rider would (seeded rider R1001 by default), so the token
     * is kept and the rider stored in Room; forgets the activities that started.
     */
    fun logIn(backend: StubBackend, phone: String = "13800000001") {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("login") as LoginFragment
        submitCode(fragment, requestCode(backend, fragment, phone))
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
