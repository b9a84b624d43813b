/*
 * Shows the bike navigation view for an already planned route and starts guidance at once. The one
 * shared helper holds the navigation, so each lifecycle callback here forwards to it: resume,
 * pause, and quit when the page is destroyed.
 */
package com.valrizo.rider.ui.task

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.bikenavi.BikeNavigateHelper

/**
 * 骑行导航页：路线规划成功后打开（不带 extra），显示百度骑行导航视图并开始导航。
 * 导航的恢复、暂停和退出跟随本页的生命周期。
 */
class BNaviGuideActivity : AppCompatActivity() {

    /**
     * Taken from getInstance, so this page works on the shared helper rather than its own copy.
     */
    private val naviHelper: BikeNavigateHelper = BikeNavigateHelper.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper builds the navigation view for the route planned before this page opened.
        val view = naviHelper.onCreate(this)
        // If the helper builds no view, the page gets no content of its own, but navigation is
        // still started below.
        if (view != null) {
            setContentView(view)
        }
        naviHelper.startBikeNavi(this)
    }

    override fun onResume() {
        super.onResume()
        naviHelper.resume()
    }

    override fun onPause() {
        super.onPause()
        naviHelper.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        naviHelper.quit()
    }
}
