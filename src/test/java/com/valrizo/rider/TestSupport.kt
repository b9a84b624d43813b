package com.valrizo.rider

import com.valrizo.backend.StubBackend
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
}
