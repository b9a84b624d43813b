/*
 * Sets up process-wide state when the app starts. It publishes itself and a preferences DataStore
 * through companion fields, then seeds CacheManager with the stored token and initializes the
 * Baidu map SDK on the main thread. Event bus configuration and the TH setup calls run afterwards
 * on a background coroutine. attachBaseContext installs MultiDex before onCreate runs.
 */
package com.valrizo.rider.app

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.multidex.MultiDex
import com.valrizo.rider.util.DataStoreUtil
import com.baidu.mapapi.SDKInitializer
import com.baidu.techain.ac.TH
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.HiltAndroidApp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.valrizo.rider.util.CacheManager

@HiltAndroidApp
open class App : Hilt_App() {

    companion object {
        /**
         * Assigned in onCreate, so reading it before the Application is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: Application

        lateinit var dataStore: DataStore<Preferences>
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Assigned before the token read below and before any later use of App.dataStore, because
        // lateinit access throws until this runs.
        dataStore = PreferenceDataStoreFactory.create { preferencesDataStoreFile("rider_app") }
        CacheManager.instance.putToken(DataStoreUtil.readToken())
        SDKInitializer.initialize(applicationContext);
        GlobalScope.launch {
            LiveEventBus.config().lifecycleObserverAlwaysActive(true)
            TH.setAgreePolicy(applicationContext, true);
            TH.init(
                applicationContext,
                "YOUR_APP_ID",
                "YOUR_APP_KEY",
                100019,
            );
            TH.tinvoke(100019, "setDebug", arrayOf(Boolean::class.java), true);
        }
    }
}
