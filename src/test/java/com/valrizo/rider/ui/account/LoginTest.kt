/*
 * Each test starts a StubBackend and opens LoginActivity, working through its "login"
 * LoginFragment. Codes are read back with backend.lastCode, so the test always uses the code the
 * backend issued. Results are read from four places: CacheManager's token in memory, the token
 * DataStoreUtil reads from storage, the rider rows in Room, and toasts or the next started
 * activity. Further cases cover the agreement link into WebActivity, a token the backend refuses,
 * recreating the login screen, and WebActivity without a text type.
 */
package com.valrizo.rider.ui.account

import android.content.Intent
import android.text.Spanned
import android.webkit.WebView
import com.valrizo.backend.StubBackend
import com.valrizo.rider.MainActivity
import com.valrizo.rider.TestSupport
import com.valrizo.rider.databinding.FragmentLoginBinding
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.ui.account.fragment.LoginFragment
import com.valrizo.rider.ui.account.viewmodel.ServiceAgreementSpan
import com.valrizo.rider.ui.web.WebActivity
import com.valrizo.rider.util.CacheManager
import com.valrizo.rider.util.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Logging in with a verification code against the stand-in backend, as a rider would. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val phone = "13800000001"
    private lateinit var backend: StubBackend
    private lateinit var activity: LoginActivity
    private lateinit var fragment: LoginFragment
    /**
     * A getter, so each use reads the binding of whichever fragment the test holds at that moment.
     */
    private val page: FragmentLoginBinding get() = fragment.binding

    @Before
    fun openLauncher() {
        backend = TestSupport.startBackend()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        fragment = activity.supportFragmentManager.findFragmentByTag("login") as LoginFragment
    }

    @After
    fun stopBackend() = backend.stop()

    /** Types the phone number, taps the code button and waits for the code the backend logs. */
    private fun requestCode() = TestSupport.requestCode(backend, fragment, phone)

    /**
     * peekNextStartedActivity leaves the intent queued. It can be checked more than once and then
     * handed to MainActivity.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    @Test
    fun loginWithTheLoggedCodeLandsOnTheMainScreenAndKeepsTheToken() {
        val code = requestCode()
        // After a code request, the button counts down with two digits and "s", such as "59s", and
        // stays disabled meanwhile.
        TestSupport.waitUntil { page.loginButton.text.toString().matches(Regex("\\d\\ds")) }
        assertFalse(page.loginButton.isEnabled)

        TestSupport.submitCode(fragment, code)
        TestSupport.waitUntil { nextStarted() != null && CacheManager.instance.getToken().isNotEmpty() }

        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        val token = CacheManager.instance.getToken()
        // A fresh token is issued at login. It must differ from the seed token that StoredTokenApp
        // writes.
        assertNotEquals("seed-token-1", token)
        // The stored copy is written asynchronously, so the test waits for DataStoreUtil to read
        // back the same token held in memory.
        TestSupport.waitUntil { DataStoreUtil.readToken() == token }
        TestSupport.waitUntil { runBlocking { fragment.viewModel.riderDao.getAllRider() }.isNotEmpty() }
        assertEquals(token, runBlocking { fragment.viewModel.riderDao.getRiderById("R1001") }!!.ApiToken)
        // a later request carries the new token: the backend knows the rider by it
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()).setup().get()
        assertEquals("13800000001", runBlocking { main.apiService.getRiderInfo() }.Data!!.Phone)
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessageAndNoTokenIsKept() {
        val code = requestCode()
        // Picks a six-digit code that is certain to differ from the issued one.
        TestSupport.submitCode(fragment, if (code == "000000") "111111" else "000000")
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }

        assertEquals("", CacheManager.instance.getToken())
        assertEquals("", DataStoreUtil.readToken())
        assertEquals(null, nextStarted())
    }

    @Test
    fun withoutTheAgreementTickedNothingIsSent() {
        val code = requestCode()
        page.phoneEdit.setText(code)
        page.registerButton.performClick()
        ShadowLooper.idleMainLooper()

        // With the box unticked, tapping login only shows this toast. The backend still reports
        // the same code and no token is kept.
        assertEquals("请您阅读《服务协议》和《隐私政策》并且同意", ShadowToast.getTextOfLatestToast())
        assertEquals(code, backend.lastCode(phone))
        assertEquals("", CacheManager.instance.getToken())
    }

    @Test
    fun theServiceAgreementLinkShowsTheBackendsText() {
        val text = page.checkBox.text as Spanned
        // Exactly one ServiceAgreementSpan must be in the checkbox text. Its onClick is called
        // with the checkbox, as a tap on that link would.
        text.getSpans(0, text.length, ServiceAgreementSpan::class.java).single().onClick(page.checkBox)
        val intent = nextStarted()!!
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        // Type 16 makes WebActivity fetch the agreement text from the backend, which the wait
        // below finds among the visible texts.
        assertEquals(16, intent.getIntExtra("type", 0))

        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { TestSupport.texts(web).any { "骑手须缴纳保证金" in it } }
    }

    @Test
    fun anExpiredTokenReturnsToTheLoginPage() {
        // The backend does not know this token. MainActivity's first request is refused, and the
        // app must clear the token in memory and in storage, finish, and open LoginActivity.
        CacheManager.instance.putToken("expired-token")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.waitUntil { nextStarted()?.component?.className == LoginActivity::class.java.name }

        assertEquals("", CacheManager.instance.getToken())
        assertTrue(main.isFinishing)
        TestSupport.waitUntil { DataStoreUtil.readToken() == "" }
    }

    @Test
    fun aRecreatedLoginScreenKeepsOnePairOfPagesAndTheOldPagesLetGoOfTheOldScreen() {
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val old = controller.get().supportFragmentManager.fragments
        // recreate destroys the activity and builds a new one from its saved state. The new one
        // must hold exactly one "login" and one "register" page, in that order. Every fragment of
        // the old instance must be detached, which the null context shows.
        controller.recreate()
        val pages = controller.get().supportFragmentManager.fragments.map { it.tag }.filter { it == "login" || it == "register" }
        assertEquals(listOf("login", "register"), pages)
        assertTrue(old.all { it.context == null })
    }

    @Test
    fun withoutATextTypeTheWebScreenShowsItsWebView() {
        // With type 0, the overlay stub is inflated as a WebView and the text body stub is never
        // inflated.
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("type", 0)).setup().get()
        assertTrue(web.binding.overlayStub.root is WebView)
        assertFalse(web.binding.bodyStub.isInflated)
    }
}
