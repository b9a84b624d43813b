/*
 * Tests PersonalFragment on MainActivity's personal tab and the activities its entries start:
 * score, rider tasks, emergency contact, the agreement web page, and the login page after logout.
 * openTab logs in, runs an optional hook, builds MainActivity, selects the tab and waits for
 * riderInfo. It then clears the pending started activities, so nextStarted sees only what a later
 * tap starts. Results are checked in three places: the UI, the backend through server(), and a
 * Room database through stored(), which db opens lazily and @After closes only if a test used it.
 */
package com.valrizo.rider.ui.personal

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import com.valrizo.backend.StubBackend
import com.valrizo.rider.MainActivity
import com.valrizo.rider.R
import com.valrizo.rider.TestSupport
import com.valrizo.rider.data.room.RoomModule
import com.valrizo.rider.databinding.FragmentPersonalBindingImpl
import com.valrizo.rider.enums.UploadFileType
import com.valrizo.rider.ui.account.activity.LoginActivity
import com.valrizo.rider.ui.web.WebActivity
import com.valrizo.rider.util.CacheManager
import com.valrizo.rider.util.DataStoreUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Base64

/** The personal tab and the screens it opens (score, rider tasks, emergency contact), logged in. */
@RunWith(RobolectricTestRunner::class)
class PersonalTest {
    private lateinit var backend: StubBackend
    private lateinit var main: MainActivity
    /**
     * Resolved on every access, so it always reads the tab of the current main.
     */
    private val fragment get() = TestSupport.tab<PersonalFragment>(main)
    private val page get() = fragment.binding as FragmentPersonalBindingImpl
    /** A 3×2 red PNG (the seed's avatar is 1×1). */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==")

    @Before
    fun startBackend() {
        backend = TestSupport.startBackend()
    }

    @After
    fun stopBackend() {
        backend.stop()
        // isInitialized keeps tests that never call stored() from opening a database just to close
        // it.
        if (db.isInitialized()) db.value.close()
    }

    /** Logs in, runs [meanwhile], opens the main screen on the personal tab and waits for the rider. */
    private fun openTab(phone: String = "13800000001", meanwhile: () -> Unit = {}) {
        TestSupport.logIn(backend, phone)
        // The hook runs after logIn, so a backend change made here is missing from the rider
        // stored at login and can arrive only through the tab's own load.
        meanwhile()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.selectTab(main, R.id.nav_personal)
        TestSupport.waitUntil { fragment.viewModel.riderInfo.value != null }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities() // the task tab's permission ask
    }

    /**
     * Peeking leaves the intent in the queue, so repeated calls return the same intent.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
    private fun server() = runBlocking { main.apiService.getRiderInfo() }.Data!!
    /** A database of its own, as the app would open it: opened at the first use, closed after the test. */
    private val db = lazy { RoomModule.provideHiltRoomBase(RuntimeEnvironment.getApplication()) }
    /**
     * The !! throws when R1001 is not in the database.
     */
    private fun stored() = runBlocking { db.value.riderDao().getRiderById("R1001") }!!

    /** Taps the avatar and answers the gallery with an image of its own: the gallery request, the image and the crop request. */
    private fun pickAvatar(): Triple<Intent, Uri, ShadowActivity.IntentForResult> {
        page.ivAvatar.performClick()
        // The tap starts the gallery for a result; the test answers with a MediaStore entry it
        // inserts, and the page then starts the crop request returned as the third value.
        val pick = shadowOf(main).nextStartedActivityForResult
        val picked = main.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "picked.png")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        return Triple(pick.intent, picked, shadowOf(main).nextStartedActivityForResult)
    }

    /** Taps an entry of the personal tab and launches the screen it starts. */
    private fun <T : Activity> open(entry: View, screen: Class<T>): T {
        entry.performClick()
        // The started intent is replayed into a new activity, because Robolectric records it but
        // does not launch it.
        return Robolectric.buildActivity(screen, nextStarted()).setup().get()
    }

    @Test
    fun theTabShowsAndStoresTheBackendsRiderAndTheSwitchIsSent() {
        openTab { backend.setBalance("R1001", "300.00") } // after the login stored the rider

        // The first seven texts in layout order are the name, the registration status, the switch
        // label, today's commission and its label, and the order count 4 and its label.
        assertEquals(listOf("张三", "已注册", "开始接单", "0.00", "今日佣金(元)", "4", "累计订单"), TestSupport.texts(page.root).take(7))
        // The balance set after login reaches the stored rider only through the tab's fresh load.
        TestSupport.waitUntil { stored().Balance == 300.0 }
        assertTrue(page.switchOnline.isChecked)
        page.switchOnline.performClick()
        // The toggle is sent to the backend, whose BizOpen flag is polled.
        TestSupport.waitUntil { !server().BizOpen }
        assertFalse(page.switchOnline.isChecked)
    }

    @Test
    fun aSwitchTheBackendRefusesRollsBack() {
        // Logs in R1002, the rider who is not real-name.
        openTab("13800000002")
        assertFalse(page.switchOnline.isChecked)
        page.switchOnline.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "请先完成实名认证" }
        // Polled rather than asserted at once, to allow for the switch flipping on the tap before
        // the refusal comes back.
        TestSupport.waitUntil { !page.switchOnline.isChecked }
        assertFalse(server().BizOpen)
    }

    @Test
    fun thePickedAvatarIsCroppedShownAndUploaded() {
        openTab()
        val (pick, picked, crop) = pickAvatar()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // The crop request is built on the picked image's URI.
        assertEquals(picked, crop.intent.data)
        // the crop app writes its result where it was asked to
        val output = crop.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Reading the crop output URI now yields the test PNG.
        shadowOf(main.contentResolver).registerInputStreamSupplier(output) { png.inputStream() }
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, Intent())

        // The uploaded path names the AVATAR upload type followed by a dash.
        TestSupport.waitUntil { server().Avatar!!.contains("/files/${UploadFileType.AVATAR.type}-") }
        TestSupport.waitUntil { stored().Avatar == server().Avatar }
        // shown cropped to a circle: the 3×2 image becomes a 2×2 round one
        TestSupport.waitUntil { page.ivAvatar.drawable?.let { it.intrinsicWidth == 2 && it.intrinsicHeight == 2 } == true }
    }

    @Test
    fun customerServiceAsksBeforeCallingAndTheAgreementOpensItsText() {
        openTab()
        page.tvSettings.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue("您要拨打13000000000吗？" in TestSupport.texts(ask))
        // No call is started until the dialog is confirmed.
        assertNull(nextStarted())
        ask.findViewById<View>(R.id.tv_ok)!!.performClick()
        assertEquals(Uri.parse("tel:13000000000"), nextStarted()!!.data)

        page.tvCdKey.performClick()
        assertEquals(WebActivity::class.java.name, nextStarted()!!.component!!.className)
        // The agreement is requested from WebActivity through its type extra, checked here against
        // 16.
        assertEquals(16, nextStarted()!!.getIntExtra("type", 0))
    }

    @Test
    fun logoutForgetsTheTokenClosesTheScreensAndOpensTheLoginPage() {
        openTab()
        page.tvExit.performClick()
        // The in-memory token is cleared at once, while the DataStore copy is written later, hence
        // the wait at the end.
        assertEquals("", CacheManager.instance.getToken())
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        TestSupport.waitUntil { DataStoreUtil.readToken() == "" }
    }

    @Test
    fun theScoreIsGoldFrom85SilverFrom60AndBronzeBelow() {
        openTab()
        val score = open(page.tvServiceCenter, ScoreActivity::class.java)
        TestSupport.waitUntil { TestSupport.texts(score).contains("0分") } // the stored rider's Store
        val styles = listOf(85, 60, 59).map { n ->
            score.showScore(n)
            // createdFromResId tells which drawable the background was inflated from; the last
            // text on the page is the tip.
            listOf(shadowOf(score.findViewById<View>(R.id.rl)!!.background).createdFromResId,
                TestSupport.texts(score).last())
        }
        assertEquals(listOf(
            listOf(R.drawable.merit_gold_background, "分数不错，请继续保持哟～"),
            listOf(R.drawable.merit_silver_background, "需要加油鸭～"),
            listOf(R.drawable.merit_bronze_background, "分数有点低哦～")), styles)
        val text = score.findViewById<TextView>(R.id.tv_score)!!.text as Spanned
        assertEquals("59分", text.toString())
        val shrunk = text.getSpans(0, text.length, RelativeSizeSpan::class.java).single()
        // After the loop the text is "59分"; the span starts at index 2, so only the trailing unit
        // character is shrunk to 0.4 of its size.
        assertEquals(2, text.getSpanStart(shrunk))
        assertEquals(0.4f, shrunk.sizeChange)
    }

    @Test
    fun aTaskNotTakenIsTakenAndATaskToFinishShowsTheTip() {
        openTab()
        val tasks = open(page.tvTaskCenter, RiderTaskActivity::class.java)
        TestSupport.waitUntil { tasks.viewModel.taskList.value != null }
        // Looks up the view holder again on each call, since the row may be rebound after its
        // state changes.
        fun button(row: Int) = tasks.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<TextView>(R.id.task_state)!!
        assertEquals(listOf("未领取", "去完成", "未领取"), (0..2).map { button(it).text.toString() })
        assertTrue(TestSupport.texts(tasks).containsAll(listOf("完成10单配送", "4", "10")))

        button(0).performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "接受任务成功" }
        // Taking the task turns its button to the in-progress label.
        TestSupport.waitUntil { button(0).text.toString() == "去完成" }

        button(1).performClick()
        // A task already in progress only shows a tip dialog.
        assertTrue("任务进行中，请尽快完成任务" in TestSupport.texts(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun theContactIsFilledFromTheStoredRiderSentStoredAndClosed() {
        openTab()
        val contact = open(page.tvContactUs, ContactActivity::class.java)
        // The fields are filled from the stored rider after the page opens, hence the wait.
        TestSupport.waitUntil { contact.binding.firstInput.text.toString() == "李四" }
        assertEquals("13900000001", contact.binding.secondInput.text.toString())

        contact.binding.firstInput.setText("王五")
        contact.binding.secondInput.setText("13700000009")
        contact.binding.submitButton.performClick()
        TestSupport.waitUntil { contact.isFinishing }
        // The backend holds the new contact by the time the page finishes; the Room copy follows
        // later and is polled.
        assertEquals(listOf("王五", "13700000009"), server().let { listOf(it.EMEContactName, it.EMEContactPhone) })
        TestSupport.waitUntil { stored().EMEContactName == "王五" && stored().EMEContactPhone == "13700000009" }
    }

    @Test
    fun anEmptyContactFieldStopsTheSubmit() {
        openTab()
        val contact = open(page.tvContactUs, ContactActivity::class.java)
        TestSupport.waitUntil { contact.binding.firstInput.text.toString() == "李四" }
        contact.binding.firstInput.setText("")
        contact.binding.submitButton.performClick()
        // Validation sets the error on the field itself, and no request is made.
        assertEquals("联系人不能为空", contact.binding.firstInput.error)

        contact.binding.firstInput.setText("王五")
        contact.binding.secondInput.setText("")
        contact.binding.submitButton.performClick()
        assertEquals("手机号不能为空", contact.binding.secondInput.error)
        // Idling the main looper lets any posted work run before the test checks that the page
        // stayed open and the backend kept the old contact.
        ShadowLooper.idleMainLooper()
        assertFalse(contact.isFinishing)
        assertEquals("李四", server().EMEContactName)
    }

    @Test
    fun aTaskListThatFailsToLoadEndsTheRefresh() {
        openTab()
        // With the backend stopped, the task list request fails; the refresh spinner must still
        // stop.
        backend.stop()
        val tasks = open(page.tvTaskCenter, RiderTaskActivity::class.java)
        TestSupport.waitUntil { !tasks.binding.swipeRefreshLayout.isRefreshing }
    }

    @Test
    fun aCancelledCropKeepsTheAvatar() {
        openTab()
        val avatar = server().Avatar
        val crop = pickAvatar().third
        // the rider backs out of the crop app, which writes nothing
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_CANCELED, null)

        // There is no change to wait for, so the test idles 500 ms before checking that nothing
        // was uploaded.
        TestSupport.idleFor(500)
        assertEquals(avatar, server().Avatar)
        assertEquals(avatar, stored().Avatar)
    }
}
