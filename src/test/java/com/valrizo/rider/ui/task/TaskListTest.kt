/*
 * Runs MainActivity under Robolectric against a StubBackend started before each test. openMain
 * logs in, grants fine location and waits until the first TaskListFragment has orders and its view
 * model has the rider. lists, adapter, orders and row then reach into the task tab's pager
 * fragments, their BaseQuickAdapter and the data-bound rows. Orders are compared by ParentOrderNo.
 * The position the lists use is steered through LocationClient system properties, which the tests
 * set and stopBackend clears.
 */
package com.valrizo.rider.ui.task

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.baidu.location.LocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.valrizo.backend.StubBackend
import com.valrizo.rider.MainActivity
import com.valrizo.rider.R
import com.valrizo.rider.TestSupport
import com.valrizo.rider.data.entity.RiderOrderEntity
import com.valrizo.rider.databinding.RecyclerItemTaskOrderListBinding
import com.valrizo.rider.ui.account.activity.MarginActivity
import com.valrizo.rider.ui.task.order.OrderDetailActivity
import com.valrizo.rider.util.CacheManager
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The task tab's order lists against the stand-in backend: loading, paging, grabbing, opening, navigating. */
@RunWith(RobolectricTestRunner::class)
class TaskListTest {
    private lateinit var backend: StubBackend
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun startBackend() {
        backend = TestSupport.startBackend()
    }

    @After
    fun stopBackend() {
        backend.stop()
        // The location properties are JVM-wide, so each one is cleared here; otherwise one test's
        // fix would carry into the next.
        System.clearProperty(LocationClient.PROP_LATITUDE)
        System.clearProperty(LocationClient.PROP_LONGITUDE)
        System.clearProperty(LocationClient.PROP_TYPE)
    }

    /** Logs in, opens the main screen (its first tab is TaskFragment) and forgets what it started. */
    private fun openMain(phone: String = "13800000001"): MainActivity {
        TestSupport.logIn(backend, phone)
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // It waits for the rider as well as the orders because a grab tapped before the rider
        // loads does nothing (see aGrabTappedBeforeTheRiderLoadedDoesNothing).
        TestSupport.waitUntil { lists(main).isNotEmpty() && orders(lists(main)[0]).isNotEmpty() && lists(main)[0].viewModel.rider.value != null }
        // Forgets the intents started during startup, so nextStartedActivity later returns only
        // what the test's clicks start.
        app.clearNextStartedActivities()
        return main
    }

    /** The TaskListFragments the task tab's pager has created, in tab order. */
    private fun lists(main: MainActivity): List<TaskListFragment> {
        val task = TestSupport.tab<TaskFragment>(main)
        // The cast fails if the task tab holds any child fragment that is not a TaskListFragment.
        return task.childFragmentManager.fragments.map { it as TaskListFragment }.sortedBy { it.tag }
    }

    @Suppress("UNCHECKED_CAST")
    private fun adapter(list: TaskListFragment) = list.binding.recyclerView.adapter as BaseQuickAdapter<RiderOrderEntity, *>

    private fun orders(list: TaskListFragment) = adapter(list).data.map { it.ParentOrderNo }

    private fun row(list: TaskListFragment, position: Int) = DataBindingUtil.getBinding<RecyclerItemTaskOrderListBinding>(
        list.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)!!

    @Test
    fun theGrabListShowsTheOrdersNearestTheFixPagesToAnEmptyPageAndReloadsOnRefresh() {
        System.setProperty(LocationClient.PROP_LATITUDE, "22.815")
        System.setProperty(LocationClient.PROP_LONGITUDE, "108.305") // at the west street shop
        val grab = lists(openMain())[0]
        // Endpoints.orderList sorts list 1 by great-circle distance from the sent position to each
        // store, nearest first; at this fix the first store is 0 km away, which shows as 0.0km.
        assertEquals(listOf("P20240501002", "P20240501001", "P20240501003"), orders(grab))
        assertEquals("0.0km", row(grab, 0).textView16.text.toString())

        grab.binding.recyclerView.scrollToPosition(adapter(grab).itemCount - 1) // the load-more row
        // Endpoints.page returns no rows past the three orders, so the next page comes back empty,
        // loading ends and the list keeps 3.
        TestSupport.waitUntil { adapter(grab).loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(3, orders(grab).size)

        System.clearProperty(LocationClient.PROP_LATITUDE)
        System.clearProperty(LocationClient.PROP_LONGITUDE) // back at the east gate market
        // A post on the Refresh channel makes the list reload with the default fix, and a
        // different order becomes the nearest.
        LiveEventBus.get("Refresh", Void::class.java).post(null)
        TestSupport.waitUntil { orders(grab).first() == "P20240501001" }
    }

    @Test
    fun grabbingWithADepositOf100MovesTheOrderToInProgressWhoseRowOpensItsDetail() {
        val main = openMain()
        val grab = lists(main)[0]
        // Endpoints.grab needs EarnestBalance of at least MIN_EARNEST (100); this rider passes, so
        // the grabbed order leaves the grab list.
        row(grab, 0).detailMokaState.performClick()
        TestSupport.waitUntil { orders(grab) == listOf("P20240501003", "P20240501002") }

        main.findViewById<TabLayout>(R.id.tab)!!.getTabAt(1)!!.select()
        // Selecting the second tab makes the pager create the in-progress list, which is why the
        // test waits for a second fragment.
        TestSupport.waitUntil { lists(main).size > 1 && orders(lists(main)[1]).isNotEmpty() }
        val processing = lists(main)[1]
        // List 2 holds the rider's unfinished orders sorted by PanicTime, newest first, so the
        // order just grabbed comes before P20240501004.
        assertEquals(listOf("P20240501001", "P20240501004"), orders(processing))
        processing.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = app.nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("P20240501001", intent.getStringExtra("orderNo"))
    }

    @Test
    fun belowADepositOf100TheTipOpensTheMarginScreenAndNothingIsSent() {
        val grab = lists(openMain("13800000002"))[0]
        val shownBefore = ShadowDialog.getShownDialogs().size
        row(grab, 0).detailMokaState.performClick()
        val tip = ShadowDialog.getLatestDialog()
        // This rider is below the deposit of 100, and the tip appears without any grab request.
        assertEquals(listOf("当前您的保证金不足或尚未缴纳，无法进行抢单，请尽快缴纳。", "去缴纳保证金"), TestSupport.texts(tip))
        tip.findViewById<TextView>(R.id.tv_ok)!!.performClick()
        assertEquals(MarginActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // pull to refresh and wait for the answer: no grab went out (no loading dialog, no refusal toast)
        grab.binding.swipeRefresh.isRefreshing = true
        grab.loadData()
        TestSupport.waitUntil { !grab.binding.swipeRefresh.isRefreshing }
        // A grab would open a loading dialog, so exactly one more dialog than before means only
        // the tip was shown.
        assertEquals(shownBefore + 1, ShadowDialog.getShownDialogs().size)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("P20240501001", "P20240501003", "P20240501002"), orders(grab))
    }

    @Test
    fun theAddressesStartBikeNavigationFromTheRiderToThatPlace() {
        val grab = lists(openMain())[0]
        fun route(): List<String> {
            val intent = TestSupport.startedActivity(BNaviGuideActivity::class.java)
            return TestSupport.texts(Robolectric.buildActivity(BNaviGuideActivity::class.java, intent).setup().get())
        }
        row(grab, 0).parentCV.performClick()
        // No fix was set, so the route starts at the default position; only the destination
        // changes between the two tapped views.
        assertEquals(listOf("骑行导航\n起点：22.82, 108.32\n终点：22.82, 108.321"), route())
        row(grab, 0).deviderView.performClick()
        assertEquals(listOf("骑行导航\n起点：22.82, 108.32\n终点：22.825, 108.33"), route())
    }

    @Test
    fun withoutTheLocationPermissionTheListAsksForIt() {
        TestSupport.logIn(backend)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        TestSupport.waitUntil {
            // generateSequence drains the started intents until null; Robolectric delivers a
            // permission request as an intent that carries the requested names in this extra.
            generateSequence { app.nextStartedActivity }.any {
                it.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")
                    ?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true
            }
        }
    }

    @Test
    fun aFailedFixKeepsTheLastPositionForNavigation() {
        val grab = lists(openMain())[0]
        System.setProperty(LocationClient.PROP_TYPE, "62") // a failed fix that is no server error: no location source
        // loadData asks for a new fix; with the fix failing, the navigation below must still start
        // from the position obtained in openMain.
        grab.loadData()
        ShadowLooper.idleMainLooper()
        row(grab, 0).parentCV.performClick()
        val intent = TestSupport.startedActivity(BNaviGuideActivity::class.java)
        assertTrue(TestSupport.texts(Robolectric.buildActivity(BNaviGuideActivity::class.java, intent).setup().get()).single().contains("起点：22.82, 108.32"))
    }

    @Test
    fun aGrabTappedBeforeTheRiderLoadedDoesNothing() {
        CacheManager.instance.putToken("seed-token-1") // R1001 as the seed keeps him, so a restarted backend knows him
        // The port is kept so the backend can be restarted at the same base URL that the app's
        // client already uses.
        val port = URL(backend.baseUrl()).port
        backend.stop()
        app.grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val log = TestSupport.HttpLog().apply { start() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // both rider requests (the tab's and the grab list's) and all else sent so far have failed
        TestSupport.waitUntil {
            // Two or more rider requests, and as many failures as POSTs, mean no request is still
            // in flight when the backend comes back.
            log.lines.count { it.startsWith("--> POST") && it.endsWith("/Rider/GetRiderInformation") } >= 2 &&
                log.lines.count { it.startsWith("<-- HTTP FAILED") } == log.lines.count { it.startsWith("--> POST") }
        }
        log.stop()
        backend = StubBackend.start(port)
        val grab = lists(main)[0]
        // Only the list reloads, so its orders arrive while its view model's rider stays null, as
        // asserted below.
        grab.loadData()
        TestSupport.waitUntil { orders(grab).isNotEmpty() }

        val shownBefore = ShadowDialog.getShownDialogs().size
        row(grab, 0).detailMokaState.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(grab.viewModel.rider.value)
        assertEquals(shownBefore, ShadowDialog.getShownDialogs().size) // no tip, no grab's loading dialog
    }

    @Test
    fun backOnTheTaskTabItShowsEachMessageOnce() {
        val main = openMain()
        val task = TestSupport.tab<TaskFragment>(main)
        TestSupport.selectTab(main, R.id.nav_personal)
        ShadowLooper.idleMainLooper()
        main.onBackPressedDispatcher.onBackPressed() // the task tab's view is made anew
        ShadowLooper.idleMainLooper()
        // The same fragment comes back and only its view is rebuilt, so observers from the first
        // view must not fire again.
        assertSame(task, TestSupport.tab<TaskFragment>(main))

        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, loadRider shows one toast; an observer kept from the first view
        // would add a second.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val shown = ShadowToast.shownToastCount()
        task.viewModel.loadRider()
        ShadowLooper.idleMainLooper()
        assertEquals(shown + 1, ShadowToast.shownToastCount())
    }
}
