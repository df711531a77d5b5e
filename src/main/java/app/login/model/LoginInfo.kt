/*
 * Stores the signed-in account as one Room row in t_login, keyed by invite code, with JsonField
 * names matching the column names. It is Parcelable, so it can be passed through Bundles and
 * Intents. The Parcel constructor and writeToParcel must keep the same field order. As a
 * BaseObservable it exposes derived values such as isVipActive and displayName to data-binding
 * layouts. Nickname and avatar are private vars that can only be read from outside.
 */
package app.login.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.json.JsonField

@Entity(tableName = "t_login")
class LoginInfo(
    @ColumnInfo(name = "token")
    @JsonField("token")
    val token: String,

    @ColumnInfo(name = "nickname")
    @JsonField("nickname")
    private var _nickname: String,

    @ColumnInfo(name = "avatar_url")
    @JsonField("avatar_url")
    private var _avatarUrl: String,


    @ColumnInfo(name = "invite_code")
    @JsonField("invite_code")
    @PrimaryKey(autoGenerate = false)
    val inviteCode: String,


    @ColumnInfo(name = "is_vip")
    @JsonField("is_vip")
    val isVip: Boolean,

    @ColumnInfo(name = "vip_expire_time")
    @JsonField("vip_expire_time")
    val vipExpireTime: Long,

    @ColumnInfo(name = "vip_expire_time_str")
    @JsonField("vip_expire_time_str")
    val vipExpireTimeStr: String,

    @ColumnInfo(name = "is_new")
    @JsonField("is_new")
    val isNew:Boolean

) : BaseObservable(), Parcelable {

    val nickname: String
        get() {
            return _nickname
        }

    val avatarUrl: String
        get() {
            return _avatarUrl
        }

    /**
     * Reads fields in the exact order writeToParcel writes them; a null string in the parcel
     * throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        token = parcel.readString()!!,
        _nickname = parcel.readString()!!,
        _avatarUrl = parcel.readString()!!,
        inviteCode = parcel.readString()!!,
        isVip = parcel.readInt() != 0,
        vipExpireTime = parcel.readLong(),
        vipExpireTimeStr = parcel.readString()!!,
        isNew = parcel.readInt()!=0,
    ) {

    }

    /**
     * vipExpireTime is treated as seconds, so 10 becomes 10000 ms before it is compared with the
     * wall clock; a stored isVip of true still reads as inactive once that moment has passed.
     */
    @get:Bindable
    val isVipActive: Boolean
        get() = isVip && vipExpireTime * 1000 > System.currentTimeMillis()

    /**
     * An empty nickname falls back to the invite code, which as primary key is always present.
     */
    @get:Bindable
    val displayName: String get() = if (TextUtils.isEmpty(nickname)) inviteCode else nickname

    override fun describeContents(): Int = 0

    /**
     * Two instances are equal only when all eight fields match, so a changed expiry or token
     * counts as a different login.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LoginInfo) return false

        if (token != other.token) {
            return false
        }
        if (nickname != other.nickname) {
            return false
        }
        if (avatarUrl != other.avatarUrl) {
            return false
        }
        if (inviteCode != other.inviteCode) {
            return false
        }
        if (isVip != other.isVip) {
            return false
        }
        if (vipExpireTime != other.vipExpireTime) {
            return false
        }
        if (vipExpireTimeStr != other.vipExpireTimeStr) {
            return false
        }
        return isNew == other.isNew
    }

    /**
     * Combines the same eight fields as equals with the 31 multiplier, so equal objects hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + inviteCode.hashCode()
        result = 31 * result + (if (isVip) 1 else 0)
        result = 31 * result + vipExpireTime.hashCode()
        result = 31 * result + vipExpireTimeStr.hashCode()
        result = 31 * result + (if (isNew) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "LoginInfo(token=$token, name=$nickname, logo=$avatarUrl, inviteCode=$inviteCode, isVip=$isVip, vipExpireTime=$vipExpireTime, vipExpireTimeStr=$vipExpireTimeStr, isNew=$isNew)"
    }

    /**
     * Booleans go out as 1 or 0 ints and are read back as non-zero checks.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeString(nickname)
        dest.writeString(avatarUrl)
        dest.writeString(inviteCode)
        dest.writeInt(if (isVip) 1 else 0)
        dest.writeLong(vipExpireTime)
        dest.writeString(vipExpireTimeStr)
        dest.writeInt(if (isNew) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = LoginInfoCreator()
    }

    class LoginInfoCreator : Parcelable.Creator<LoginInfo> {
        override fun createFromParcel(parcel: Parcel): LoginInfo {
            return LoginInfo(parcel)
        }

        override fun newArray(size: Int): Array<LoginInfo?> {
            return arrayOfNulls(size)
        }
    }


}
