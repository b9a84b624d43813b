/*
 * Shows one paged list of rider orders, whose kind comes from the "Title" argument, and lets the
 * rider grab an order or ride-navigate to a position. Every load goes through a one-shot location
 * fix. loadData resets to page 1 and starts the location client, and load-more raises pageNumber
 * and asks for a new fix. The listener then asks the view model for that page at the fixed
 * coordinates, and the orders observer reads pageNumber to decide between replacing and appending
 * rows. The last fix stays in latitude and longitude, and grabbing and navigation reuse it.
 */
package com.valrizo.rider.ui.task

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrizo.rider.R
import com.valrizo.rider.base.ViewConfig
import com.valrizo.rider.data.entity.Position
import com.valrizo.rider.data.entity.RiderOrderEntity
import com.valrizo.rider.databinding.FragmentTaskListBinding
import com.valrizo.rider.enums.OrderListType
import com.valrizo.rider.ext.isFix
import com.valrizo.rider.ext.toast
import com.valrizo.rider.ui.account.activity.MarginActivity
import com.valrizo.rider.ui.task.adapter.TaskListAdapter
import com.valrizo.rider.ui.task.order.OrderDetailActivity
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import dagger.hilt.android.AndroidEntryPoint

/**
 * 不同状态的任务列表视图
 */
@AndroidEntryPoint
class TaskListFragment : Hilt_TaskListFragment<TaskViewModel, FragmentTaskListBinding>(), OnItemClickListener {

    /**
     * Set in onCreate from the "Title" argument, which newInstance supplies; initData, onItemClick
     * and the listener all read it.
     */
    private lateinit var orderListType: OrderListType
    /**
     * Built in onCreate, started and stopped in step with the fragment's onStart and onStop.
     */
    private lateinit var client: LocationClient

    private var title: String? = null
    /**
     * Last fixed coordinates; both stay 0.0 until the first fix, and grabOrder and
     * navigateToPosition use whatever they hold.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * One-based page sent with each orders request; the observer treats 1 as a fresh list and
     * anything above it as a page to append.
     */
    private var pageNumber = 1

    /**
     * Handed to TaskListAdapter so its rows can start a grab or a navigation using this fragment's
     * location and view model.
     */
    inner class OrderActions {
        /**
         * 抢单动作
         *
         * @param orderEntity
         *            订单实体类
         */
        fun grabOrder(orderEntity: RiderOrderEntity) {
            // Until the rider has loaded, a tap does nothing.
            val rider = viewModel.rider.value ?: return
            // A balance below 100 blocks the grab: a dialog offers to open MarginActivity and no
            // request is sent. For example, 99.5 stops here while 100 goes on.
            if (rider.EarnestBalance < 100) {
                DialogUtil.showTips(context!!, "当前您的保证金不足或尚未缴纳，无法进行抢单，" + "请尽快缴纳。", this@TaskListFragment, "去缴纳保证金") { _ -> startActivity(Intent(context, MarginActivity::class.java)) }
                return
            }
            // The grab is sent with the last fix and the parent order number; once it completes,
            // the list reloads from page 1.
            viewModel.submitOrder(longitude, latitude, orderEntity.ParentOrderNo) { loadData() }
        }

        /**
         * 从当前位置骑行导航到指定位置
         *
         * @param position
         *            目的地位置
         */
        fun navigateToPosition(position: Position) {
            // The navigation engine is initialised first; route planning runs only after it
            // reports success.
            BikeNavigateHelper.getInstance().initNaviEngine(requireActivity(), object : IBEngineInitListener {
                override fun engineInitFail() {
                    context?.toast("获取位置信息异常！！")
                }

                override fun engineInitSuccess() {
                    val destination = LatLng(position.Latitude, position.Longitude)
                    val start = LatLng(latitude, longitude)
                    // The route starts at the rider's last fix and ends at the target position.
                    val param = BikeNaviLaunchParam().stPt(start).endPt(destination).vehicle(0)
                    // The guidance screen opens only after a route is planned; a failed plan
                    // leaves the rider on this list.
                    BikeNavigateHelper.getInstance().routePlanWithParams(param, object : IBRoutePlanListener {
                        override fun onRoutePlanStart() {}
                        override fun onRoutePlanSuccess() {
                            val intent = Intent(context, BNaviGuideActivity::class.java)
                            startActivity(intent)
                        }

                        override fun onRoutePlanFail(bikeRoutePlanError: BikeRoutePlanError) {}
                    })
                }
            })
        }
    }

    /**
     * 页面配置
     *
     * @return 当前页面配置细节
     */
    override fun getBindingConfig(): ViewConfig {
        return ViewConfig(R.layout.fragment_task_list)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The spinner shows until the first orders value arrives, and that value follows the first
        // location fix.
        binding.swipeRefresh.isRefreshing = true
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = TaskListAdapter(OrderActions(), orderListType)
        binding.recyclerView.adapter = adapter
        // Because the observation is sticky, a "Refresh" event posted before this view subscribed
        // also triggers a reload.
        LiveEventBus.get("Refresh", Void::class.java).observeSticky(viewLifecycleOwner) { loadData() }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The next page is fetched by asking for a new fix, because the listener sends the
            // page number current at fix time. After page 1, for example, this asks for page 2.
            pageNumber++
            client.requestLocation()
        }
        adapter.setOnItemClickListener(this)
        binding.swipeRefresh.setOnRefreshListener { loadData() }
        viewModel.orders.observe(viewLifecycleOwner) { orders: List<RiderOrderEntity>? ->
            binding.swipeRefresh.isRefreshing = false
            // pageNumber is read when the result arrives, so page 1 replaces all rows, even with a
            // null or empty list.
            if (pageNumber == 1) {
                adapter.setList(orders)
            } else {
                // A null or empty later page ends load-more, while a non-empty one is appended and
                // the footer reset. For example, an empty page 3 stops further requests until a
                // refresh.
                if (orders == null || orders.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.addData(orders)
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            // Set after every result, so the empty layout shows whenever the list ends up with no
            // rows.
            adapter.setEmptyView(R.layout.commom_empty_view)
        }
    }

    /**
     * 初始化数据
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist they must hold "Title", because title!! fails on a missing value.
        val arguments = arguments
        if (arguments != null) {
            title = arguments.getString("Title")
            orderListType = OrderListType.fromText(title!!)
        }
        //初始化当前位置
        val option = LocationClientOption()
        option.setOpenGps(true)
        // Battery-saving mode, Baidu bd09ll coordinates and a one-shot fix, so fixes come from
        // start or requestLocation rather than continuously.
        option.locationMode = LocationClientOption.LocationMode.Battery_Saving
        option.setCoorType("bd09ll")
        option.setScanSpan(8000)
        option.isOnceLocation = true
        // The client is built here, before onStart registers the listener and starts it.
        client = LocationClient(context, option)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows on the grab list open no detail page; rows on other lists open OrderDetailActivity
        // with the parent order number.
        if (orderListType == OrderListType.GRAB) return
        val orderEntity = adapter.getItem(position) as RiderOrderEntity
        val intent = Intent(context, OrderDetailActivity::class.java)
        intent.putExtra("orderNo", orderEntity.ParentOrderNo)
        startActivity(intent)
    }

    override fun onResume() {
        // With fine location granted, every resume reloads from page 1; otherwise the permission
        // is requested and loadData is not called here.
        super.onResume()
        // 存在定位权限
        if (PermissionX.isGranted(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            loadData()
        } else {
            //请求定位权限
            val permissionRequest = PermissionX.init(this).permissions(Manifest.permission.ACCESS_FINE_LOCATION)
            permissionRequest.onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "App需要您同意以下权限才能正常使用", "确定", "取消")
            }
            permissionRequest.request(object : RequestCallback {
                override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
                    if (!allGranted) {
                        Toast.makeText(requireContext(), "您拒绝了如下权限：" + deniedList, Toast.LENGTH_SHORT).show()
                    } else if (grantedList.contains(Manifest.permission_group.LOCATION)) {
                    }
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is registered before the start, so the fix this start produces reaches it
        // and loads the current page.
        client.registerLocationListener(locationListener)
        client.start()
    }

    override fun onStop() {
        // Undoes onStart in reverse order, before super.onStop.
        client.unRegisterLocationListener(locationListener)
        client.stop()
        super.onStop()
    }

    /**
     * 回到第一页并重新定位，定位成功后加载数据
     */
    override fun loadData() {
        // The page is reset before the client starts, so the fix this produces loads page 1.
        super.loadData()
        pageNumber = 1
        client.start()
    }

    /**
     * 百度定位监听器
     */
    private val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        // Runs for every fix the client delivers, whether it comes from onStart, loadData or
        // load-more.
        override fun onReceiveLocation(location: BDLocation) {
            Log.d(this.javaClass.simpleName, "定位成功")
            // Only GPS, network and offline fixes are used; failed fixes make no orders request.
            if (location.isFix) {
                //存储位置信息
                latitude = location.latitude
                longitude = location.longitude
                // The request takes the page number current at fix time, which is how refresh and
                // load-more share this one path.
                viewModel.loadOrders(location.latitude, location.longitude, orderListType.type, this@TaskListFragment.pageNumber)
                // The fix is also persisted under the "latitude" and "longitude" keys through
                // DataStoreUtil.
                DataStoreUtil.put("latitude", location.latitude)
                DataStoreUtil.put("longitude", location.longitude)
            }
        }
    }

    companion object {
        /**
         * 当前页面工厂方法
         */
        @JvmStatic
        fun newInstance(title: String): TaskListFragment {
            // Stores the title as the "Title" argument, which onCreate turns into the list type.
            val fragment = TaskListFragment()
            val args = Bundle()
            args.putString("Title", title)
            fragment.arguments = args
            return fragment
        }
    }
}
