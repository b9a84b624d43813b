/*
 * Each test starts a backend from a seed, logs in, records HTTP traffic, and builds MainActivity
 * in Robolectric. Push events are sent as package-limited broadcasts. The assertions then check
 * popups, started intents, backend state, logs, DataStore and LiveData reloads. Some tests stop
 * the backend partway and catch uncaught throwables, to show a failing server crashes nothing.
 */
package com.valrizo.rider

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import android.view.View
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valrizo.backend.StubBackend
import com.valrizo.rider.net.NetModule
import com.valrizo.rider.ui.task.TaskFragment
import com.valrizo.rider.ui.task.TaskListFragment
import com.valrizo.rider.util.CacheManager
import com.valrizo.rider.util.DataStoreUtil
import java.util.Collections
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/** The main screen's update check and download, and the push events it and the task lists act on. */
@RunWith(RobolectricTestRunner::class)
class MainExtrasTest {
    private lateinit var backend: StubBackend
    private lateinit var screen: ActivityController<MainActivity>
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Started only after login, so its entries are the main screen's traffic.
     */
    private val httpLog = TestSupport.HttpLog()

    /**
     * Starts the backend from a copy of the seed whose latest version (type 18) is [latest] (the
     * backend's "stub.seed" setting), logs in and opens the main screen.
     */
    private fun openMain(latest: String = "1.2"): MainActivity {
        // The default 1.2 leaves the seed as it is and counts as newer than the app; 1.1 is the
        // version the equal-version test treats as the app's own.
        backend = TestSupport.startBackend { it.replace("\"Text\": \"1.2\"", "\"Text\": \"$latest\"") }
        TestSupport.logIn(backend)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        httpLog.start()
        // setup() drives the activity through create, start and resume, so it is visible on
        // return.
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        return screen.get()
    }

    @After
    fun stop() {
        // The closing test has already destroyed the screen, and this check keeps it from being
        // destroyed twice.
        if (!screen.get().isDestroyed) screen.pause().stop().destroy() // its bus observers go with it
        httpLog.stop()
        backend.stop()
    }

    /**
     * Only event_type is an int; every other extra is added as a string.
     */
    private fun pushEvent(type: Int, vararg extras: Pair<String, String>) = app.sendBroadcast(
        Intent("com.baidu.techain.push.action.PUSH_EVENT").setPackage(app.packageName).putExtra("event_type", type)
            .apply { extras.forEach { putExtra(it.first, it.second) } })

    @Test
    fun aNewerVersionShowsThePopupAndTheDownloadEndsInTheInstallIntent() {
        val main = openMain()
        TestSupport.waitUntil { main.popupWindow?.isShowing == true }
        assertTrue("1.2" in TestSupport.texts(main.popupWindow!!.contentView))

        main.popupWindow!!.contentView.findViewById<View>(R.id.btn_update)!!.performClick()
        // the download ends in installApk, which first sends the rider to allow installs from this app
        TestSupport.waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.action)
        // With installs allowed and an installer activity that matches the APK MIME type, a
        // RESULT_OK return lets installApk go on to the view intent.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val installer = ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart")
        shadowOf(app.packageManager).addActivityIfNotPresent(installer)
        shadowOf(app.packageManager).addIntentFilterForActivity(installer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataType("application/vnd.android.package-archive") })
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_OK, null)

        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://com.valrizo.rider.fileProvider/external_files/rider.apk", install.data.toString())
        // Reading through the provider URI gives back the backend's whole package body, so the
        // file was written in full.
        assertEquals("stand-in update package, version 1.2\n",
            app.contentResolver.openInputStream(install.data!!)!!.reader().readText())
    }

    @Test
    fun anEqualVersionShowsNothing() {
        val main = openMain(latest = "1.1")
        TestSupport.waitUntil { httpLog.any { "\"Type\":18" in it } } // the backend's answer arrived
        // There is no popup to wait for here, so the half-second lets a late one appear before its
        // absence is asserted.
        TestSupport.idleFor(500)
        assertNull(main.popupWindow)
    }

    @Test
    fun aPushStartBindsItsIdToTheRiderAndAPushMessageReloadsTheTaskList() {
        val main = openMain()
        pushEvent(1, "push_uid" to "push-start-1")
        // The backend records the push id against rider R1001 once the upload lands.
        TestSupport.waitUntil { backend.pushId("R1001") == "push-start-1" }
        val token = CacheManager.instance.getToken()
        // The upload must carry both the new push id and the current login token.
        assertTrue(httpLog.any { "\"PushId\":\"push-start-1\"" in it && "\"Token\":\"$token\"" in it })
        TestSupport.waitUntil { runBlocking { DataStoreUtil.dataStore.data.first()[stringPreferencesKey("PushId")] } == "push-start-1" }
        // Exactly one PushReceiver log line, the start message.
        assertEquals(listOf("onReceive: Push服务启动成功"), ShadowLog.getLogsForTag("PushReceiver").map { it.msg })

        val host = main.supportFragmentManager.findFragmentById(R.id.navhost_fragment)!!
        // single() also asserts the nav host holds only the task page.
        val task = host.childFragmentManager.fragments.single() as TaskFragment
        TestSupport.waitUntil { task.childFragmentManager.fragments.isNotEmpty() }
        // The first child is taken as the grab list, the list built for the first tab.
        val grab = task.childFragmentManager.fragments.first() as TaskListFragment
        TestSupport.waitUntil { grab.viewModel.orders.value != null }
        var loads = 0
        grab.viewModel.orders.observeForever { loads++ }
        // observeForever delivers the value already loaded right away, so the count is reset to
        // track only reloads.
        loads = 0
        // Type 4 carries a message, which should make the list load again.
        pushEvent(4, "id" to "m1", "title" to "新订单", "content" to "附近有新订单")
        TestSupport.waitUntil { loads > 0 }
    }

    /** Runs [block]; returns what went uncaught meanwhile on any thread (on a device, a crash of the app). */
    private fun uncaught(block: () -> Unit): List<Throwable> {
        // Synchronized, since the handler may run on any thread.
        val caught = Collections.synchronizedList(mutableListOf<Throwable>())
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> caught += e }
        try {
            block()
        } finally {
            // Restored in finally so later tests keep the usual handler.
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        return caught
    }

    @Test
    fun theUpdateCheckWithTheServerDownShowsNothingAndDoesNotCrash() {
        backend = TestSupport.startBackend()
        TestSupport.logIn(backend)
        // Stopped after login, so the main screen's update check meets a dead server.
        backend.stop()
        httpLog.start()
        val crashes = uncaught {
            screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            // With the server down, only the outgoing request can be logged, and this lowercase
            // form matches it.
            TestSupport.waitUntil { httpLog.any { "{\"type\":18}" in it } }
            TestSupport.idleFor(500)
        }
        // Comparing with an empty list prints any caught throwables in the failure message.
        assertEquals(emptyList<Throwable>(), crashes)
        assertNull(screen.get().popupWindow)
    }

    @Test
    fun aPushIdArrivingWithTheServerDownDoesNotCrash() {
        openMain()
        // The push id upload that follows has no server to reach.
        backend.stop()
        val crashes = uncaught {
            pushEvent(1, "push_uid" to "push-down-1")
            TestSupport.waitUntil { httpLog.any { "push-down-1" in it } }
            TestSupport.idleFor(500)
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun closingTheMainScreenWhileTheUpdateLinkLoadsShowsNoDownload() {
        val main = openMain()
        TestSupport.waitUntil { main.popupWindow?.isShowing == true }
        main.popupWindow!!.contentView.findViewById<View>(R.id.btn_update)!!.performClick()
        // Destroyed right after the click, before the update link can come back.
        screen.pause().stop().destroy()
        TestSupport.idleFor(1000)
        // Any download dialog would be the latest AlertDialog, so null shows none appeared.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun anAnswerThatIsNotJsonPassesThroughTheApiClient() {
        openMain()
        // Uses the app's own client on a non-JSON path; the body must come back unchanged.
        val answer = NetModule.provideOkHttpClient().newCall(Request.Builder().url(backend.baseUrl() + "/files/rider.apk").build()).execute()
        assertEquals("stand-in update package, version 1.2\n", answer.body!!.string())
    }
}
