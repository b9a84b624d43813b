/*
 * Handles push-service broadcasts. Any action other than the expected push event action is
 * ignored; otherwise the integer "event_type" extra picks a branch. Type 1 carries the push id,
 * which is stored under the preference key "PushId" in a coroutine and also posted on the
 * LiveEventBus channel of the same name. Type 2 logs the connection state, and type 4 posts an
 * empty "Refresh" event. The other branches only read extras.
 */
package com.valrizo.rider.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

import com.valrizo.rider.util.DataStoreUtil
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushReceiver : BroadcastReceiver() {

    companion object {
        val TAG: String = PushReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent gives a null action, which fails this comparison and returns, so intent is
        // non-null below; context is never used.
        if ("com.baidu.techain.push.action.PUSH_EVENT" != intent?.action) {
            return
        }
        intent.run {
            this.extras?.run {
                // Bundle.getInt returns 0 for a missing key, so extras without "event_type" fall
                // into branch 0.
                when (this.getInt("event_type")) {
                    0 -> {
                        this.getString("title")
                        this.getString("content")
                        this.getString("extra")
                    }
                    1 -> {
                        Log.d(TAG, "onReceive: Push服务启动成功")
                        //1 - 服务启动消息，pushId
                        val pushId = this.getString("push_uid")!!
                        // The DataStore write runs in GlobalScope, which is not tied to the
                        // receiver, and the post below does not wait for it, so listeners may get
                        // the id before it is persisted.
                        GlobalScope.launch {
                            DataStoreUtil.dataStore.edit { settings: MutablePreferences ->
                                val stringKey = stringPreferencesKey("PushId")
                                settings.set(stringKey, pushId)
                            }
                        }
                        LiveEventBus.get("PushId", String::class.java)
                            .post(pushId);
                    }
                    2 -> {
                        val connStatus = this.getBoolean("conn_status")
                        Log.d(TAG, "onReceive: Push服务Status$connStatus")
                        //2 - 服务状态消息，connStatus
                    }
                    3 -> {
                        this.getString("id")
                        this.getString("description")
                        this.getString("content")
                    }
                    4 -> {
                        this.getString("id")
                        this.getString("title")
                        this.getString("content")
                        this.getString("extra")
                        // Only the signal matters here: the channel is typed Void and carries
                        // null.
                        LiveEventBus.get("Refresh", Void::class.java)
                            .post(null);
                    }
                    5 -> {
                        this.getString("id")
                        this.getInt("id")
                    }
                    else -> {}
                }
            }
        }
    }
}
