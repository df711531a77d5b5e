package app.data.source

import android.content.Context
import app.network.api.AccountApi
import database.LoginDatabase
import network.ServiceProvider

class RepositoryHolder(ctx: Context) {
    val dataService: AccountApi

    val localStore: LoginDatabase

    init {
        dataService = ServiceProvider.getInstance(ctx).retrofit.create(
                AccountApi::class.java
        )
        // Uses the application context, so the database is not handed a short-lived Activity
        // context.
        localStore = LoginDatabase.getInstance(ctx.applicationContext)
    }
}
