/*
 * Hilt module that builds one app-wide Room database file, rider_room.db, and gives injectors the
 * RiderDao taken from that same database instance.
 */
package com.valrizo.rider.data.room

import android.content.Context

import androidx.room.Room

import com.valrizo.rider.data.room.dao.RiderDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    /**
     * The application context keeps the singleton database from holding an Activity.
     */
    @Provides
    @Singleton
    fun provideHiltRoomBase(@ApplicationContext context: Context) =
        Room.databaseBuilder(context, RiderRoomBase::class.java, "rider_room.db")
            .build()

    @Provides
    @Singleton
    fun provideRiderDao(roomBase: RiderRoomBase) = roomBase.riderDao()
}
