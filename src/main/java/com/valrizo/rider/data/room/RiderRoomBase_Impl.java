/*
 * Creates and checks the SQLite schema behind RiderRoomBase, which holds one table, tb_rider,
 * keyed by the text column Id. createOpenHelper wraps a RoomOpenHelper.Delegate at schema version
 * 1 in the open helper built from the DatabaseConfiguration. Room calls createAllTables on a new
 * file, onValidateSchema to compare the stored table with the expected one, and onOpen to publish
 * the database and start invalidation tracking. createInvalidationTracker watches tb_rider so
 * observers hear of writes to it, clearAllTables empties it, and riderDao lazily builds one shared
 * RiderDao_Impl over this database.
 */
package com.valrizo.rider.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valrizo.rider.data.room.dao.RiderDao;
import com.valrizo.rider.data.room.dao.RiderDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class RiderRoomBase_Impl extends RiderRoomBase {
  private volatile RiderDao _riderDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version; the first string after the delegate
    // matches the one written into room_master_table below, and RoomOpenHelper checks the stored
    // value against it whenever the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The NOT NULL columns and the single PRIMARY KEY(`Id`) here must agree with the notNull
        // flags and primary key positions in onValidateSchema; changing one side only makes
        // validation fail on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tb_rider` (`ApiToken` TEXT NOT NULL, `Avatar` TEXT, `Balance` REAL NOT NULL, `Birthday` TEXT, `BizOpen` INTEGER NOT NULL, `ContactPhone` TEXT, `EMEContactName` TEXT, `EMEContactPhone` TEXT, `EarnestBalance` REAL NOT NULL, `HealthBackPhoto` TEXT, `HealthFrontPhoto` TEXT, `Id` TEXT NOT NULL, `IdCardNo` TEXT, `IdCardPhoto` TEXT, `NickName` TEXT, `Openid` TEXT, `Phone` TEXT, `RealName` TEXT, `Sex` INTEGER NOT NULL, `Status` INTEGER NOT NULL, `Store` INTEGER NOT NULL, `TodayCommisssion` REAL NOT NULL, `TodayIncome` REAL NOT NULL, `TotalIncome` REAL NOT NULL, `TotalOrderCount` INTEGER NOT NULL, `Unionid` TEXT, PRIMARY KEY(`Id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash that RoomOpenHelper reads back on later opens; it must stay
        // equal to the expected hash passed after the delegate, so the two change together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5308507bb14684da45b6b25e49b1e0f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration; once the table is gone, each
        // registered callback gets onDestructiveMigration, and with no callbacks registered the
        // loop is skipped.
        _db.execSQL("DROP TABLE IF EXISTS `tb_rider`");
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and invalidation tracking prepared on this connection before user
        // callbacks run, so those callbacks already see a usable database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected tb_rider, 26 columns with no foreign keys or indices, to compare
        // with TableInfo.read; each Column gives name, type affinity, notNull, primary key
        // position (0 for non-key columns) and no default.
        final HashMap<String, TableInfo.Column> _columnsTbRider = new HashMap<String, TableInfo.Column>(26);
        _columnsTbRider.put("ApiToken", new TableInfo.Column("ApiToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Avatar", new TableInfo.Column("Avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Balance", new TableInfo.Column("Balance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Birthday", new TableInfo.Column("Birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("BizOpen", new TableInfo.Column("BizOpen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("ContactPhone", new TableInfo.Column("ContactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("EMEContactName", new TableInfo.Column("EMEContactName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("EMEContactPhone", new TableInfo.Column("EMEContactPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("EarnestBalance", new TableInfo.Column("EarnestBalance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("HealthBackPhoto", new TableInfo.Column("HealthBackPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("HealthFrontPhoto", new TableInfo.Column("HealthFrontPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Id is the only column with primary key position 1, matching PRIMARY KEY(`Id`) in
        // createAllTables.
        _columnsTbRider.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("IdCardNo", new TableInfo.Column("IdCardNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("IdCardPhoto", new TableInfo.Column("IdCardPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("NickName", new TableInfo.Column("NickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Openid", new TableInfo.Column("Openid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("RealName", new TableInfo.Column("RealName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Sex", new TableInfo.Column("Sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Status", new TableInfo.Column("Status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Store", new TableInfo.Column("Store", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("TodayCommisssion", new TableInfo.Column("TodayCommisssion", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("TodayIncome", new TableInfo.Column("TodayIncome", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("TotalIncome", new TableInfo.Column("TotalIncome", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("TotalOrderCount", new TableInfo.Column("TotalOrderCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTbRider.put("Unionid", new TableInfo.Column("Unionid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTbRider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTbRider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTbRider = new TableInfo("tb_rider", _columnsTbRider, _foreignKeysTbRider, _indicesTbRider);
        final TableInfo _existingTbRider = TableInfo.read(_db, "tb_rider");
        // Any difference, such as a column turned nullable or missing, gives a failed result whose
        // message prints both the expected and the found layout; RoomOpenHelper then refuses the
        // open with an exception.
        if (! _infoTbRider.equals(_existingTbRider)) {
          return new RoomOpenHelper.ValidationResult(false, "tb_rider(com.valrizo.rider.data.entity.RiderEntity).\n"
                  + " Expected:\n" + _infoTbRider + "\n"
                  + " Found:\n" + _existingTbRider);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "c5308507bb14684da45b6b25e49b1e0f", "d58ff3fc412d1391746bbe80da5ef24e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views; tb_rider is the only table the tracker reports on.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_rider");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The DELETE runs in a transaction, and the finally block ends it whether or not it
      // succeeded.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tb_rider`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the freed pages into the main
      // file; VACUUM, which SQLite rejects inside a transaction, runs only when no outer
      // transaction is still open, so a caller already inside one gets the rows deleted but the
      // file not shrunk.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public RiderDao riderDao() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check inside synchronized keeps two racing threads from each building a RiderDao_Impl.
    if (_riderDao != null) {
      return _riderDao;
    } else {
      synchronized(this) {
        if(_riderDao == null) {
          _riderDao = new RiderDao_Impl(this);
        }
        return _riderDao;
      }
    }
  }
}
