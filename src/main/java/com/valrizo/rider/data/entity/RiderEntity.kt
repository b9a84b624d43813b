/*
 * Stores a rider's profile and account figures as one Room row in tb_rider, keyed by the Id
 * string. The riderState value sits beside the columns but is never saved, so every instance read
 * back from the database has it null until init is called.
 */
package com.valrizo.rider.data.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.valrizo.rider.enums.RiderState

/**
 * Id is not generated by Room, so the caller must supply each row's Id.
 */
@Entity(tableName = "tb_rider")
data class RiderEntity(val ApiToken: String,
                       var Avatar: String?,
                       var Balance: Double = 0.0,
                       val Birthday: String?,
                       var BizOpen: Boolean = false,
                       val ContactPhone: String?,
                       var EMEContactName: String?,
                       var EMEContactPhone: String?,
                       var EarnestBalance: Double = 0.0,
                       var HealthBackPhoto: String?,
                       var HealthFrontPhoto: String?,
                       @PrimaryKey(autoGenerate = false) val Id: String,
                       val IdCardNo: String?,
                       val IdCardPhoto: String?,
                       var NickName: String?,
                       val Openid: String?,
                       var Phone: String?,
                       var RealName: String?,
                       val Sex: Int = 0,
                       val Status: Int,
                       val Store: Int = 0,
                       val TodayCommisssion: Double = 0.0,
                       val TodayIncome: Double = 0.0,
                       val TotalIncome: Double = 0.0,
                       val TotalOrderCount: Int = 0,
                       val Unionid: String?,
){
    /**
     * Declared in the class body, so it is left out of equals, hashCode, copy and toString.
     */
    @Ignore  var riderState:RiderState? = null

    /**
     * Call this after loading or copying an instance to fill riderState.
     */
    public fun init(type: Int) {
        riderState = RiderState.fromType(type)
    }

}
