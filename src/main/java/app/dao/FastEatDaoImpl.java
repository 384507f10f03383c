/*
 * Stores FastEatBean objects as rows of the FastEat table and reads them back through Room. The
 * constructor compiles six reusable statements against the one RoomDatabase: an insert adapter, a
 * delete-by-id adapter, a full-row update adapter and three shared SQL statements. Each write
 * method borrows one of them, runs it inside its own transaction and releases or keeps it for the
 * next call. Reads come in two kinds. getAll, getMaxId and getById return LiveData whose query
 * reruns whenever Room sees the fasteat table change, while getLatest queries once on the calling
 * thread and returns a fixed snapshot.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.soltano.lightfasting.bean.FastEatBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FastEatDaoImpl implements FastingDao {
  // Database that every adapter and statement below is compiled against, and whose transactions
  // wrap each write method.
  public final RoomDatabase __db;

  // Reused across calls so the INSERT text is compiled once, not once per bean.
  public final EntityInsertionAdapter<FastEatBean> __insertionAdapterOfFastEatBean;

  // Binds only the bean's id, so a bean with nothing but its id set is enough to delete the row.
  public final EntityDeletionOrUpdateAdapter<FastEatBean> __deletionAdapterOfFastEatBean;

  // Rewrites every column of the row whose id equals the bean's id.
  public final EntityDeletionOrUpdateAdapter<FastEatBean> __updateAdapterOfFastEatBean;

  // Lent out through acquire() and handed back through release() in a finally block, so the
  // compiled statement is not left locked for later callers.
  public final SharedSQLiteStatement __preparedStmtOfUpdateTimes;

  public final SharedSQLiteStatement __preparedStmtOfUpdateEndTime;

  public final SharedSQLiteStatement __preparedStmtOfClear;

  public FastEatDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFastEatBean = new EntityInsertionAdapter<FastEatBean>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to the table as NULL rather than 0, and any nonzero id is
        // inserted as given. OR ABORT makes a constraint violation throw, and the caller's
        // transaction then rolls the batch back.
        final String _query = "INSERT OR ABORT INTO `FastEat` (`id`,`title`,`planId`,`startTime`,`endTime`,`fastingTime`,`eatTime`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastEatBean value) {
        // Bind positions 1 to 8 follow the column list in createQuery. Only the two String fields
        // get a null check, and the rest are bound as longs.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanId());
        }
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
        stmt.bindLong(6, value.getFastingTime());
        stmt.bindLong(7, value.getEatTime());
        stmt.bindLong(8, value.getStatus());
      }
    };
    this.__deletionAdapterOfFastEatBean = new EntityDeletionOrUpdateAdapter<FastEatBean>(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `FastEat` WHERE `id` = ?";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastEatBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfFastEatBean = new EntityDeletionOrUpdateAdapter<FastEatBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 and 9 both receive getId(), so id is written back with its own value and
        // the row keeps its key. A bean whose id matches no row changes nothing.
        final String _query = "UPDATE OR ABORT `FastEat` SET `id` = ?,`title` = ?,`planId` = ?,`startTime` = ?,`endTime` = ?,`fastingTime` = ?,`eatTime` = ?,`status` = ? WHERE `id` = ?";
        return _query;
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FastEatBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getPlanId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPlanId());
        }
        stmt.bindLong(4, value.getStartTime());
        stmt.bindLong(5, value.getEndTime());
        stmt.bindLong(6, value.getFastingTime());
        stmt.bindLong(7, value.getEatTime());
        stmt.bindLong(8, value.getStatus());
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfUpdateTimes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The lowercase name refers to the same table as `FastEat`, because SQLite matches table
        // names without regard to case.
        final String _query = "UPDATE fasteat SET startTime =?, endTime=? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEndTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE fasteat SET endTime =? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "delete from fasteat";
        return _query;
      }
    };
  }

  // Empty because every column maps to a long, int or String, none of which needs a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final FastEatBean... fastOrEatBeans) {
    // This is a blocking call, and the assertion fails fast if it is invoked from inside a
    // suspending coroutine transaction.
    __db.assertNotSuspendingTransaction();
    // The whole varargs batch shares one transaction. If any insert aborts,
    // setTransactionSuccessful is skipped and endTransaction rolls back the rows already inserted,
    // so a batch lands completely or not at all.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFastEatBean.insert(fastOrEatBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FastEatBean... fastOrEatBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per bean, and beans whose id matches no row pass
      // without error. The affected-row total it returns is discarded.
      __deletionAdapterOfFastEatBean.handleMultiple(fastOrEatBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTimes(final long startTime, final long endTime, final int id) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens. The finally block releases the statement
    // even when executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTimes.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // This is the number of rows whose id matched: 0 when no row has that id, which lets a
      // caller tell a missing session from an updated one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTimes.release(_stmt);
    }
  }

  @Override
  public LiveData<List<FastEatBean>> getAll() {
    final String _sql = "SELECT * FROM fasteat";
    // The query is held for the life of the LiveData and released only in the callable's
    // finalize(). call() reruns this same query on every table change, so releasing it inside
    // call() would break later reruns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the fasteat table and reruns call() on its query executor after any write that
    // touches it. The false flag runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"fasteat"}, false, new Callable<List<FastEatBean>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<FastEatBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name on each run, so the column order of SELECT * does
          // not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfFastingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fastingTime");
          final int _cursorIndexOfEatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eatTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          // The list is sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<FastEatBean> _result = new ArrayList<FastEatBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FastEatBean _item;
            _item = new FastEatBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            // title and planId keep SQL NULL as Java null. The numeric columns are read without a
            // null check, so a NULL there comes back as 0 from Android's SQLite cursor.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpPlanId;
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            }
            _item.setPlanId(_tmpPlanId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final int _tmpFastingTime;
            _tmpFastingTime = _cursor.getInt(_cursorIndexOfFastingTime);
            _item.setFastingTime(_tmpFastingTime);
            final int _tmpEatTime;
            _tmpEatTime = _cursor.getInt(_cursorIndexOfEatTime);
            _item.setEatTime(_tmpEatTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, but _statement stays open for the next rerun.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The deleted-row count is dropped, so a caller cannot tell an already empty table from a
    // cleared one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> getMaxId() {
    // MAX over an empty table still returns one row holding NULL. That case takes the isNull
    // branch below and gives null rather than 0.
    final String _sql = "SELECT MAX(id) from fasteat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"fasteat"}, false, new Callable<Integer>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // A result with no row at all is treated the same way and also gives null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void update(final FastEatBean... fastOrEatBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each bean rewrites its matching row, and all beans share one transaction, so one aborting
      // update rolls back the earlier ones.
      __updateAdapterOfFastEatBean.handleMultiple(fastOrEatBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FastEatBean getLatest() {
    // The subquery picks the highest id and the outer query loads that row; for ids 3, 7 and 9 it
    // returns the row with id 9. On an empty table MAX gives NULL, IN (NULL) matches nothing, and
    // the method returns null.
    final String _sql = "SELECT * FROM fasteat WHERE id IN (SELECT MAX(id) FROM fasteat)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Runs synchronously on the caller's thread, unlike the LiveData readers, so its result does
    // not update when the table changes.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfFastingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fastingTime");
      final int _cursorIndexOfEatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eatTime");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final FastEatBean _result;
      if (_cursor.moveToFirst()) {
        _result = new FastEatBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpPlanId;
        if (_cursor.isNull(_cursorIndexOfPlanId)) {
          _tmpPlanId = null;
        } else {
          _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
        }
        _result.setPlanId(_tmpPlanId);
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final long _tmpEndTime;
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final int _tmpFastingTime;
        _tmpFastingTime = _cursor.getInt(_cursorIndexOfFastingTime);
        _result.setFastingTime(_tmpFastingTime);
        final int _tmpEatTime;
        _tmpEatTime = _cursor.getInt(_cursorIndexOfEatTime);
        _result.setEatTime(_tmpEatTime);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is used once here, so it is released together with the cursor instead of in a
      // finalize().
      _statement.release();
    }
  }

  @Override
  public void updateEndTime(final long endTime, final int id) {
    // Same pattern as updateTimes, except the affected-row count is dropped, so an id that matches
    // nothing passes silently.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEndTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, endTime);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEndTime.release(_stmt);
    }
  }

  @Override
  public void insertAll(final List<FastEatBean> fastOrEatBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing transaction as insert, but taking a List; an empty list commits
      // without inserting anything.
      __insertionAdapterOfFastEatBean.insert(fastOrEatBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<FastEatBean> fastOrEatBeans) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of update, with the same single transaction around the whole list.
      __updateAdapterOfFastEatBean.handleMultiple(fastOrEatBeans);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<FastEatBean> getById(final int id) {
    // IN with a single bound value behaves as id = ?.
    final String _sql = "SELECT * FROM fasteat where id in (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once here and kept in the query, so every rerun of call() looks up the same id.
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"fasteat"}, false, new Callable<FastEatBean>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public FastEatBean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "planId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfFastingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "fastingTime");
          final int _cursorIndexOfEatTime = CursorUtil.getColumnIndexOrThrow(_cursor, "eatTime");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final FastEatBean _result;
          // Only the first row is mapped. An id with no row delivers null to observers rather than
          // an error.
          if (_cursor.moveToFirst()) {
            _result = new FastEatBean();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpPlanId;
            if (_cursor.isNull(_cursorIndexOfPlanId)) {
              _tmpPlanId = null;
            } else {
              _tmpPlanId = _cursor.getString(_cursorIndexOfPlanId);
            }
            _result.setPlanId(_tmpPlanId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            _result.setStartTime(_tmpStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _result.setEndTime(_tmpEndTime);
            final int _tmpFastingTime;
            _tmpFastingTime = _cursor.getInt(_cursorIndexOfFastingTime);
            _result.setFastingTime(_tmpFastingTime);
            final int _tmpEatTime;
            _tmpEatTime = _cursor.getInt(_cursorIndexOfEatTime);
            _result.setEatTime(_tmpEatTime);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _result.setStatus(_tmpStatus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
