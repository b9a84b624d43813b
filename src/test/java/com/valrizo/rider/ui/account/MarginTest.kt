/*
 * Drives the deposit page of MarginActivity under Robolectric against a StubBackend started per
 * test, and checks what the pay and refund buttons do to the UI and to the backend's rider record.
 * Every test first calls openMargin, which starts the backend with an edited seed, logs in and
 * waits for the view model's rider. @After stops both the HTTP log and the backend, so a test must
 * have called openMargin before it ends. The HTTP log records the backend's responses, and the
 * payment test searches them for the orders the backend created.
 */
package com.valrizo.rider.ui.account

import android.view.View
import android.widget.PopupWindow
import com.valrizo.backend.StubBackend
import com.valrizo.paylib.R as PayR
import com.valrizo.rider.R
import com.valrizo.rider.TestSupport
import com.valrizo.rider.databinding.ActivityMarginBindingImpl
import com.valrizo.rider.ui.account.activity.MarginActivity
import com.valrizo.rider.wxapi.WXPayEntryActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast

/** The deposit page: paying what is missing up to 100 (WeChat or Alipay) and refunding it to the balance. */
@RunWith(RobolectricTestRunner::class)
class MarginTest {
    private lateinit var backend: StubBackend
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Started before each test and stopped after it; the payment test matches its entries against
     * the JSON of the orders the backend created.
     */
    private val httpLog = TestSupport.HttpLog()

    @Before
    fun guard() {
        // the payment SDKs reach for their servers: pom.xml keeps every name but localhost unresolvable
        check(System.getProperty("jdk.net.hosts.file") != null) { "run through Maven (surefire's argLine)" }
        httpLog.start()
    }

    @After
    fun stop() {
        httpLog.stop()
        backend.stop()
    }

    /** Starts the backend with rider R1001's deposit at [deposit] (a copy of the seed), logs in, opens the page. */
    private fun openMargin(deposit: String = "100.00"): MarginActivity {
        // The seed is edited by plain text replacement, so it takes effect only if the seed holds
        // exactly that EarnestBalance literal; with the default 100.00 the replacement changes
        // nothing and the deposit stays full.
        backend = TestSupport.startBackend { it.replace("\"EarnestBalance\": 100.00", "\"EarnestBalance\": $deposit") }
        TestSupport.logIn(backend)
        val page = Robolectric.buildActivity(MarginActivity::class.java).setup().get()
        // The tests read the refund text and tap the buttons only once this wait has loaded the
        // rider's values.
        TestSupport.waitUntil { page.viewModel.rider.value != null }
        return page
    }

    /**
     * The refund button is reached through the generated binding's mboundView3 field, which data
     * binding creates for a bound view that has no id.
     */
    private fun refundButton(page: MarginActivity) = (page.binding as ActivityMarginBindingImpl).mboundView3
    /**
     * The channel chooser is a PopupWindow, found as the latest one shown on the application's
     * shadow; this returns null when none was shown.
     */
    private fun popup(): PopupWindow? = shadowOf(app).latestPopupWindow

    @Test
    fun payingCreatesTheOrderForWhatIsMissingAndNeitherSdkPaysIt() {
        val page = openMargin(deposit = "30.00")
        // With a deposit of 30.00, the refundable amount shown is the whole deposit.
        assertEquals("¥30.00", page.binding.refund.text.toString())

        page.binding.pay.performClick()
        assertTrue(popup()!!.isShowing)
        popup()!!.contentView.findViewById<View>(PayR.id.tv_weChat)!!.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "您还未安装微信客户端" }
        // the backend's answer: a new unpaid WeChat order for 70
        assertTrue(httpLog.any { "\"Data\":{\"Amount\":70.00," in it && "\"PayChannelType\":2," in it && "\"Status\":0," in it })

        // Second attempt for the same missing amount, this time through the Alipay entry of the
        // popup.
        page.binding.pay.performClick()
        // up for minutes, as a device is: the SDK's own 3 s guard between pay calls lets it on to
        // its servers, which test-hosts keeps unresolvable (a device offline)
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        popup()!!.contentView.findViewById<View>(PayR.id.tv_ali)!!.performClick()
        // Waits up to 20 000 ms for the page to start the result screen; the failed payment is
        // reported through a result extra of false.
        val result = TestSupport.startedActivity(WXPayEntryActivity::class.java, 20_000)
        assertFalse(result.getBooleanExtra("result", true))
        assertTrue(httpLog.any { "\"Data\":{\"Amount\":70.00," in it && "\"PayChannelType\":3," in it && "\"Status\":0," in it })
        assertTrue(page.isFinishing)
        val resultPage = Robolectric.buildActivity(WXPayEntryActivity::class.java, result).setup().get()
        assertEquals(listOf("支付失败"), TestSupport.texts(resultPage))

        // Neither attempt paid anything, so the backend still holds 30, which is 70 short of 100,
        // matching both orders' Amount.
        assertEquals(30.0, runBlocking { page.viewModel.apiService.getRiderInfo() }.Data!!.EarnestBalance, 0.0)
    }

    @Test
    fun aFullDepositIsToldNoneIsNeeded() {
        val page = openMargin()
        page.binding.pay.performClick()

        // A deposit of 100 leaves nothing missing, so a toast is shown in place of the channel
        // popup.
        assertEquals("您不需要缴纳保证金", ShadowToast.getTextOfLatestToast())
        assertFalse(popup()?.isShowing == true)
    }

    @Test
    fun theRefundMovesTheDepositToTheBalanceAndThenThereIsNoneToRefund() {
        val page = openMargin()
        refundButton(page).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertTrue("您确定将保证金退款到余额吗？" in TestSupport.texts(confirm))
        confirm.findViewById<View>(R.id.tv_ok)!!.performClick()
        // After the refund the text reads 0.0, a different format from the ¥30.00 shown when the
        // page opens.
        TestSupport.waitUntil { page.binding.refund.text.toString() == "0.0" }

        val rider = runBlocking { page.viewModel.apiService.getRiderInfo() }.Data!!
        assertEquals(0.0, rider.EarnestBalance, 0.0)
        assertEquals(356.5, rider.Balance, 0.001)
        // The local Room copy is updated after the backend, so it is polled rather than asserted
        // at once.
        TestSupport.waitUntil { runBlocking { page.viewModel.riderDao.getRiderById("R1001") }!!.EarnestBalance == 0.0 }

        // A second tap with no deposit left is refused on the client with a toast.
        refundButton(page).performClick()
        assertEquals("您现在没有保证金", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anOrderThatCannotBeCreatedClosesTheLoadingDialog() {
        val page = openMargin(deposit = "30.00")
        // Stopping the backend before a channel is chosen makes order creation fail; the loading
        // dialog the tap opened must still close.
        backend.stop()
        page.binding.pay.performClick()
        popup()!!.contentView.findViewById<View>(PayR.id.tv_weChat)!!.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        TestSupport.waitUntil { !loading.isShowing }
    }
}
