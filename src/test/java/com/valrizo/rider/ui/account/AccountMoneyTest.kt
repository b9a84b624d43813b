/*
 * Each test logs in as the seeded rider through TestSupport.logIn against its own StubBackend. It
 * then opens MyAccountActivity, TradeListActivity or WithdrawActivity and reads their bindings,
 * toasts and the intents they start. Withdrawals made through the screen's own apiService add
 * trade rows, which the list then pages through. A withdrawal made on screen is checked in three
 * places: the page text, the backend's getRiderInfo and the rider row in Room.
 */
package com.valrizo.rider.ui.account

import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valrizo.backend.StubBackend
import com.valrizo.rider.R
import com.valrizo.rider.TestSupport
import com.valrizo.rider.databinding.ActivityWithdrawBindingImpl
import com.valrizo.rider.databinding.RecyclerItemAccountTradeDetailListBinding
import com.valrizo.rider.ui.account.activity.AccountActivity
import com.valrizo.rider.ui.account.activity.MarginActivity
import com.valrizo.rider.ui.account.activity.MyAccountActivity
import com.valrizo.rider.ui.account.activity.TradeListActivity
import com.valrizo.rider.ui.account.activity.WithdrawActivity
import com.valrizo.rider.ui.account.adapter.TradeListAdapter
import com.valrizo.rider.ui.web.WebActivity
import com.valrizo.rider.net.RequestUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** My account, the trade list and withdrawing, as rider R1001 against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountMoneyTest {
    /**
     * The backend is started per test, not per class, because tests change its balance and trade
     * rows and stop it outright. Those changes must not carry over.
     */
    private lateinit var backend: StubBackend

    @Before
    fun start() {
        backend = TestSupport.startBackend()
    }

    @After
    fun stopBackend() = backend.stop()

    /**
     * nextStartedActivity removes the intent it returns, so each click below is checked only
     * against the activity that click started.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun myAccountShowsTheStoredRidersFiguresAndEachEntryOpensItsPage() {
        TestSupport.logIn(backend)
        val activity = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        val page = activity.binding
        // The figures arrive asynchronously. The balance text reaching its two-decimal form marks
        // the page as filled before the other figures are read.
        TestSupport.waitUntil { page.mcm.text.toString() == "256.50" }
        assertEquals(listOf("0.00", "27.00"), listOf(page.right.text.toString(), page.right2.text.toString()))

        page.risk.performClick()
        // risk and left both open AccountActivity. Only the int extra "type", 1 or 2, tells them
        // apart. It is read with default 0, so a missing extra fails.
        nextStarted().let { assertEquals(AccountActivity::class.java.name, it.component!!.className); assertEquals(1, it.getIntExtra("type", 0)) }
        page.left.performClick()
        nextStarted().let { assertEquals(AccountActivity::class.java.name, it.component!!.className); assertEquals(2, it.getIntExtra("type", 0)) }
        page.mid2.performClick()
        assertEquals(WithdrawActivity::class.java.name, nextStarted().component!!.className)
        page.mcm2.performClick()
        assertEquals(MarginActivity::class.java.name, nextStarted().component!!.className)
        page.middle.performClick()
        assertEquals(TradeListActivity::class.java.name, nextStarted().component!!.className)
        page.mcm3.performClick()
        nextStarted().let { assertEquals(WebActivity::class.java.name, it.component!!.className); assertEquals(17, it.getIntExtra("type", 0)) }
    }

    @Test
    fun theTradeListPagesByTenRefreshesAndShowsEachRowsKind() {
        TestSupport.logIn(backend)
        val activity = Robolectric.buildActivity(TradeListActivity::class.java).setup().get()
        val adapter = activity.binding.recyclerView.adapter as TradeListAdapter
        // The seed gives three trade rows. Waiting for the refresh spinner to stop as well ensures
        // the first load has ended before more rows are added.
        TestSupport.waitUntil { adapter.data.size == 3 && !activity.binding.swipeRefreshLayout.isRefreshing }

        // Eight withdrawals of 1.00, each of which must come back with Tag 1, bring the rows to
        // 11. After a refresh the first page holds 10. One load-more adds the 11th, and a second
        // load-more finds nothing and ends.
        repeat(8) {
            val body = mapOf("Data" to mapOf("Amount" to "1.00", "TypeId" to "1", "AccountId" to "PC1"))
            assertEquals(1, runBlocking { activity.viewModel.apiService.applyWithdraw(RequestUtil.toRequestBody(body)) }.Tag)
        }
        // SwipeRefreshLayout offers no public way to fire its listener. The private mListener
        // field is read by reflection and called, as a pull-down gesture would.
        val refresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (refresh.get(activity.binding.swipeRefreshLayout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestSupport.waitUntil { adapter.data.size == 10 }

        adapter.loadMoreModule.loadMoreToLoading()
        TestSupport.waitUntil { adapter.data.size == 11 }
        // The 11th row is the oldest seeded trade, so the list runs newest first. The eight new
        // withdrawals take positions 0 to 7 and the seeded rows follow.
        assertEquals("2024-04-28 09:30:00", adapter.data.last().TradeTime)
        adapter.loadMoreModule.loadMoreToLoading()
        TestSupport.waitUntil { adapter.loadMoreModule.loadMoreStatus.name == "End" }
        assertEquals(11, adapter.data.size)

        // A row's binding exists only once its view holder is bound. The row is scrolled into
        // view, the test waits for the holder, and the binding is then read back from its item
        // view.
        fun row(i: Int): RecyclerItemAccountTradeDetailListBinding {
            activity.binding.recyclerView.scrollToPosition(i)
            TestSupport.waitUntil { activity.binding.recyclerView.findViewHolderForAdapterPosition(i) != null }
            return DataBindingUtil.getBinding(activity.binding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)!!
        }
        val color = { id: Int -> ContextCompat.getColor(activity, id) }
        // Row 0 is one of the new withdrawals: a minus amount, pending status, and payee and name
        // lines taken from account PC1.
        row(0).let {
            assertEquals(listOf("提现", "-1.00", "待审核", "微信：wx_zhangsan", "姓名：张三"),
                listOf(it.balanceTypeText, it.amountText, it.statusText, it.payeeText, it.nameText).map { v -> v.text.toString() })
            assertEquals(color(R.color.amount_minus), it.amountText.currentTextColor)
            assertEquals(color(R.color.status_pending), it.statusText.currentTextColor)
        }
        // Row 8 is the newest seeded trade. An income row uses the plus colour and hides both its
        // status and its payee lines.
        row(8).let {
            assertEquals("+7.00", it.amountText.text.toString())
            assertEquals(color(R.color.amount_plus), it.amountText.currentTextColor)
            assertEquals(listOf(View.GONE, View.GONE), listOf(it.statusText.visibility, it.payeeText.visibility))
        }
        // Row 9 is a seeded withdrawal that has been paid out, so its status uses the done colour.
        row(9).let {
            assertEquals(listOf("-50.00", "已到账"), listOf(it.amountText.text.toString(), it.statusText.text.toString()))
            assertEquals(color(R.color.status_done), it.statusText.currentTextColor)
        }
    }

    /**
     * The balance is set on the backend before login and before the screen opens. Three entries in
     * bankSpinner plus a loaded withdrawAccounts value show that both choice requests have
     * answered.
     */
    private fun openWithdraw(balance: String): WithdrawActivity {
        backend.setBalance("R1001", balance)
        TestSupport.logIn(backend)
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        TestSupport.waitUntil { activity.binding.bankSpinner.count == 3 && activity.viewModel.withdrawAccounts.value != null }
        return activity
    }

    private fun riderBalance(activity: WithdrawActivity) =
        runBlocking { activity.viewModel.apiService.getRiderInfo() }.Data!!.Balance

    @Test
    fun aWithdrawOf10_1From30LeavesExactly19_9ShownAndStored() {
        val activity = openWithdraw("30.0")
        val page = activity.binding
        // The submit button is reached through the generated binding's mboundView3 field, so the
        // page must be cast to ActivityWithdrawBindingImpl.
        val submit = (page as ActivityWithdrawBindingImpl).mboundView3
        TestSupport.waitUntil { page.cancelText.text.toString() == "¥30.00" }

        // confirmText copies the whole balance into the input as the raw number "30.0", not the
        // "¥30.00" shown above it.
        page.confirmText.performClick()
        assertEquals("30.0", page.amountInput.text.toString())
        // Each type reloads cardSpinner, whose entry 0 is not an account. Type 2 lists the phone
        // number and type 1 lists the wx account, so the waits key on entry 1.
        page.bankSpinner.setSelection(2)
        TestSupport.waitUntil { page.cardSpinner.count == 2 }
        assertEquals("13800000001", page.cardSpinner.getItemAtPosition(1))
        page.bankSpinner.setSelection(1)
        TestSupport.waitUntil { page.cardSpinner.getItemAtPosition(1) == "wx_zhangsan" }
        page.cardSpinner.setSelection(1)
        page.amountInput.setText("10.1")
        submit.performClick()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "已提交提现申请" }

        // The delta of 0.0 below demands the exact double 19.9 from 30.0 minus 10.1, on the page,
        // at the backend and in Room. After success the input is also cleared.
        assertEquals("¥19.90", page.cancelText.text.toString())
        assertEquals("", page.amountInput.text.toString())
        assertEquals(19.9, riderBalance(activity), 0.0)
        // The Room row is updated after the toast, so the test waits for it rather than reading it
        // once.
        TestSupport.waitUntil { runBlocking { activity.viewModel.riderDao.getRiderById("R1001") }!!.Balance == 19.9 }
    }

    @Test
    fun aMissingAmountTypeOrAccountStopsTheWithdrawWithItsMessage() {
        val activity = openWithdraw("30.0")
        val page = activity.binding
        val submit = (page as ActivityWithdrawBindingImpl).mboundView3
        // The checks run in order: amount, then type, then account. Each refusal only toasts its
        // message. idleMainLooper lets the spinner selection callbacks run before the click.
        page.bankSpinner.setSelection(1)
        page.cardSpinner.setSelection(1)
        ShadowLooper.idleMainLooper()

        submit.performClick()
        assertEquals("请您填写提现金额", ShadowToast.getTextOfLatestToast())
        page.amountInput.setText("5")
        // bankSpinner position 0 counts as no type chosen, even with an amount filled in.
        page.bankSpinner.setSelection(0)
        ShadowLooper.idleMainLooper()
        submit.performClick()
        assertEquals("请您选择提现方式", ShadowToast.getTextOfLatestToast())
        page.bankSpinner.setSelection(1)
        // Choosing type 1 again reloads cardSpinner with its first entry selected, so the account
        // check is the one that stops the submission.
        TestSupport.waitUntil { page.cardSpinner.count == 2 }
        submit.performClick()
        assertEquals("请您选择提现账号", ShadowToast.getTextOfLatestToast())

        ShadowLooper.idleMainLooper()
        // The balance is unchanged after three refused submissions, which shows none reached the
        // backend.
        assertEquals(30.0, riderBalance(activity), 0.0)
    }

    @Test
    fun withdrawChoicesThatFailToLoadAreToldAndTheScreenStaysOpen() {
        TestSupport.logIn(backend)
        // The backend is stopped after login, so the requests for withdraw choices fail. The
        // screen must report this with a toast and stay open.
        backend.stop()
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(false, activity.isFinishing)
    }

    @Test
    fun theWithdrawTypesShowUnderTheirLabelAndTheAccountsUnderTheirs() {
        val activity = openWithdraw("30.0")
        activity.binding.bankSpinner.setSelection(1)
        TestSupport.waitUntil { activity.binding.cardSpinner.getItemAtPosition(1) == "wx_zhangsan" }
        activity.binding.cardSpinner.setSelection(1)
        ShadowLooper.idleMainLooper()

        // texts lists visible texts in view order, with hints in brackets. Slicing from the first
        // label to one past the second therefore puts each spinner's chosen text directly after
        // its label.
        val shown = TestSupport.texts(activity)
        assertEquals(listOf("提现方式", "微信", "提现账户", "wx_zhangsan"), shown.subList(shown.indexOf("提现方式"), shown.indexOf("提现账户") + 2))
    }
}
