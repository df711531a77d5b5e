/*
 * Reads and writes login records in the t_login table through Room. The constructor builds each
 * compiled statement once. The write methods bind their arguments by position, run the statement
 * inside a transaction, then hand it back for reuse. The two read methods return LiveData that
 * Room queries again whenever t_login changes. Both update methods and the delete carry no WHERE
 * clause, so they act on every row, and both insert methods go through the same INSERT OR REPLACE
 * adapter.
 */
package app.login.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.login.model.LoginInfo;
import com.dordabex.common.db.AppDatabase;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDaoImpl implements LoginDao {
  // The database shared by every statement and adapter below; all transactions are opened on it.
  public final RoomDatabase __db;

  // Binds a LoginInfo to an INSERT OR REPLACE, so a row conflicting on a unique constraint is
  // replaced rather than rejected.
  public final LoginInsertAdapter __insertionAdapterOfLoginInfo;

  // Shared update that sets seven columns, token included, on every t_login row; used by
  // updateFullLogin.
  public final LoginProfileUpdateStatement __preparedStmtOfUpdateProfileName;

  // Shared delete of every t_login row, used by deleteAll.
  public final LoginDeleteAllStatement __preparedStmtOfDeleteAll;

  // Shared update that sets seven columns, is_new included but not token, on every t_login row;
  // used by updateLoginInfo.
  public final LoginPartialUpdateStatement __preparedStmtOfUpdateInfo;

  public LoginDaoImpl(AppDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginInfo = new LoginInsertAdapter(__db);
    new LoginUpdateAdapter(__db);
    this.__preparedStmtOfUpdateProfileName = new LoginProfileUpdateStatement(__db);
    this.__preparedStmtOfDeleteAll = new LoginDeleteAllStatement(__db);
    this.__preparedStmtOfUpdateInfo = new LoginPartialUpdateStatement(__db);
  }

  @Override
  public void insertLogin(LoginInfo loginInfo) {
    // Checks that no suspending transaction is active on this thread before starting a blocking
    // one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLoginInfo.insert(loginInfo);
      // Without this mark, endTransaction rolls the insert back; an exception from insert skips
      // it, so a failed insert leaves nothing behind.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFullLogin(String token, String name, String avatarUrl, String inviteCode,
      boolean isVip, long vipExpireTime, String vipExpireTimeStr) {
    __db.assertNotSuspendingTransaction();
    // Takes the one compiled statement if it is free, otherwise a fresh one; it must be released
    // in the finally below.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileName.acquire();
    // Parameter positions follow the query's column order, nickname, avatar_url, token,
    // invite_code, is_vip, vip_expire_time, vip_expire_time_str, not the order of this method's
    // arguments.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    _argIndex = 2;
    if (avatarUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatarUrl);
    }
    _argIndex = 3;
    if (token == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, token);
    }
    _argIndex = 4;
    if (inviteCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inviteCode);
    }
    _argIndex = 5;
    // Booleans are stored as integers: true binds 1 and false binds 0.
    final int _tmp = isVip ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, vipExpireTime);
    _argIndex = 7;
    if (vipExpireTimeStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vipExpireTimeStr);
    }
    // The transaction opens only after binding, so a failure while binding leaves no transaction
    // open.
    __db.beginTransaction();
    try {
      // Returns the count of rows changed; with no WHERE clause this is the size of t_login, for
      // example 0 when the table is empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release follows endTransaction and sits in finally, so the statement returns to the pool
      // even when the update throws.
      __preparedStmtOfUpdateProfileName.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; the count returned by executeUpdateDelete is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<LoginInfo> getFirstLogin() {
    final String _sql = "select * from t_login limit 1";
    // Takes a pooled query object with zero bound arguments; it stays held until the callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room runs this callable when the LiveData becomes active and again each time t_login is
    // invalidated; false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_login"}, false, new Callable<LoginInfo>() {
      @Override
      public LoginInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws IllegalArgumentException if the column is absent from the result,
          // so a schema without one of these eight columns fails here.
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_code");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_expire_time");
          final int _cursorIndexOfVipExpireTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_expire_time_str");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final LoginInfo _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final boolean _tmpIsVip;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVip);
            // Any nonzero integer reads as true, for example 2 gives true and 0 gives false.
            _tmpIsVip = _tmp != 0;
            final long _tmpVipExpireTime;
            _tmpVipExpireTime = _cursor.getLong(_cursorIndexOfVipExpireTime);
            final String _tmpVipExpireTimeStr;
            if (_cursor.isNull(_cursorIndexOfVipExpireTimeStr)) {
              _tmpVipExpireTimeStr = null;
            } else {
              _tmpVipExpireTimeStr = _cursor.getString(_cursorIndexOfVipExpireTimeStr);
            }
            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_1 != 0;
            _result = new LoginInfo(_tmpToken,_tmpNickname,_tmpAvatarUrl,_tmpInviteCode,_tmpIsVip,_tmpVipExpireTime,_tmpVipExpireTimeStr,_tmpIsNew);
          } else {
            // An empty table yields null, so observers must handle a null LoginInfo.
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once this callable is garbage collected, since the LiveData may
        // run it many times before then.
        _statement.release();
      }
    });
  }

  @Override
  public int updateLoginInfo(String nickname, String avatarUrl, String inviteCode, boolean isVip,
      long vipExpireTime, String vipExpireTimeStr, boolean isNew) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInfo.acquire();
    // Positions follow the query's column order; is_new is bound last, at position 7, and token is
    // not bound at all.
    int _argIndex = 1;
    if (nickname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nickname);
    }
    _argIndex = 2;
    if (avatarUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatarUrl);
    }
    _argIndex = 3;
    if (inviteCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, inviteCode);
    }
    _argIndex = 4;
    final int _tmp = isVip ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, vipExpireTime);
    _argIndex = 6;
    if (vipExpireTimeStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, vipExpireTimeStr);
    }
    _argIndex = 7;
    final int _tmp_1 = isNew ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    // Binding precedes the transaction, matching the order in updateFullLogin.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement can be acquired again after a failure.
      __preparedStmtOfUpdateInfo.release(_stmt);
    }
  }

  @Override
  public LiveData<LoginInfo> getAllLogins() {
    // The query has no LIMIT, but the callable below maps only the first row, so the result is one
    // LoginInfo or null, just as from getFirstLogin.
    final String _sql = "select * from t_login ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData is tied to t_login, so any write through this class makes Room run the callable
    // again.
    return __db.getInvalidationTracker().createLiveData(new String[] {"t_login"}, false, new Callable<LoginInfo>() {
      @Override
      public LoginInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar_url");
          final int _cursorIndexOfInviteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "invite_code");
          final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_vip");
          final int _cursorIndexOfVipExpireTime = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_expire_time");
          final int _cursorIndexOfVipExpireTimeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_expire_time_str");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
          final LoginInfo _result;
          if(_cursor.moveToFirst()) {
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final String _tmpInviteCode;
            if (_cursor.isNull(_cursorIndexOfInviteCode)) {
              _tmpInviteCode = null;
            } else {
              _tmpInviteCode = _cursor.getString(_cursorIndexOfInviteCode);
            }
            final boolean _tmpIsVip;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsVip);
            _tmpIsVip = _tmp != 0;
            final long _tmpVipExpireTime;
            _tmpVipExpireTime = _cursor.getLong(_cursorIndexOfVipExpireTime);
            final String _tmpVipExpireTimeStr;
            if (_cursor.isNull(_cursorIndexOfVipExpireTimeStr)) {
              _tmpVipExpireTimeStr = null;
            } else {
              _tmpVipExpireTimeStr = _cursor.getString(_cursorIndexOfVipExpireTimeStr);
            }
            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_1 != 0;
            _result = new LoginInfo(_tmpToken,_tmpNickname,_tmpAvatarUrl,_tmpInviteCode,_tmpIsVip,_tmpVipExpireTime,_tmpVipExpireTimeStr,_tmpIsNew);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertOrReplaceLogin(LoginInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same INSERT OR REPLACE adapter as insertLogin, so the two methods store a row in
      // the same way.
      __insertionAdapterOfLoginInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
