/*
 * Room data access for tb_rider rows: suspend insert and update, and lookups of all rows, of one
 * row by Id, or of one row by ApiToken.
 */
package com.valrizo.rider.data.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.valrizo.rider.data.entity.RiderEntity

@Dao
interface RiderDao {

    @Insert
    suspend fun insert(vararg rider: RiderEntity)

    @Update
    suspend fun update(rider: RiderEntity)

    @Query("select * from tb_rider")
    suspend fun getAllRider(): List<RiderEntity>

    /**
     * Returns null when no row has the given Id.
     */
    @Query("select * from tb_rider where Id=(:id)")
    suspend fun getRiderById(id: String): RiderEntity?

    @Query("select * from tb_rider where ApiToken=(:token)")
    suspend fun getRiderByToken(token: String): RiderEntity?
}
