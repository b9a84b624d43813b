/*
 * Covers the real-name form of LoginActivity's RegisterFragment: the rider fills in a name, an ID
 * number and three photos and submits, and the test then reads the rider back from the backend
 * over raw HTTP. Two tests log in R1002 first and open LoginActivity with type "register". The
 * third reaches the form through the login fragment's code login. riderOnBackend sends the token
 * kept in CacheManager, so it works only after a login has stored one.
 */
package com.valrizo.rider.ui.account

import android.content.Intent
import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.valrizo.backend.StubBackend
import com.valrizo.rider.TestSupport
import com.valrizo.rider.databinding.FragmentRegisterBinding
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.ui.account.fragment.LoginFragment
import com.valrizo.rider.ui.account.fragment.RegisterFragment
import com.valrizo.rider.util.CacheManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Real-name registration of rider R1002 (not real-name) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /**
     * R1002's phone, used both for the direct login and for requesting a login code.
     */
    private val phone = "13800000002"
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = TestSupport.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    /** The register page as the personal tab opens it for the logged-in rider. */
    private fun openRegisterPage(): LoginActivity {
        TestSupport.logIn(backend, phone)
        return Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("type", "register")).setup().get()
    }

    /**
     * The cast throws if no fragment tagged "register" has been added yet.
     */
    private fun registerFragment(activity: LoginActivity) =
        activity.supportFragmentManager.findFragmentByTag("register") as RegisterFragment

    /** Taps the image view tagged [tag] and answers the picker with a small PNG the test writes. */
    private fun pickPhoto(activity: LoginActivity, page: FragmentRegisterBinding, tag: String) {
        // pickImage returns the intent the tap started; each image view is found by its tag, which
        // also names the written file.
        val request = TestSupport.pickImage(activity, page.root.findViewWithTag<View>(tag)!!, "$tag.png")
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
    }

    /** The rider as the backend keeps it (Rider/GetRiderInformation with the kept token). */
    private fun riderOnBackend(): JsonObject {
        // Posts an empty JSON body with the ApiToken header and returns the response's Data
        // object, going around the app's own API client so the result reflects what the backend
        // holds.
        val c = URL(backend.baseUrl() + "/Rider/GetRiderInformation").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("ApiToken", CacheManager.instance.getToken())
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{}".toByteArray()) }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["Data"].asJsonObject
    }

    @Test
    fun threePhotosAndSubmitPutTheRiderUnderReviewWithEachPhotoInItsOwnSlot() {
        val activity = openRegisterPage()
        val fragment = registerFragment(activity)
        val page = fragment.binding
        assertTrue(fragment.isVisible)
        assertTrue("实名认证" in TestSupport.texts(activity))

        page.etAccount.setText("李四")
        page.etPassword.setText("45010219900101123x")
        // Each photo waits for its own slot before the next is picked, so the tags one, two and
        // three fill slots 0, 1 and 2 in that order.
        listOf("one", "two", "three").forEachIndexed { i, tag ->
            pickPhoto(activity, page, tag)
            TestSupport.waitUntil { fragment.viewModel.photoPaths[i] != null }
        }
        page.tvSubmit.performClick()
        TestSupport.waitUntil { activity.isFinishing }

        val rider = riderOnBackend()
        // Status 2 after the submit, where the refused case keeps 1.
        assertEquals(2, rider["Status"].asInt)
        assertEquals("李四", rider["RealName"].asString)
        // The lowercase x typed at the end of the ID number comes back uppercase.
        assertEquals("45010219900101123X", rider["IdCardNo"].asString)
        val photos = listOf("IdCardPhoto", "HealthFrontPhoto", "HealthBackPhoto").map { rider[it].asString }
        assertEquals(fragment.viewModel.photoPaths.toList(), photos)
        // upload file types: ID card 21, health certificate front and back 22
        assertEquals(listOf("21", "22", "22"), photos.map { it.substringAfterLast('/').substringBefore('-') })
        // Three distinct paths, so no slot reuses another slot's upload.
        assertEquals(3, photos.toSet().size)
    }

    @Test
    fun anEmptyNameOrIdNumberIsSentAndRefusedByTheBackendAndTheRiderStaysNotRealName() {
        val activity = openRegisterPage()
        val page = registerFragment(activity).binding

        page.etPassword.setText("450102199001011234")
        page.tvSubmit.performClick()
        // An empty name is not stopped on the client: the request goes out and the toast shows the
        // backend's refusal.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "缺少真实姓名 (RealName)" }

        page.etAccount.setText("李四")
        page.etPassword.setText("")
        page.tvSubmit.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "缺少身份证号 (IDCardNo)" }

        // Neither refusal closes the form or moves the status away from 1.
        assertFalse(activity.isFinishing)
        assertEquals(1, riderOnBackend()["Status"].asInt)
    }

    @Test
    fun reachedFromTheLoginPageRegisteringReturnsToTheLoginPage() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val login = activity.supportFragmentManager.findFragmentByTag("login") as LoginFragment
        // A code login as this not-real-name rider makes the activity show the register fragment.
        TestSupport.submitCode(login, TestSupport.requestCode(backend, login, phone))
        val fragment = registerFragment(activity)
        TestSupport.waitUntil { fragment.isVisible }

        fragment.binding.etAccount.setText("李四")
        fragment.binding.etPassword.setText("450102199001011234")
        fragment.binding.tvSubmit.performClick()
        // Submitting from this route returns to the login fragment in the same activity instead of
        // finishing it, unlike the launch with type "register".
        TestSupport.waitUntil { login.isVisible }

        assertFalse(fragment.isVisible)
        assertFalse(activity.isFinishing)
        assertTrue("欢迎登录蓝湾集市" in TestSupport.texts(activity))
        assertEquals(2, riderOnBackend()["Status"].asInt)
    }
}
