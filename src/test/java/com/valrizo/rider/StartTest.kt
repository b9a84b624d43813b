/*
 * Starts LoginActivity under Robolectric in two set-ups: with no stored token, and under
 * StoredTokenApp, which writes a token into the DataStore file before App.onCreate runs. Without a
 * token the launcher stays open, showing its "login" fragment with "register" hidden. With a token
 * it finishes itself and starts MainActivity. MainActivity is then built from that very intent and
 * must show three bottom tabs with nav_task selected. One StubBackend serves both tests.
 */
package com.valrizo.rider

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valrizo.backend.StubBackend
import com.valrizo.rider.ui.account.activity.LoginActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The launcher as the app starts it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var backend: StubBackend

        @BeforeClass @JvmStatic
        fun startBackend() {
            backend = TestSupport.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() = backend.stop()
    }

    @Test
    fun withoutStoredTokenTheLauncherShowsTheLoginPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        assertFalse(activity.isFinishing)
        assertEquals("欢迎登录蓝湾集市", activity.findViewById<TextView>(R.id.title)!!.text.toString())
        assertTrue(activity.supportFragmentManager.findFragmentByTag("login")!!.isVisible)
        assertFalse(activity.supportFragmentManager.findFragmentByTag("register")!!.isVisible)
    }

    @Test
    @Config(application = StoredTokenApp::class)
    fun withStoredTokenTheLauncherOpensTheMainScreenWithItsThreeTabs() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // With a stored token, LoginActivity finishes during setup instead of showing a page.
        // nextStartedActivity takes the intent it started, and that intent is fed into
        // MainActivity below, so the main screen opens exactly as the launcher asked.
        assertTrue(login.isFinishing)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val menu = main.findViewById<BottomNavigationView>(R.id.nav_view)!!.menu
        assertEquals(listOf("任务", "统计", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(R.id.nav_task, main.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId)
    }
}
