/*
 * Turns a LoginInfo into one UPDATE OR ABORT of the t_login rows whose invite_code equals the
 * value's invite code. Positions one through eight carry the new column values and position nine
 * carries the key.
 */
package app.login.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.login.model.LoginInfo;
import com.dordabex.common.db.AppDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginUpdateAdapter extends EntityDeletionOrUpdateAdapter<LoginInfo> {
  public LoginUpdateAdapter(AppDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // OR ABORT makes a constraint violation undo this statement's changes and raise an error.
    return "UPDATE OR ABORT `t_login` SET `token` = ?,`nickname` = ?,`avatar_url` = ?,`invite_code` = ?,`is_vip` = ?,`vip_expire_time` = ?,`vip_expire_time_str` = ?,`is_new` = ? WHERE `invite_code` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, LoginInfo value) {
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
    // The invite code is bound twice, here as a new value and again at position nine as the key,
    // so the match uses the value being written.
    if (value.getInviteCode() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getInviteCode());
    }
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
    // A null invite code binds NULL, and in SQL invite_code = NULL is never true, so such a value
    // updates no row.
    if (value.getInviteCode() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getInviteCode());
    }
  }
}
