/*
 * Stores a user-info answer locally: the response's data, if present, updates the saved login row,
 * and a new row is inserted when no row was updated.
 */
package app.data.source

import app.login.model.LoginInfo
import pagination.ApiResponse
import app.resource.ResourceEmitter

internal class ItemSaveAction (private val repository: RepositoryHolder) : ResourceEmitter<Any>(){
    override fun emit(item: Any) {
        // item must be an ApiResponse or this cast throws. A null data or a null DAO makes emit do
        // nothing; token is not among the updated fields.
        val resp = item as ApiResponse<*>
        val info = resp.data as LoginInfo?
        if (info != null) {
            val dao = repository.localStore.loginDao()
            if (dao != null) {
                val updatedRows = dao.updateLoginInfo(
                    info.nickname, info.avatarUrl, info.inviteCode, info.isVip, info.vipExpireTime, info.vipExpireTimeStr, info.isNew
                )
                if (updatedRows == 0) {
                    dao.insertLogin(info)
                }
            }
        }
    }
}
