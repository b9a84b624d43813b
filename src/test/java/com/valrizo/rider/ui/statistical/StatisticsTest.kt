/*
 * Tests StatisticalFragment on MainActivity: the date range set in two fields drives a paged query
 * whose totals fill the header and whose rows fill a StatisticalAdapter with a load-more module.
 * @Before opens the tab for R1001 and waits for the first statistics and for the refresh spinner
 * to stop, so every test starts from today's range. pick drives the platform DatePickerDialog that
 * each field opens.
 */
package com.valrizo.rider.ui.statistical

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.valrizo.backend.StubBackend
import com.valrizo.rider.MainActivity
import com.valrizo.rider.R
import com.valrizo.rider.TestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The statistics tab of a logged-in rider (R1001) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StatisticsTest {
    private lateinit var backend: StubBackend
    private lateinit var main: MainActivity
    private val fragment get() = TestSupport.tab<StatisticalFragment>(main)
    private val adapter get() = fragment.binding.recyclerView.adapter as StatisticalAdapter
    /**
     * The header is the first text starting with the income label, wherever it sits in the view
     * tree.
     */
    private val header get() = TestSupport.texts(fragment.binding.root).first { it.startsWith("共收入") }

    @Before
    fun openTheTab() {
        backend = TestSupport.startBackend()
        TestSupport.logIn(backend)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.selectTab(main, R.id.nav_statistical)
        TestSupport.waitUntil { fragment.viewModel.statistics.value != null && !fragment.binding.swipeRefresh.isRefreshing }
    }

    @After
    fun stopBackend() = backend.stop()

    /** Taps a date field and picks the day in the date dialog (month 1-based). */
    private fun pick(field: TextView, year: Int, month: Int, day: Int) {
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are 0-based, hence month - 1.
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waiting for the dialog to close lets the picked date reach the field before the test
        // reads it.
        TestSupport.waitUntil { !dialog.isShowing }
    }

    @Test
    fun todayHasNoDeliveriesAndShowsTheEmptyView() {
        // Both fields start at today's date in this format.
        val today = SimpleDateFormat("yyyy年MM月dd日").format(Date())
        assertEquals(today, fragment.binding.tvRefresh.text.toString())
        assertEquals(today, fragment.binding.tvIncome.text.toString())
        assertEquals("共收入 ¥0.00 配送 0个", header)
        assertEquals(0, adapter.data.size)
        assertTrue("暂无数据" in TestSupport.texts(fragment.binding.root))
    }

    @Test
    fun pickingAStartDateReloadsTheRangeWithItsTotalsRowsAndPages() {
        pick(fragment.binding.tvRefresh, 2024, 4, 29)
        assertEquals("2024年04月29日", fragment.binding.tvRefresh.text.toString())
        // The range from 29 April to the end field returns three rows.
        TestSupport.waitUntil { adapter.data.size == 3 }

        assertEquals("共收入 ¥20.50 配送 3个", header)
        // Rows come newest first.
        assertEquals(listOf("P20240430005", "P20240429013", "P20240429012"), adapter.data.map { it.SourceOrderNo })
        TestSupport.waitUntil { "用户订单号：P20240430005" in TestSupport.texts(fragment.binding.root) }
        assertTrue("+7.00" in TestSupport.texts(fragment.binding.root))
        // scrolled to its end, the list asks for page 2, which the backend answers empty: paging ends
        fragment.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        // Page 2 comes back empty, so load-more ends and no rows are added.
        TestSupport.waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(3, adapter.data.size)
    }

    @Test
    fun aRefusedRangeStopsTheSpinnerAndMarksLoadMoreFailed() {
        // A start of 28 April gives four rows; picking 27 April as the end then puts the end
        // before the start.
        pick(fragment.binding.tvRefresh, 2024, 4, 28)
        TestSupport.waitUntil { adapter.data.size == 4 }
        pick(fragment.binding.tvIncome, 2024, 4, 27)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "开始日期不能晚于结束日期" }
        // The refused reload marks load-more as Fail rather than End.
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)

        // a pull shows the spinner and calls the refresh listener (loadData); the refusal stops it
        fragment.binding.swipeRefresh.isRefreshing = true
        fragment.loadData()
        TestSupport.waitUntil { !fragment.binding.swipeRefresh.isRefreshing }
        // Two toasts in all: one for the refused pick and one for this refused reload.
        assertEquals(2, ShadowToast.shownToastCount())
    }

    @Test
    fun aFailedLoadMoreAsksForTheSamePageOnRetry() {
        pick(fragment.binding.tvRefresh, 2024, 4, 29)
        TestSupport.waitUntil { adapter.data.size == 3 }
        val end = fragment.binding.tvIncome.text
        // Setting the text directly changes the end without a reload, so only the next page
        // request carries the bad range.
        fragment.binding.tvIncome.text = "2024年04月28日" // before the start: the backend refuses page 2
        fragment.binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        TestSupport.waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.Fail }

        fragment.binding.tvIncome.text = end
        // A fresh log started just before the retry records only the retry's request.
        val log = TestSupport.HttpLog().apply { start() }
        // The last adapter item is the load-more footer, and clicking it retries.
        fragment.binding.recyclerView.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.performClick() // retry
        TestSupport.waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        log.stop()
        // The retry asks for page 2 again, not page 3.
        assertTrue(log.any { "\"PageIndex\":2" in it })
    }
}
