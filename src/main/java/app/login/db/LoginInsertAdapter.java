/*
 * Turns a LoginInfo into one INSERT OR REPLACE into t_login by binding its eight fields to
 * positions one through eight. LoginDaoImpl calls insert, which prepares this query and calls
 * bind.
 */
package app.login.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.login.model.LoginInfo;
import com.dordabex.common.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginInsertAdapter extends EntityInsertionAdapter<LoginInfo> {
  public LoginInsertAdapter(AppDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR REPLACE deletes any row conflicting on a unique constraint and inserts this one, so a
    // duplicate key overwrites the stored login instead of failing.
    return "INSERT OR REPLACE INTO `t_login` (`token`,`nickname`,`avatar_url`,`invite_code`,`is_vip`,`vip_expire_time`,`vip_expire_time_str`,`is_new`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
    // Each null string field binds SQL NULL, so a missing token is stored as NULL.
    if (value.getToken() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getToken());
    }
    if (value.getNickname() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getNickname());
    }
    if (value.getAvatarUrl() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAvatarUrl());
    }
    if (value.getInviteCode() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getInviteCode());
    }
    // Booleans bind as 1 or 0, which the read side turns back into true for any nonzero value.
    final int _tmp = value.isVip() ? 1 : 0;
    stmt.bindLong(5, _tmp);
    stmt.bindLong(6, value.getVipExpireTime());
    if (value.getVipExpireTimeStr() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getVipExpireTimeStr());
    }
    final int _tmp_1 = value.isNew() ? 1 : 0;
    stmt.bindLong(8, _tmp_1);
  }
}
