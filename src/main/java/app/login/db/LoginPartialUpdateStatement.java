/*
 * Supplies a reusable update that sets seven columns on every row of t_login and leaves token
 * unchanged; LoginDaoImpl.updateLoginInfo binds its parameters in order.
 */
package app.login.db;

import androidx.room.SharedSQLiteStatement;

import com.dordabex.common.db.AppDatabase;

@SuppressWarnings("unchecked")
public final class LoginPartialUpdateStatement extends SharedSQLiteStatement {
  public LoginPartialUpdateStatement(AppDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "update t_login set nickname =?,avatar_url=?,invite_code=?,is_vip=?,vip_expire_time=?,vip_expire_time_str=?,is_new=?";
    return _query;
  }
}
