/*
 * Room database whose only table is RiderEntity, at schema version 1; RoomModule builds it and
 * exposes its DAO.
 */
package com.valrizo.rider.data.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.dao.RiderDao

@Database(
    entities = [RiderEntity::class],
    version = 1,
    exportSchema = false
)
abstract class RiderRoomBase : RoomDatabase() {

    abstract fun riderDao(): RiderDao
}
