package com.valrizo.rider.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.valrizo.rider.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object DataStoreUtil {
    // The running App's store, read each time: a new App (as in each test) brings its own.
    val dataStore: DataStore<Preferences> get() = App.dataStore

    fun readToken(): String {
        val key = stringPreferencesKey("ApiToken")
        // Blocks the calling thread until the first preferences snapshot is available
        val preferences = runBlocking { dataStore.data.first() }
        // A token that was never saved reads as an empty string, not null.
        return preferences[key] ?: ""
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
        CacheManager.instance.putToken(value)
    }

    /**
     * Stores a number under its own key; the write runs in the background.
     */
    fun put(key: String, value: Double) {
        GlobalScope.launch {
            dataStore.edit { it[doublePreferencesKey(key)] = value }
        }
    }

    /**
     * Blocks until the stored number is read; a key never written gives defaultValue.
     */
    fun read(key: String, defaultValue: Double): Double =
        runBlocking { dataStore.data.first() }[doublePreferencesKey(key)] ?: defaultValue
}
