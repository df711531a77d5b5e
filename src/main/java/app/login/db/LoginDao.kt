/*
 * Room access to the t_login table, where invite_code is the primary key. Both inserts overwrite a
 * row with the same key. Reads return LiveData that re-emits when the table changes.
 */
package app.login.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.login.model.LoginInfo

@Dao
interface LoginDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLogin(info: LoginInfo)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplaceLogin(info: LoginInfo)


    /**
     * Emits null while the table is empty.
     */
    @Query("select * from t_login limit 1")
    fun getFirstLogin(): LiveData<LoginInfo?>

    /**
     * With no WHERE clause this rewrites every row and returns the count changed; the token is
     * left as stored.
     */
    @Query("update t_login set nickname =:name,avatar_url=:logo,invite_code=:inviteCode,is_vip=:vip,vip_expire_time=:vipEndTime,vip_expire_time_str=:vipTimeString,is_new=:isNew")
    fun updateLoginInfo(
        name: String,
        logo: String,
        inviteCode: String,
        vip: Boolean,
        vipEndTime: Long,
        vipTimeString: String,
        isNew: Boolean
    ): Int

    /**
     * Like updateLoginInfo but also sets token and leaves is_new untouched.
     */
    @Query("update t_login set nickname=:name, avatar_url=:logo,token=:token,invite_code=:inviteCode,is_vip=:vip,vip_expire_time=:vipTime,vip_expire_time_str=:vipTimeStr")
    fun updateFullLogin(
        token: String,
        name: String,
        logo: String,
        inviteCode: String,
        vip: Boolean,
        vipTime: Long,
        vipTimeStr: String
    ): Int

    @Query("delete from t_login")
    fun deleteAll()

    @Query("select * from t_login")
    fun getAllLogins(): LiveData<LoginInfo?>
}
