package com.valrizo.rider.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valrizo.rider.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.TokenManager

object DataStoreUtil {
    val dataStore: DataStore<Preferences> = App.Companion.dataStore()

    fun readToken(): String {
        val key = stringPreferencesKey("ApiToken")
        // Blocks the calling thread until the first preferences snapshot is available
        val value = runBlocking { dataStore.data.first() }
        // A token that was never saved reads as an empty string, not null.
        return value[key] ?: ""
    }

    fun putToken(scope: CoroutineScope, value: String) {
        scope.launch {
            val key = stringPreferencesKey("ApiToken")
            dataStore.edit {
                it[key] = value
            }
        }
        // Runs without waiting for the launched write, so readToken may briefly still return the
        // old value.
        TokenManager.Companion.getInstance().setToken(value)
    }
}
