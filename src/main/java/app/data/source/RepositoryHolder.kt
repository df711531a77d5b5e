/*
 * Account-side repository that pairs an AccountApi built from the shared Retrofit with the local
 * login database. Each method wraps one account request in a loader and returns its liveData. Only
 * getUserInfo attaches an emitter, ItemSaveAction, which writes the answer to that database.
 */
package app.data.source

import android.content.Context
import app.login.model.LoginInfo
import app.network.api.AccountApi
import com.dordabex.common.db.AppDatabase as LoginDatabase
import network.ResourceLoader
import network.ServiceProvider
import pagination.ApiResponse

class RepositoryHolder(ctx: Context) {
    val dataService: AccountApi

    val localStore: LoginDatabase

    init {
        dataService = ServiceProvider.getInstance(ctx).retrofit.create(
                AccountApi::class.java
        )
        // The database gets the application context rather than ctx, so it is not tied to the
        // caller's context.
        localStore = LoginDatabase.getInstance(ctx.applicationContext)
    }

    fun avatarList() = FixedLiveDataSource(this).liveData

    /** The signed-in user's info; a successful answer is also written to t_login (ItemSaveAction). */
    fun getUserInfo() = object : ResourceLoader<LoginInfo, ApiResponse<LoginInfo>>(ItemSaveAction(this)) {
        // The result of this call goes through the ItemSaveAction passed to the anonymous loader's
        // constructor.
        override fun load() = dataService.getUserInfo()
    }.liveData

    /**
     * Here the holder is passed last, after kind, page and pageSize; most loaders in this package
     * take it first.
     */
    fun creationsTrick(kind: Int, page: Int, pageSize: Int) = TypedQueryLiveDataSource(kind, page, pageSize, this).liveData

    /**
     * page, size and offset reach getCollectMaterialRecords unchanged.
     */
    fun materialRecord(page: Int, size: Int, offset: Int) = PagedLoader(this, page, size, offset).liveData

    /** Sent by field name: content, img_url = imgUrl, contacts = contact. */
    fun feedback(content: String, contact: String, imgUrl: String) = TripleKeyLoader(this, content, imgUrl, contact).liveData

    fun creations(categoryId: Int, page: Int, pageSize: Int, sort: Int) =
        PagedQueryLiveDataSource(categoryId, page, pageSize, sort, this).liveData

    /** Deletes DIY works (make records, ids joined by commas). */
    fun delCreations(ids: String) = object : ResourceLoader<Any, ApiResponse<Any>>() {
        override fun load() = dataService.deleteMakeRecord(ids)
    }.liveData
}
