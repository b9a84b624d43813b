package com.valrizo.rider

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.valrizo.rider.app.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking

/**
 * The app as started again after a rider logged in: the token an earlier run stored is on disk
 * before App starts.
 */
class StoredTokenApp : App() {
    companion object {
        const val TOKEN = "seed-token-1"
    }

    override fun onCreate() {
        val job = Job()
        val earlierRun = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            preferencesDataStoreFile("rider_app")
        }
        runBlocking {
            earlierRun.edit { it[stringPreferencesKey("ApiToken")] = TOKEN }
            job.cancelAndJoin()
        }
        super.onCreate()
    }
}
