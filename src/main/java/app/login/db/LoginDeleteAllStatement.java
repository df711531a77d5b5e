/*
 * Supplies Room with a reusable statement that deletes every row of t_login;
 * LoginDaoImpl.deleteAll acquires, runs and releases it.
 */
package app.login.db;

import androidx.room.SharedSQLiteStatement;

import com.dordabex.common.db.AppDatabase;

@SuppressWarnings("unchecked")
public final class LoginDeleteAllStatement extends SharedSQLiteStatement {
  public LoginDeleteAllStatement(AppDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "delete from t_login";
    return _query;
  }
}
