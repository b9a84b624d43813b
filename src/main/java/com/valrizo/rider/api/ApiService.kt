/*
 * Declares the rider app's Retrofit endpoints, all as POST suspend functions that must be called
 * from a coroutine and that return their payload wrapped in Res. Most take a RequestBody that the
 * caller builds, while the rider info lookup and the withdraw account and type lookups send no
 * body. Endpoints that answer with no payload are typed Res<Void>.
 */
package com.valrizo.rider.api

import com.valrizo.rider.data.Res
import com.valrizo.rider.data.entity.HtmlTextEntity
import com.valrizo.rider.data.entity.MarginOrderEntity
import com.valrizo.rider.data.entity.OrderDetailEntity
import com.valrizo.rider.data.entity.PayeeCodeEntity
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.entity.RiderOrderEntity
import com.valrizo.rider.data.entity.RiderTaskEntity
import com.valrizo.rider.data.entity.StatisticsEntity
import com.valrizo.rider.data.entity.TradeEntity
import com.valrizo.rider.data.entity.WithdrawAccountEntity
import com.valrizo.rider.data.entity.WithdrawTypeEntity
import com.valrizo.rider.data.entity.WxPayEntity
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    @POST("RiderLogin/GetVerifyCode")
    suspend fun getCode(@Body body: RequestBody): Res<Void>

    @POST("RiderLogin/Login")
    suspend fun login(@Body body: RequestBody): Res<RiderEntity>

    @POST("PlatformInfo/GetCode")
    suspend fun getAgreement(@Body body: RequestBody): Res<HtmlTextEntity>

    /**
     * Sent as multipart form data: the file travels as a part, while fileType goes in the URL
     * query string rather than in the form.
     */
    @Multipart
    @POST("Rider/PostRiderImage")
    suspend fun upload(@Part file: MultipartBody.Part, @Query("fileType") fileType: Int): Res<String>

    @POST("Rider/PostRiderAuthorize")
    suspend fun submitAuthorize(@Body body: RequestBody): Res<RiderEntity>

    /**
     * Takes no body, unlike the setting calls around it.
     */
    @POST("Rider/GetRiderInformation")
    suspend fun getRiderInfo(): Res<RiderEntity>

    @POST("Rider/ContactPhoneSetting")
    suspend fun setRiderPhone(@Body body: RequestBody): Res<Void>

    @POST("Rider/EMEContactSetting")
    suspend fun setEMEContact(@Body body: RequestBody): Res<Void>

    @POST("Rider/PushBinding")
    suspend fun bindingPushInfo(@Body body: RequestBody): Res<String>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike every other endpoint here.
     */
    @POST("/Account/APPPushRegist")
    suspend fun registerAppPush(@Body body: RequestBody): Res<Void>

    @POST("Rider/OrderReceiveSetting")
    suspend fun setOrderReceiveSetting(@Body body: RequestBody): Res<Void>

    /**
     * Returns a list; the payee code, trade, withdraw and order list endpoints follow the same
     * Res<List<...>> shape.
     */
    @POST("Rider/RiderTaskes")
    suspend fun getRiderTaskList(@Body body: RequestBody): Res<List<RiderTaskEntity>>

    @POST("Rider/TakeTask")
    suspend fun receiveTask(@Body body: RequestBody): Res<Void>


    @POST("Rider/PayeeCodeSetting")
    suspend fun editPayeeCode(@Body body: RequestBody): Res<Void>

    @POST("Rider/DeletePayeeCodeSetting")
    suspend fun deletePayeeCode(@Body body: RequestBody): Res<Void>

    @POST("Rider/GetRiderPayeeCode")
    suspend fun getPayeeCodeList(@Body body: RequestBody): Res<List<PayeeCodeEntity>>

    @POST("Rider/BalanceTrades")
    suspend fun getTradeList(@Body body: RequestBody): Res<List<TradeEntity>>

    @POST("Rider/GetWithDrawAccount")
    suspend fun getWithDrawAccount(): Res<List<WithdrawAccountEntity>>

    @POST("Rider/GetWithDrawType")
    suspend fun getWithDrawType(): Res<List<WithdrawTypeEntity>>


    @POST("Rider/WithDrawApply")
    suspend fun applyWithdraw(@Body body: RequestBody): Res<Void>

    @POST("RiderOrder/OrderList")
    suspend fun getRiderOrderList(@Body body: RequestBody): Res<List<RiderOrderEntity>>

    @POST("RiderOrder/OrderDetail")
    suspend fun getRiderOrderDetail(@Body body: RequestBody): Res<OrderDetailEntity>

    /**
     * Returns a MarginOrderEntity, while the Alipay and WeChat Pay endpoints below return
     * different types, a plain String and a WxPayEntity, so callers handle each payment channel
     * separately.
     */
    @POST("RiderOrder/CreateEarnestOrder")
    suspend fun createEarnestOrder(@Body body: RequestBody): Res<MarginOrderEntity>

    @POST("RiderOrder/EarnestOrderAlipay")
    suspend fun payByAliPay(@Body body: RequestBody): Res<String>

    @POST("RiderOrder/EarnestOrderWechatpay")
    suspend fun payByWeChatPay(@Body body: RequestBody): Res<WxPayEntity>

    @POST("RiderOrder/PanicOrder")
    suspend fun grabOrder(@Body body: RequestBody): Res<Void>

    /**
     * The result is a MutableList of strings, so callers may edit the returned list in place.
     */
    @POST("RiderOrder/OpenCabinet")
    suspend fun openCabinet(@Body body: RequestBody): Res<MutableList<String>>

    /**
     * Typed as Res<Any>, so the payload arrives untyped and callers must inspect or cast it
     * themselves.
     */
    @POST("RiderOrder/PickGoods")
    suspend fun pickUpGoods(@Body body: RequestBody): Res<Any>

    @POST("RiderOrder/Delivery")
    suspend fun delivery(@Body body: RequestBody): Res<Void>

    @POST("Rider/RefundEarnestToBalance")
    suspend fun refundMarginToBalance(@Body body: RequestBody): Res<Void>

    @POST("RiderOrder/CancelOrder")
    suspend fun cancelRiderOrder(@Body body: RequestBody): Res<Void>


    /**
     * Returns a single StatisticsEntity rather than a list.
     */
    @POST("Rider/Statistics")
    suspend fun getStatisticsList(@Body body: RequestBody): Res<StatisticsEntity>
}
