/*
 * Drives OrderDetailActivity under Robolectric against a StubBackend that is started and logged
 * into before each test and stopped after it. Most tests first grab an order through an ApiService
 * built by NetModule, so the backend stores this rider as the owner together with the grab time.
 * They then open the screen with the order number as the "orderNo" extra and wait until its view
 * model holds the order. Clicks on the data-bound views move the order through its statuses.
 * waitForStatus polls the view model until the reloaded order shows the expected status.
 */
package com.valrizo.rider.ui.task

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.baidu.location.LocationClient
import com.qb.code.stepview.StepView
import com.valrizo.backend.StubBackend
import com.valrizo.rider.R
import com.valrizo.rider.TestSupport
import com.valrizo.rider.api.ApiService
import com.valrizo.rider.enums.OrderStatus
import com.valrizo.rider.net.NetModule
import com.valrizo.rider.net.RequestUtil
import com.valrizo.rider.ui.task.order.OrderDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The order detail screen against the stand-in backend: open cabinet or pick up, deliver, cancel, navigate. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailTest {
    private lateinit var backend: StubBackend
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @Before
    fun logIn() {
        backend = TestSupport.startBackend()
        TestSupport.logIn(backend)
    }

    @After
    fun stopBackend() {
        backend.stop()
        // The fix type is a JVM-wide system property, so it is cleared here; otherwise the failed
        // fix set by one test would carry into the next.
        System.clearProperty(LocationClient.PROP_TYPE)
    }

    /** The app's ApiService as NetModule builds it (the logged-in rider's token). */
    private val api: ApiService by lazy {
        // JUnit makes a new instance for each test and this is lazy, so it is built on first use,
        // after logIn has run in @Before.
        NetModule.provideRetrofit(NetModule.provideOkHttpClient(), NetModule.provideBaseUrl()).create(ApiService::class.java)
    }

    /** Grabs the order as R1001 through the app's ApiService; the stand-in then dates the grab [secondsAgo]. */
    private fun grab(orderNo: String, secondsAgo: Long = 0) {
        val body = hashMapOf("Data" to hashMapOf("Longitude" to 108.32, "Latitude" to 22.82, "OrderNo" to orderNo))
        // Tag 1 is the success reply; Endpoints.grab refuses an order that is already taken, or a
        // rider below MIN_EARNEST, with tag 0, so the test stops here.
        assertEquals(1, runBlocking { api.grabOrder(RequestUtil.toRequestBody(body)) }.Tag)
        // Runs after the grab because the grab stamps PanicTime with the current time; the cancel
        // test relies on the time shifted here.
        backend.backdateGrab(orderNo, secondsAgo)
    }

    /** Opens the detail screen as a row of the task list does, and waits for the order. */
    private fun open(orderNo: String): OrderDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java).putExtra("orderNo", orderNo)
        val screen = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        // setup() takes the activity through create, start and resume, but the order reaches the
        // view model from the network, so the test polls.
        TestSupport.waitUntil { screen.viewModel.entity.value != null }
        return screen
    }

    private fun waitForStatus(screen: OrderDetailActivity, status: OrderStatus) =
        TestSupport.waitUntil { screen.viewModel.entity.value!!.orderStatus == status }

    @Test
    fun aCabinetOrderOpensShowingItsDoorsThenIsDelivered() {
        grab("P20240501001")
        var screen = open("P20240501001")
        // A lambda and not a value, because screen is reassigned when the order is reopened;
        // page() always reads the binding of the current screen.
        val page = { screen.binding }
        assertEquals(StepView.Step.ONE, page().stepView.step)
        assertEquals("一键开柜", page().mboundView13.text.toString())

        page().mboundView13.performClick()
        TestSupport.waitUntil { page().mboundView14.visibility == View.VISIBLE }
        // Endpoints.openCabinet splits Grids into door numbers and moves the order to OPENED; each
        // door is followed by a space, so the expected text ends in one.
        assertEquals("柜门号：3格 7格 ", page().mboundView14.text.toString())
        assertEquals(View.INVISIBLE, page().mboundView13.visibility)

        screen = open("P20240501001") // back on the order later: the goods are out of the cabinet
        // The reopened screen reads status OPENED and shows it as step TWO, with the cabinet
        // button now labelled as opened.
        assertEquals(StepView.Step.TWO, page().stepView.step)
        assertEquals("柜子已打开", page().mboundView13.text.toString())
        page().mboundView17.performClick() // 确认送达: a fix, then the delivery is reported
        // Endpoints.delivery accepts OPENED as well as PICKED_UP, so a cabinet order goes straight
        // from opened to ARRIVED.
        waitForStatus(screen, OrderStatus.ARRIVED)
        assertEquals(StepView.Step.THREE, page().stepView.step)
        assertEquals(View.GONE, page().mboundView17.visibility)
    }

    @Test
    fun aShopOrderIsPickedUpThenDelivered() {
        grab("P20240501002")
        val screen = open("P20240501002")
        assertEquals(listOf("排骨", "¥58.00"), TestSupport.texts(screen.binding.recyclerView))
        assertEquals("待取货", screen.binding.mboundView13.text.toString())

        // For a shop order the same button picks up instead of opening a cabinet;
        // Endpoints.openCabinet refuses any OrderType other than 1.
        screen.binding.mboundView13.performClick()
        waitForStatus(screen, OrderStatus.PICKED_UP)
        assertEquals(StepView.Step.TWO, screen.binding.stepView.step)
        assertEquals("已取货", screen.binding.mboundView13.text.toString())
        // After the pick-up the button stays on screen but is disabled.
        assertFalse(screen.binding.mboundView13.isEnabled)

        screen.binding.mboundView17.performClick()
        waitForStatus(screen, OrderStatus.ARRIVED)
        assertEquals("已送达", screen.binding.mboundView13.text.toString())
    }

    @Test
    fun cancelWithinAMinuteIsAtOnceUpToFiveMinutesAsksAndLaterIsRefused() {
        // 30 s, 180 s and 360 s fall into the three bands of Endpoints.cancel: up to 60 s is free,
        // up to 300 s costs CANCEL_FEE, and more than 300 s is refused.
        grab("P20240501001", 30)
        val soon = open("P20240501001")
        // Counting the dialogs before the click lets the check below look only at dialogs that
        // this cancel opened.
        val shownBefore = ShadowDialog.getShownDialogs().size
        soon.binding.mboundView12.performClick()
        waitForStatus(soon, OrderStatus.CANCEL)
        // only loading dialogs came up: none with a message
        assertFalse(ShadowDialog.getShownDialogs().drop(shownBefore).any { it.findViewById<TextView>(R.id.tv_message) != null })

        grab("P20240501002", 180)
        val later = open("P20240501002")
        later.binding.mboundView12.performClick()
        // In the middle band the app asks first, and only the 确定 button sends the cancel.
        assertEquals(listOf("提示", "您现在取消订单要扣款2元！", "取消", "确定"), TestSupport.texts(ShadowDialog.getLatestDialog()))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok)!!.performClick()
        waitForStatus(later, OrderStatus.CANCEL)

        grab("P20240501003", 360)
        val late = open("P20240501003")
        late.binding.mboundView12.performClick()
        // Past five minutes the backend refuses before it changes the status, and the refusal
        // appears in a dialog with one button.
        assertEquals(listOf("抢单时间已经超过5分钟，不能取消订单", "确认"), TestSupport.texts(ShadowDialog.getLatestDialog()))
    }

    @Test
    fun theAddressesStartBikeNavigationToTheStoreAndTheCustomer() {
        // There is no grab here: Endpoints.visibleOrder lets a rider see an order that nobody
        // holds, so the detail opens for an unowned order.
        val screen = open("P20240501002")
        fun routeEnd(): String {
            val intent = TestSupport.startedActivity(BNaviGuideActivity::class.java)
            // single() fails unless the guide screen shows exactly one text, and the part after
            // 终点： is the destination.
            return TestSupport.texts(Robolectric.buildActivity(BNaviGuideActivity::class.java, intent).setup().get())
                .single().substringAfter("终点：")
        }
        // Drops the intents started while the screen opened, so only the navigation intents from
        // the clicks below remain.
        app.clearNextStartedActivities()
        screen.binding.mboundView9.performClick()
        assertEquals("22.815, 108.305", routeEnd())
        screen.binding.mboundView5.performClick()
        assertEquals("22.81, 108.298", routeEnd())
    }

    @Test
    fun aFailedFixReportsNoDeliveryAndClosesTheLoadingDialog() {
        grab("P20240501002")
        val screen = open("P20240501002")
        screen.binding.mboundView13.performClick()
        waitForStatus(screen, OrderStatus.PICKED_UP)
        System.setProperty(LocationClient.PROP_TYPE, "62") // a failed fix that is no server error: no location source

        screen.binding.mboundView17.performClick()
        // Captured right after the click; waiting for this dialog to close checks that the failed
        // fix still dismisses it.
        val loading = ShadowDialog.getLatestDialog()
        TestSupport.waitUntil { !loading.isShowing }
        // Read straight from the backend: the status is still PICKED_UP, so no delivery was
        // reported.
        val order = runBlocking { api.getRiderOrderDetail(RequestUtil.toRequestBody(hashMapOf("Data" to hashMapOf("ParentOrderNo" to "P20240501002")))) }.Data!!
        assertEquals(OrderStatus.PICKED_UP.status, order.Status)
    }

    @Test
    fun noLoadingDialogStaysOnceThePickUpAndTheReloadItStartsAreDone() {
        grab("P20240501002")
        val screen = open("P20240501002")
        screen.binding.mboundView13.performClick() // its answer reloads the detail, each with a loading dialog
        waitForStatus(screen, OrderStatus.PICKED_UP)
        // Runs the work still posted to the main looper, so dialogs that posted work dismisses are
        // closed before the count.
        ShadowLooper.idleMainLooper()
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
    }
}
