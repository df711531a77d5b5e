/*
 * Supplies a reusable update that sets seven columns, token included, on every row of t_login and
 * leaves is_new unchanged; LoginDaoImpl.updateFullLogin binds its parameters.
 */
package app.login.db;

import androidx.room.SharedSQLiteStatement;

import com.dordabex.common.db.AppDatabase;

@SuppressWarnings("unchecked")
public final class LoginProfileUpdateStatement extends SharedSQLiteStatement {
  public LoginProfileUpdateStatement(AppDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "update t_login set nickname=?, avatar_url=?,token=?,invite_code=?,is_vip=?,vip_expire_time=?,vip_expire_time_str=?";
    return _query;
  }
}
