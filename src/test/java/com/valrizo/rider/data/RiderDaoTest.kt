/*
 * Opens the database exactly as RoomModule builds it for the app, on Robolectric's application,
 * and works through riderDao. It covers a bulk insert, an update by Id, and reads by Id, by token
 * and of all rows. The second test shows a multi-row insert is all-or-nothing: a clashing Id in
 * its second entity throws SQLiteConstraintException, the first entity is not kept, and the
 * existing row keeps its token.
 */
package com.valrizo.rider.data

import android.database.sqlite.SQLiteConstraintException
import com.valrizo.rider.data.entity.RiderEntity
import com.valrizo.rider.data.room.RiderRoomBase
import com.valrizo.rider.data.room.RoomModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rider table through the database the app builds (RoomModule, the generated _Impl classes). */
@RunWith(RobolectricTestRunner::class)
class RiderDaoTest {
    private lateinit var db: RiderRoomBase

    @Before
    fun open() {
        db = RoomModule.provideHiltRoomBase(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() = db.close()

    /**
     * Builds an entity by position. Only the token and the Id vary between riders, so a row read
     * back can be compared whole with a freshly built one, as done for R2.
     */
    private fun rider(id: String, token: String) = RiderEntity(
        token, null, 12.5, null, false, "13800000001", null, null, 100.0, null, null, id, null, null,
        "nick", null, "13800000001", null, 0, 1, 90, 0.0, 0.0, 0.0, 3, null
    )

    @Test
    fun insertUpdateAndReadByIdAndToken() = runBlocking {
        val dao = db.riderDao()
        dao.insert(rider("R1", "token-1"), rider("R2", "token-2"))
        // The copy keeps Id R1, so update rewrites that row. R2, not passed to update, must come
        // back equal to what was inserted.
        dao.update(rider("R1", "token-1").copy(Balance = 30.0, BizOpen = true, RealName = "张三"))

        val byId = dao.getRiderById("R1")!!
        assertEquals(30.0, byId.Balance, 0.0)
        assertEquals(true, byId.BizOpen)
        assertEquals("张三", byId.RealName)
        assertNull(byId.Avatar)
        assertEquals(rider("R2", "token-2"), dao.getRiderByToken("token-2"))
        // getAllRider promises no order, so the Ids are sorted before comparing.
        assertEquals(listOf("R1", "R2"), dao.getAllRider().map { it.Id }.sorted())
    }

    @Test
    fun insertingAnExistingIdAbortsTheWholeCall() = runBlocking {
        val dao = db.riderDao()
        dao.insert(rider("R1", "token-1"))
        assertThrows(SQLiteConstraintException::class.java) {
            // runBlocking is needed again because assertThrows takes a plain lambda, not a suspend
            // one.
            runBlocking { dao.insert(rider("R3", "token-3"), rider("R1", "other")) }
        }
        // R3 came before the clashing R1 in the same call, yet it is absent afterwards.
        assertEquals(listOf("R1"), dao.getAllRider().map { it.Id })
        assertEquals("token-1", dao.getRiderById("R1")!!.ApiToken)
    }
}
