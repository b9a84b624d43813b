/*
 * Shows a rider's order detail screen. It loads the order whose number arrives in the "orderNo"
 * intent extra, lists its goods, and sets a step indicator and status button from the order
 * status. A one-shot location client is started on demand, and a successful fix is reported
 * through the view model before the detail is reloaded. The entity observer dismisses the loading
 * dialog each time new detail arrives. The location listener is attached in onStart and detached,
 * with the client stopped, in onStop.
 */
package com.valrizo.rider.ui.task.order

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrizo.rider.BR
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.data.entity.OrderDetailEntity
import com.valrizo.rider.databinding.ActivityOrderDetailBinding
import com.valrizo.rider.enums.OrderStatus
import com.valrizo.rider.ext.isFix
import com.valrizo.rider.ui.task.BNaviGuideActivity
import com.valrizo.rider.ui.task.adapter.GoodsAdapter
import com.valrizo.rider.util.DataStoreUtil
import com.valrizo.rider.widget.DialogUtil
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.bikenavi.BikeNavigateHelper
import com.baidu.mapapi.bikenavi.adapter.IBEngineInitListener
import com.baidu.mapapi.bikenavi.adapter.IBRoutePlanListener
import com.baidu.mapapi.bikenavi.model.BikeRoutePlanError
import com.baidu.mapapi.bikenavi.params.BikeNaviLaunchParam
import com.baidu.mapapi.model.LatLng
import com.qb.code.stepview.StepView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 功能: 订单详情
 */
@AndroidEntryPoint
class OrderDetailActivity : Hilt_OrderDetailActivity<OrderDetailViewModel, ActivityOrderDetailBinding>() {
    /**
     * Stays empty until onCreate reads the extra, and while it is empty loadData does nothing.
     */
    private var orderNo: String = ""

    /**
     * Assigned in onCreate, which the Activity lifecycle runs before the onStart and onStop that
     * use it.
     */
    private lateinit var client: LocationClient

    /**
     * Registered in onStart and unregistered in onStop, so fixes are delivered only while the
     * screen is started.
     */
    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Only GPS, network and offline fixes are usable. After the position is reported, the
            // detail is reloaded, which also dismisses the dialog shown by startLocating; a failed
            // fix dismisses it at once.
            if (location.isFix) {
                Log.d("测试", "定位成功")
                viewModel.reportLocation(longitude = location.longitude, latitude = location.latitude) {
                    loadData()
                }
            } else {
                viewModel.events.dismissLoadingEvent.call()
            }
        }

    }

    /**
     * Binds the view model and an OrderActions instance as the layout's click variable, so layout
     * click expressions reach the OrderActions methods.
     */
    override fun layoutConfig(): ViewConfig {
        return ViewConfig(R.layout.activity_order_detail).apply {
            setViewModelVariableId(BR.viewModel)
            addBindingParam(BR.click, OrderActions())
        }
    }

    override fun initViews() {
        binding.toolbarBinding.run {

            titleText.text = "订单详情"

            // The anonymous listener holds its own lastClickTime, so the throttle applies to this
            // back button alone.
            backIcon.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                override fun onClick(view: View?) {
                    run {
                        // lastClickTime starts at 0, so the first tap always closes the screen. Any
                        // tap within 1500 ms of the previous tap is ignored.
                        val now = System.currentTimeMillis()
                        // the click time is recorded even when the click is ignored
                        val interval = now - lastClickTime
                        lastClickTime = System.currentTimeMillis()
                        // Example: taps at 0, 1000 and 2000 ms after the first give intervals of
                        // 1000 ms each time, so the second and third taps are both ignored,
                        // because every tap resets the timer.
                        if (interval < 1500) {
                            return@run
                        }
                        this@OrderDetailActivity.finish()
                    }
                }

            })
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@OrderDetailActivity)

            val adapter = GoodsAdapter()

            this.adapter = adapter

            // This call loads only if orderNo is already set when initViews runs; onCreate also
            // requests the detail itself after reading the extra.
            loadData()

            // Every new entity closes the loading dialog, and both the location report and the
            // cancel flow rely on this to end their loading state after the reload.
            viewModel.entity.observe(this@OrderDetailActivity, object : Observer<OrderDetailEntity> {
                override fun onChanged(value: OrderDetailEntity) {
                    viewModel.events.dismissLoadingEvent.call()

                    value.init(value.Status)
                    adapter.setList(value.Goods)
                    adapter.notifyDataSetChanged()

                    // PICKED_UP, ARRIVED and OPENED disable the button and grey its text. WAITING
                    // sets only white text and a label and never re-enables the button, and any
                    // other status leaves the button as it was.
                    when (value.orderStatus) {
                        OrderStatus.WAITING -> {
                            binding.stepView.setStep(StepView.Step.ONE)
                            binding.mboundView13.setTextColor(Color.WHITE)
                            // OrderType 1 shows the one-click cabinet-open label, and every other
                            // type shows the awaiting-pickup label.
                            if (value.OrderType != 1) {
                                binding.mboundView13.text = "待取货"
                            } else {
                                binding.mboundView13.text = "一键开柜"
                            }
                        }

                        OrderStatus.PICKED_UP -> {
                            binding.stepView.setStep(StepView.Step.TWO)
                            binding.mboundView13.text = "已取货"
                            binding.mboundView13.isEnabled = false
                            binding.mboundView13.setTextColor(ContextCompat.getColor(this@OrderDetailActivity, R.color.text_8c9099))
                        }

                        OrderStatus.ARRIVED -> {
                            binding.stepView.setStep(StepView.Step.THREE)
                            binding.mboundView13.text = "已送达"
                            binding.mboundView13.isEnabled = false
                            binding.mboundView13.setTextColor(ContextCompat.getColor(this@OrderDetailActivity, R.color.text_8c9099))
                        }

                        // OPENED shares step two with PICKED_UP, so only the button label tells
                        // these two statuses apart.
                        OrderStatus.OPENED -> {
                            binding.stepView.setStep(StepView.Step.TWO)
                            binding.mboundView13.text = "柜子已打开"
                            binding.mboundView13.isEnabled = false
                            binding.mboundView13.setTextColor(ContextCompat.getColor(this@OrderDetailActivity, R.color.text_8c9099))
                        }

                        else -> {

                        }
                    }
                }

            })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isOnceLocation means each client.start() yields a single fix, so startLocating has to be
        // called again for every report.
        val option = LocationClientOption().apply {
            isOnceLocation = true
            isOpenGps = true
            setLocationMode(LocationClientOption.LocationMode.Battery_Saving)
            setCoorType("bd09ll")
        }

        client = LocationClient(this, option)

        // With no extras, orderNo stays empty and no detail is ever requested.
        intent?.extras?.let { bundle ->
            orderNo = bundle.getString("orderNo", "")

            viewModel.loadOrderDetail(orderNo)
        }

    }

    override fun onStart() {
        super.onStart()

        client.registerLocationListener(locationListener)
    }

    override fun onStop() {
        // The listener is removed before the client stops, so a fix still pending when the screen
        // stops never reaches the listener.
        client.unRegisterLocationListener(locationListener)
        client.stop()
        super.onStop()
    }

    override fun loadData() {
        if (orderNo.isEmpty()) {
            return
        }
        viewModel.loadOrderDetail(orderNo)
        // The base loadData runs only after a detail request has been issued, never on the
        // empty-orderNo path.
        super.loadData()
    }


    inner class OrderActions {

        /**
         * elapsed = now minus PanicTime. Up to 60000 ms the order cancels at once. From 60001 to
         * 300000 ms a confirmation dialog warns of a 2 yuan deduction before cancelling. Above
         * that, only a tip is shown. Example: grabbed 3 minutes ago gives 180000 ms, so the dialog
         * appears. A PanicTime later than now gives a negative value, which takes the first
         * branch.
         */
        fun cancelOrder() {
            if (viewModel.entity.value != null) {
                // PanicTime is parsed in the pattern yyyy-MM-dd HH:mm:ss using the device's
                // default time zone.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date: Date = sdf.parse(viewModel.entity.value?.PanicTime)
                val panicTime: Long = date.time

                val now = System.currentTimeMillis()

                if ((now - panicTime) <= 1 * 60 * 1000) {
                    // In both cancel branches the detail is reloaded from the cancelOrder
                    // callback, so the screen reflects the new status.
                    viewModel.cancelOrder {
                        loadData()
                    }
                } else if ((now - panicTime) > 1 * 60 * 1000 && (now - panicTime) <= 5 * 60 * 1000) {

                    DialogUtil.submit(this@OrderDetailActivity, "提示", "您现在取消订单要扣款2元！", this@OrderDetailActivity) {
                        viewModel.cancelOrder {
                            loadData()
                        }
                    }
                } else {
                    DialogUtil.showTips(this@OrderDetailActivity, "抢单时间已经超过5分钟，不能取消订单", this@OrderDetailActivity, "确认")
                }
            }
        }

        /**
         * The single fix from this start goes to locationListener. The dialog shown here closes
         * either on a failed fix or through the entity observer after the reload.
         */
        fun startLocating() {
            this@OrderDetailActivity.client.start()

            viewModel.events.showLoadingEvent.call()
        }

        /**
         * Route planning starts only after the navigation engine initialises, and the guide screen
         * opens only when planning succeeds. Init and planning failures are silently ignored.
         */
        fun startBikeNavigation(destLat: Double, destLng: Double) {
            BikeNavigateHelper.getInstance().initNaviEngine(this@OrderDetailActivity, object : IBEngineInitListener {
                override fun engineInitSuccess() {
                    val destinationLatLng = LatLng(destLat, destLng)//结束点
                    // The start point is read from DataStoreUtil's "latitude" and "longitude"
                    // keys, each defaulting to 0.0, not from this screen's location client.
                    var lat = DataStoreUtil.read("latitude", 0.0)
                    var lng = DataStoreUtil.read("longitude", 0.0)

                    val startPoint = LatLng(lat, lng)//起点
                    Log.d("TAG", startPoint.toString())
                    val param = BikeNaviLaunchParam()
                        .stPt(startPoint)
                        .endPt(destinationLatLng)
                        .vehicle(0)
                    BikeNavigateHelper.getInstance().routePlanWithParams(param, object : IBRoutePlanListener {
                        override fun onRoutePlanStart() {

                        }

                        override fun onRoutePlanSuccess() {
                            startActivity(Intent(this@OrderDetailActivity, BNaviGuideActivity::class.java))
                        }

                        override fun onRoutePlanFail(bikeRoutePlanError: BikeRoutePlanError) {
                            //路径规划失败
                        }

                    })
                }

                override fun engineInitFail() {

                }

            })
        }

        /**
         * 加载柜门号
         */
        fun loadCabinetNumbers() {
            // A List result is treated as cabinet door numbers, and any other result reloads the
            // detail. Example: ["3","7"] hides the button and mboundView12, then shows "柜门号：3格 7格
            // " in mboundView14.
            viewModel.pickUp {
                if (it is List<*>) {
                    binding.mboundView13.visibility = View.INVISIBLE
                    binding.mboundView12.visibility = View.INVISIBLE
                    binding.mboundView14.visibility = View.VISIBLE
                    val doorNumbers = StringBuilder()
                    doorNumbers.append("柜门号：")
                    it.forEach {
                        doorNumbers.append(it as String)
                        doorNumbers.append("格")
                        doorNumbers.append(" ")
                    }
                    binding.mboundView14.text = doorNumbers
                } else {
                    loadData()
                }
            }
        }
    }


}
