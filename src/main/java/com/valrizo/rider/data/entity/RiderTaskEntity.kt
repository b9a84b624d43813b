/*
 * Holds one rider task, whose state is mapped from a status code only when init runs.
 */
package com.valrizo.rider.data.entity

import com.valrizo.rider.enums.RiderTaskState

data class RiderTaskEntity(
    val AwardsLimit: Int,
    val AwardsShow: String,
    val AwardsType: Int,
    val CompeletedTimes: Int,
    val Id: String,
    val Requires: Int,
    val TaskStatus: Int,
    val TaskType: Int,
    val Title: String
) {
    /**
     * Null until init runs; it sits outside the constructor, so equals and copy ignore it.
     */
    var riderState: RiderTaskState? = null

    fun init(status: Int) {
        this.riderState = RiderTaskState.fromStatus(status)
    }
}
