/*
 * Bottom popup for choosing Alipay or WeChat payment. The constructor inflates the layout and
 * wires its three views. Each payment choice is reported through the registered listener and then
 * closes the popup. show() dims the host window to half alpha before showing the popup, and
 * dismiss() restores full alpha, so the context must be an Activity.
 */
package com.valrizo.paylib

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

class PayPopupWindow(private val context: Context) : PopupWindow(context) {

    //    支付监听
    private var listener: ChoosePayTypeListener? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_popup_choose_pay_type, null)


//        设置外部可点击
        this.isOutsideTouchable = true
        /* 设置弹出窗口特征 */
        // 设置视图
        this.contentView = view
        // Height is 30% of the screen height, so a 2000-pixel-tall display gives a 600-pixel
        // popup, and width spans the screen.
        val dm: DisplayMetrics = context.getResources().getDisplayMetrics()
        // 设置弹出窗体的高
        this.height = (dm.heightPixels * 0.3).toInt()
        // 设置弹出窗体的宽
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Being focusable and outside-touchable lets a tap outside or a back press close it, and
        // that goes through the overridden dismiss, which restores the dim.
        this.isFocusable = true
        // 设置动画
        this.animationStyle = android.R.style.Animation_Activity

        /* 设置可触摸  */
        this.isTouchable = true

//        初始化控件
//        关闭按钮
        val ivDismiss = view.findViewById<View>(R.id.iv_cancel)!!
        ivDismiss.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@PayPopupWindow.dismiss()
            }
        })

//        选择支付宝支付
        val tvAli = view.findViewById<View>(R.id.tv_ali)!!
        tvAli.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The listener is nullable, so with none set the click only closes the popup.
                listener?.choose(PayType.ALI)
                this@PayPopupWindow.dismiss()
            }
        })

//        选择微信支付
        val tvWeChat = view.findViewById<View>(R.id.tv_weChat)!!
        tvWeChat.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.choose(PayType.WE_CHAT)
                this@PayPopupWindow.dismiss()
            }
        })


    }

    /**
     * Each close path, including the three buttons, ends here. The cast makes a non-Activity
     * context throw ClassCastException.
     */
    override fun dismiss() {
        super.dismiss()
        val activity = context as Activity
        val lp: WindowManager.LayoutParams = activity.getWindow().getAttributes()
        lp.alpha = 1.0f
        activity.getWindow().setAttributes(lp)
    }

    /**
     * Set this before show so the first choice is delivered. A later call replaces the earlier
     * listener.
     */
    fun setChoosePayTypeListener(listener: ChoosePayTypeListener) {
        this.listener = listener
    }

    interface ChoosePayTypeListener {
        fun choose(payType: PayType)
    }

    /**
     * Anchoring to the decor view with Gravity.BOTTOM and zero offsets pins the popup to the
     * screen bottom. The alpha set here stays until dismiss runs.
     */
    fun show() {
        val activity = context as Activity
        val lp: WindowManager.LayoutParams = activity.getWindow().getAttributes()
        lp.alpha = 0.5f
        activity.getWindow().setAttributes(lp)
        // 显示在窗口底部
        showAtLocation(activity.getWindow().decorView, Gravity.BOTTOM, 0, 0);
    }
}
