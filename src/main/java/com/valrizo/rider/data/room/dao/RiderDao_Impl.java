/*
 * Stores and reads rider records in the SQLite table tb_rider through Room, as the implementation
 * of RiderDao. The constructor builds two statement adapters. Their SQL text and their bind code
 * must list the same 26 columns in the same order. insert and update hand entities to these
 * adapters inside a write transaction. The three queries read each cursor row back into a
 * RiderEntity by looking up columns by name. Every method runs its work through
 * CoroutinesRoom.execute with the caller's Continuation, so callers see them as suspend functions.
 * The only state shared across calls is the database in __db and the two adapters, all set once in
 * the constructor.
 */
package com.valrizo.rider.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valrizo.rider.data.entity.RiderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Each method builds its own pooled statement or cursor and frees it before returning. Nothing
 * from one call is kept for the next, apart from the database handle and the two adapters.
 */
@SuppressWarnings("unchecked")
public final class RiderDao_Impl implements RiderDao {
  /**
   * Database that every adapter and query runs against; it also supplies the begin, success and
   * end transaction calls used by insert and update.
   */
  private final RoomDatabase __db;

  /**
   * Reusable INSERT for tb_rider. EntityInsertionAdapter keeps one statement built from
   * createQuery and rebinds it through bind for each entity it writes.
   */
  private final EntityInsertionAdapter<RiderEntity> __insertionAdapterOfRiderEntity;

  /**
   * Reusable UPDATE for tb_rider; handle binds one entity through bind and runs the statement
   * against the row chosen by Id.
   */
  private final EntityDeletionOrUpdateAdapter<RiderEntity> __updateAdapterOfRiderEntity;

  /**
   * Only wires the two adapters to the given database; no SQL runs until insert or update is
   * called.
   */
  public RiderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRiderEntity = new EntityInsertionAdapter<RiderEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes any constraint violation throw and undo this statement; the surrounding
        // transaction in insert then rolls back the whole batch. The column order here fixes the
        // placeholder number each value in bind must use, from ApiToken at 1 to Unionid at 26.
        return "INSERT OR ABORT INTO `tb_rider` (`ApiToken`,`Avatar`,`Balance`,`Birthday`,`BizOpen`,`ContactPhone`,`EMEContactName`,`EMEContactPhone`,`EarnestBalance`,`HealthBackPhoto`,`HealthFrontPhoto`,`Id`,`IdCardNo`,`IdCardPhoto`,`NickName`,`Openid`,`Phone`,`RealName`,`Sex`,`Status`,`Store`,`TodayCommisssion`,`TodayIncome`,`TotalIncome`,`TotalOrderCount`,`Unionid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RiderEntity value) {
        if (value.getApiToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApiToken());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        // Balance is a primitive double, so it needs no null branch and is bound as it stands; the
        // same holds for EarnestBalance and the income fields below.
        stmt.bindDouble(3, value.getBalance());
        if (value.getBirthday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthday());
        }
        final int _tmp;
        // SQLite has no boolean type, so BizOpen is stored as 1 for true and 0 for false; the read
        // methods turn any nonzero value back into true.
        _tmp = value.getBizOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getContactPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactPhone());
        }
        if (value.getEMEContactName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEMEContactName());
        }
        if (value.getEMEContactPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEMEContactPhone());
        }
        stmt.bindDouble(9, value.getEarnestBalance());
        if (value.getHealthBackPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHealthBackPhoto());
        }
        if (value.getHealthFrontPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHealthFrontPhoto());
        }
        // Id is bound like any other column. A null Id is written as NULL and is not rejected
        // here.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getIdCardNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdCardNo());
        }
        if (value.getIdCardPhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdCardPhoto());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNickName());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOpenid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhone());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRealName());
        }
        // Sex, Status and Store are ints bound as SQLite integers, widened to long by bindLong
        // with no change in value.
        stmt.bindLong(19, value.getSex());
        stmt.bindLong(20, value.getStatus());
        stmt.bindLong(21, value.getStore());
        // The three money-like totals go in as REAL values through bindDouble, so they keep
        // whatever fraction the double holds.
        stmt.bindDouble(22, value.getTodayCommisssion());
        stmt.bindDouble(23, value.getTodayIncome());
        stmt.bindDouble(24, value.getTotalIncome());
        stmt.bindLong(25, value.getTotalOrderCount());
        // Unionid fills the last placeholder, 26, which must match the 26 question marks in VALUES
        // or the statement will not bind.
        if (value.getUnionid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUnionid());
        }
      }
    };
    // Rewrites every column of an existing row. Unlike the insert adapter, its statement has one
    // extra placeholder, for the WHERE clause.
    this.__updateAdapterOfRiderEntity = new EntityDeletionOrUpdateAdapter<RiderEntity>(__db) {
      @Override
      public String createQuery() {
        // SET rewrites all 26 columns, Id included, and WHERE Id = ? picks the rows to change. An
        // entity whose Id is not in the table changes nothing and raises no error. OR ABORT turns
        // a constraint violation into an exception.
        return "UPDATE OR ABORT `tb_rider` SET `ApiToken` = ?,`Avatar` = ?,`Balance` = ?,`Birthday` = ?,`BizOpen` = ?,`ContactPhone` = ?,`EMEContactName` = ?,`EMEContactPhone` = ?,`EarnestBalance` = ?,`HealthBackPhoto` = ?,`HealthFrontPhoto` = ?,`Id` = ?,`IdCardNo` = ?,`IdCardPhoto` = ?,`NickName` = ?,`Openid` = ?,`Phone` = ?,`RealName` = ?,`Sex` = ?,`Status` = ?,`Store` = ?,`TodayCommisssion` = ?,`TodayIncome` = ?,`TotalIncome` = ?,`TotalOrderCount` = ?,`Unionid` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RiderEntity value) {
        if (value.getApiToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getApiToken());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAvatar());
        }
        stmt.bindDouble(3, value.getBalance());
        if (value.getBirthday() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBirthday());
        }
        final int _tmp;
        _tmp = value.getBizOpen() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getContactPhone() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContactPhone());
        }
        if (value.getEMEContactName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEMEContactName());
        }
        if (value.getEMEContactPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEMEContactPhone());
        }
        stmt.bindDouble(9, value.getEarnestBalance());
        if (value.getHealthBackPhoto() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHealthBackPhoto());
        }
        if (value.getHealthFrontPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHealthFrontPhoto());
        }
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
        if (value.getIdCardNo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdCardNo());
        }
        if (value.getIdCardPhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIdCardPhoto());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getNickName());
        }
        if (value.getOpenid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOpenid());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPhone());
        }
        if (value.getRealName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRealName());
        }
        stmt.bindLong(19, value.getSex());
        stmt.bindLong(20, value.getStatus());
        stmt.bindLong(21, value.getStore());
        stmt.bindDouble(22, value.getTodayCommisssion());
        stmt.bindDouble(23, value.getTodayIncome());
        stmt.bindDouble(24, value.getTotalIncome());
        stmt.bindLong(25, value.getTotalOrderCount());
        if (value.getUnionid() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getUnionid());
        }
        // Placeholder 27 is the WHERE key and takes the same Id as placeholder 12, so the matched
        // row keeps its Id. With a null Id the clause becomes Id = NULL, which SQL never treats as
        // true, so no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getId());
        }
      }
    };
  }

  /**
   * Inserts every entity in the array inside one transaction, so either all rows are stored or
   * none are. If any row fails, the exception skips setTransactionSuccessful and endTransaction
   * rolls back the rows already written. An empty array opens and commits a transaction that
   * writes nothing. The Object return follows the Kotlin suspend convention: it is either the Unit
   * result or a suspension marker.
   */
  @Override
  public Object insert(final RiderEntity[] entity, final Continuation<? super Unit> continuation) {
    // true selects Room's transaction executor, which suits a write that opens its own transaction
    // just below.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Only setTransactionSuccessful lets endTransaction commit; if an exception skips it,
        // endTransaction rolls the writes back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRiderEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, so a thrown insert never leaves the transaction
          // open.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Updates the row or rows whose Id matches the entity, in a transaction of its own. handle
   * counts the rows changed, but that count is not passed on. The caller gets Unit whether or not
   * any row matched.
   */
  @Override
  public Object update(final RiderEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction makes the update all-or-nothing. If handle throws, the missing success
        // mark makes endTransaction discard the change.
        __db.beginTransaction();
        try {
          __updateAdapterOfRiderEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Reads every row of tb_rider into a new list. The query has no ORDER BY, so the list follows
   * whatever order SQLite returns. An empty table yields an empty list, not null.
   */
  @Override
  public Object getAllRider(final Continuation<? super List<RiderEntity>> continuation) {
    final String _sql = "select * from tb_rider";
    // Takes a pooled statement with zero bind arguments. It must be handed back with release once
    // the cursor is done, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs this read on Room's query executor without opening a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<RiderEntity>>() {
      @Override
      public List<RiderEntity> call() throws Exception {
        // false asks DBUtil not to copy the cursor into memory first. null passes no cancellation
        // signal, so the query runs to the end once started.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop, so the mapping does not
          // depend on column positions in the table. A missing column makes getColumnIndexOrThrow
          // throw rather than read a wrong cell.
          final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ApiToken");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "Balance");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "Birthday");
          final int _cursorIndexOfBizOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "BizOpen");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactPhone");
          final int _cursorIndexOfEMEContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "EMEContactName");
          final int _cursorIndexOfEMEContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "EMEContactPhone");
          final int _cursorIndexOfEarnestBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "EarnestBalance");
          final int _cursorIndexOfHealthBackPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "HealthBackPhoto");
          final int _cursorIndexOfHealthFrontPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "HealthFrontPhoto");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIdCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCardNo");
          final int _cursorIndexOfIdCardPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCardPhoto");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NickName");
          final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "Openid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "RealName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "Sex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "Store");
          final int _cursorIndexOfTodayCommisssion = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayCommisssion");
          final int _cursorIndexOfTodayIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayIncome");
          final int _cursorIndexOfTotalIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalIncome");
          final int _cursorIndexOfTotalOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalOrderCount");
          final int _cursorIndexOfUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "Unionid");
          // Sized to the cursor's row count, so the list does not have to grow as rows are added.
          final List<RiderEntity> _result = new ArrayList<RiderEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false when none remain.
          while(_cursor.moveToNext()) {
            final RiderEntity _item;
            final String _tmpApiToken;
            // getString yields null for a NULL cell, so a String field stored as NULL by bind
            // comes back as null here.
            _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final boolean _tmpBizOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBizOpen);
            // Any nonzero stored value counts as true: 1 or 5 both give true, and only 0 gives
            // false.
            _tmpBizOpen = _tmp != 0;
            final String _tmpContactPhone;
            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            final String _tmpEMEContactName;
            _tmpEMEContactName = _cursor.getString(_cursorIndexOfEMEContactName);
            final String _tmpEMEContactPhone;
            _tmpEMEContactPhone = _cursor.getString(_cursorIndexOfEMEContactPhone);
            final double _tmpEarnestBalance;
            _tmpEarnestBalance = _cursor.getDouble(_cursorIndexOfEarnestBalance);
            final String _tmpHealthBackPhoto;
            _tmpHealthBackPhoto = _cursor.getString(_cursorIndexOfHealthBackPhoto);
            final String _tmpHealthFrontPhoto;
            _tmpHealthFrontPhoto = _cursor.getString(_cursorIndexOfHealthFrontPhoto);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIdCardNo;
            _tmpIdCardNo = _cursor.getString(_cursorIndexOfIdCardNo);
            final String _tmpIdCardPhoto;
            _tmpIdCardPhoto = _cursor.getString(_cursorIndexOfIdCardPhoto);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpOpenid;
            _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpRealName;
            _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpStore;
            _tmpStore = _cursor.getInt(_cursorIndexOfStore);
            final double _tmpTodayCommisssion;
            _tmpTodayCommisssion = _cursor.getDouble(_cursorIndexOfTodayCommisssion);
            final double _tmpTodayIncome;
            _tmpTodayIncome = _cursor.getDouble(_cursorIndexOfTodayIncome);
            final double _tmpTotalIncome;
            _tmpTotalIncome = _cursor.getDouble(_cursorIndexOfTotalIncome);
            final int _tmpTotalOrderCount;
            _tmpTotalOrderCount = _cursor.getInt(_cursorIndexOfTotalOrderCount);
            final String _tmpUnionid;
            _tmpUnionid = _cursor.getString(_cursorIndexOfUnionid);
            // Constructor arguments follow the insert column order. Swapping two values of the
            // same type, such as two Strings, would still compile but put data in the wrong field.
            _item = new RiderEntity(_tmpApiToken,_tmpAvatar,_tmpBalance,_tmpBirthday,_tmpBizOpen,_tmpContactPhone,_tmpEMEContactName,_tmpEMEContactPhone,_tmpEarnestBalance,_tmpHealthBackPhoto,_tmpHealthFrontPhoto,_tmpId,_tmpIdCardNo,_tmpIdCardPhoto,_tmpNickName,_tmpOpenid,_tmpPhone,_tmpRealName,_tmpSex,_tmpStatus,_tmpStore,_tmpTodayCommisssion,_tmpTodayIncome,_tmpTotalIncome,_tmpTotalOrderCount,_tmpUnionid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement both happen even if mapping
          // throws. Once released, the statement is back in the pool and must not be touched
          // again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a rider by ApiToken and returns the first matching row, or null when none matches. If
   * several rows share a token, only the first the cursor yields is used, and with no ORDER BY
   * which row that is is not fixed.
   */
  @Override
  public Object getRiderByToken(final String token, final Continuation<? super RiderEntity> continuation) {
    final String _sql = "select * from tb_rider where ApiToken=(?)";
    // One bind slot, for the single question mark in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind arguments are numbered from 1, so index 1 is the token's slot.
    int _argIndex = 1;
    // A null token is bound as NULL. Since ApiToken=(NULL) is never true in SQL, such a lookup
    // finds no row and the method returns null.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    // false runs this read on Room's query executor without a transaction. The statement was bound
    // above, before the work is handed off.
    return CoroutinesRoom.execute(__db, false, new Callable<RiderEntity>() {
      @Override
      public RiderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same name-based index lookup as in getAllRider, repeated here because each call opens
          // its own cursor.
          final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ApiToken");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "Balance");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "Birthday");
          final int _cursorIndexOfBizOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "BizOpen");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactPhone");
          final int _cursorIndexOfEMEContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "EMEContactName");
          final int _cursorIndexOfEMEContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "EMEContactPhone");
          final int _cursorIndexOfEarnestBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "EarnestBalance");
          final int _cursorIndexOfHealthBackPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "HealthBackPhoto");
          final int _cursorIndexOfHealthFrontPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "HealthFrontPhoto");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIdCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCardNo");
          final int _cursorIndexOfIdCardPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCardPhoto");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NickName");
          final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "Openid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "RealName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "Sex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "Store");
          final int _cursorIndexOfTodayCommisssion = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayCommisssion");
          final int _cursorIndexOfTodayIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayIncome");
          final int _cursorIndexOfTotalIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalIncome");
          final int _cursorIndexOfTotalOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalOrderCount");
          final int _cursorIndexOfUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "Unionid");
          final RiderEntity _result;
          // moveToFirst returns false on an empty result, which leads to the null branch;
          // otherwise only this first row is read and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpApiToken;
            _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final boolean _tmpBizOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBizOpen);
            _tmpBizOpen = _tmp != 0;
            final String _tmpContactPhone;
            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            final String _tmpEMEContactName;
            _tmpEMEContactName = _cursor.getString(_cursorIndexOfEMEContactName);
            final String _tmpEMEContactPhone;
            _tmpEMEContactPhone = _cursor.getString(_cursorIndexOfEMEContactPhone);
            final double _tmpEarnestBalance;
            _tmpEarnestBalance = _cursor.getDouble(_cursorIndexOfEarnestBalance);
            final String _tmpHealthBackPhoto;
            _tmpHealthBackPhoto = _cursor.getString(_cursorIndexOfHealthBackPhoto);
            final String _tmpHealthFrontPhoto;
            _tmpHealthFrontPhoto = _cursor.getString(_cursorIndexOfHealthFrontPhoto);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIdCardNo;
            _tmpIdCardNo = _cursor.getString(_cursorIndexOfIdCardNo);
            final String _tmpIdCardPhoto;
            _tmpIdCardPhoto = _cursor.getString(_cursorIndexOfIdCardPhoto);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpOpenid;
            _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpRealName;
            _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpStore;
            _tmpStore = _cursor.getInt(_cursorIndexOfStore);
            final double _tmpTodayCommisssion;
            _tmpTodayCommisssion = _cursor.getDouble(_cursorIndexOfTodayCommisssion);
            final double _tmpTodayIncome;
            _tmpTodayIncome = _cursor.getDouble(_cursorIndexOfTodayIncome);
            final double _tmpTotalIncome;
            _tmpTotalIncome = _cursor.getDouble(_cursorIndexOfTotalIncome);
            final int _tmpTotalOrderCount;
            _tmpTotalOrderCount = _cursor.getInt(_cursorIndexOfTotalOrderCount);
            final String _tmpUnionid;
            _tmpUnionid = _cursor.getString(_cursorIndexOfUnionid);
            // Builds the entity with the same argument order as getAllRider; both places must
            // change together if a column is added.
            _result = new RiderEntity(_tmpApiToken,_tmpAvatar,_tmpBalance,_tmpBirthday,_tmpBizOpen,_tmpContactPhone,_tmpEMEContactName,_tmpEMEContactPhone,_tmpEarnestBalance,_tmpHealthBackPhoto,_tmpHealthFrontPhoto,_tmpId,_tmpIdCardNo,_tmpIdCardPhoto,_tmpNickName,_tmpOpenid,_tmpPhone,_tmpRealName,_tmpSex,_tmpStatus,_tmpStore,_tmpTodayCommisssion,_tmpTodayIncome,_tmpTotalIncome,_tmpTotalOrderCount,_tmpUnionid);
          } else {
            // No match gives null, which is why the Continuation is typed for a nullable
            // RiderEntity result.
            _result = null;
          }
          return _result;
        } finally {
          // Frees the cursor and returns the bound statement to the pool on every path, including
          // a null result or a thrown mapping error.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Same single-row lookup as getRiderByToken, but keyed on the Id column, the same column update
   * uses to choose its row. The first matching row is returned, or null if none matches.
   */
  @Override
  public Object getRiderById(final String id, final Continuation<? super RiderEntity> continuation) {
    final String _sql = "select * from tb_rider where Id=(?)";
    // One bind slot for the id, acquired from the pool and released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. Id=(NULL) matches nothing in SQL, so the method returns null and
    // never reads a row whose Id is NULL.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // false keeps this read outside any transaction on Room's query executor, as for the other two
    // queries.
    return CoroutinesRoom.execute(__db, false, new Callable<RiderEntity>() {
      @Override
      public RiderEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfApiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "ApiToken");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "Avatar");
          final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "Balance");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "Birthday");
          final int _cursorIndexOfBizOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "BizOpen");
          final int _cursorIndexOfContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "ContactPhone");
          final int _cursorIndexOfEMEContactName = CursorUtil.getColumnIndexOrThrow(_cursor, "EMEContactName");
          final int _cursorIndexOfEMEContactPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "EMEContactPhone");
          final int _cursorIndexOfEarnestBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "EarnestBalance");
          final int _cursorIndexOfHealthBackPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "HealthBackPhoto");
          final int _cursorIndexOfHealthFrontPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "HealthFrontPhoto");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
          final int _cursorIndexOfIdCardNo = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCardNo");
          final int _cursorIndexOfIdCardPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "IdCardPhoto");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "NickName");
          final int _cursorIndexOfOpenid = CursorUtil.getColumnIndexOrThrow(_cursor, "Openid");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "Phone");
          final int _cursorIndexOfRealName = CursorUtil.getColumnIndexOrThrow(_cursor, "RealName");
          final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "Sex");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
          final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "Store");
          final int _cursorIndexOfTodayCommisssion = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayCommisssion");
          final int _cursorIndexOfTodayIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "TodayIncome");
          final int _cursorIndexOfTotalIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalIncome");
          final int _cursorIndexOfTotalOrderCount = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalOrderCount");
          final int _cursorIndexOfUnionid = CursorUtil.getColumnIndexOrThrow(_cursor, "Unionid");
          final RiderEntity _result;
          // An empty result skips straight to the null branch. Otherwise only the first row is
          // mapped, which gives exactly one rider as long as Id values do not repeat.
          if(_cursor.moveToFirst()) {
            final String _tmpApiToken;
            _tmpApiToken = _cursor.getString(_cursorIndexOfApiToken);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final double _tmpBalance;
            _tmpBalance = _cursor.getDouble(_cursorIndexOfBalance);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final boolean _tmpBizOpen;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBizOpen);
            _tmpBizOpen = _tmp != 0;
            final String _tmpContactPhone;
            _tmpContactPhone = _cursor.getString(_cursorIndexOfContactPhone);
            final String _tmpEMEContactName;
            _tmpEMEContactName = _cursor.getString(_cursorIndexOfEMEContactName);
            final String _tmpEMEContactPhone;
            _tmpEMEContactPhone = _cursor.getString(_cursorIndexOfEMEContactPhone);
            final double _tmpEarnestBalance;
            _tmpEarnestBalance = _cursor.getDouble(_cursorIndexOfEarnestBalance);
            final String _tmpHealthBackPhoto;
            _tmpHealthBackPhoto = _cursor.getString(_cursorIndexOfHealthBackPhoto);
            final String _tmpHealthFrontPhoto;
            _tmpHealthFrontPhoto = _cursor.getString(_cursorIndexOfHealthFrontPhoto);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpIdCardNo;
            _tmpIdCardNo = _cursor.getString(_cursorIndexOfIdCardNo);
            final String _tmpIdCardPhoto;
            _tmpIdCardPhoto = _cursor.getString(_cursorIndexOfIdCardPhoto);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpOpenid;
            _tmpOpenid = _cursor.getString(_cursorIndexOfOpenid);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            final String _tmpRealName;
            _tmpRealName = _cursor.getString(_cursorIndexOfRealName);
            final int _tmpSex;
            _tmpSex = _cursor.getInt(_cursorIndexOfSex);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final int _tmpStore;
            _tmpStore = _cursor.getInt(_cursorIndexOfStore);
            final double _tmpTodayCommisssion;
            _tmpTodayCommisssion = _cursor.getDouble(_cursorIndexOfTodayCommisssion);
            final double _tmpTodayIncome;
            _tmpTodayIncome = _cursor.getDouble(_cursorIndexOfTodayIncome);
            final double _tmpTotalIncome;
            _tmpTotalIncome = _cursor.getDouble(_cursorIndexOfTotalIncome);
            final int _tmpTotalOrderCount;
            _tmpTotalOrderCount = _cursor.getInt(_cursorIndexOfTotalOrderCount);
            final String _tmpUnionid;
            _tmpUnionid = _cursor.getString(_cursorIndexOfUnionid);
            // Argument order matches the other two readers and the insert column list.
            _result = new RiderEntity(_tmpApiToken,_tmpAvatar,_tmpBalance,_tmpBirthday,_tmpBizOpen,_tmpContactPhone,_tmpEMEContactName,_tmpEMEContactPhone,_tmpEarnestBalance,_tmpHealthBackPhoto,_tmpHealthFrontPhoto,_tmpId,_tmpIdCardNo,_tmpIdCardPhoto,_tmpNickName,_tmpOpenid,_tmpPhone,_tmpRealName,_tmpSex,_tmpStatus,_tmpStore,_tmpTodayCommisssion,_tmpTodayIncome,_tmpTotalIncome,_tmpTotalOrderCount,_tmpUnionid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen whatever the outcome, so the
          // pooled statement never stays bound to this id after the call ends.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
