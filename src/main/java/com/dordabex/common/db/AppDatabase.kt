package com.dordabex.common.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.login.db.LoginDao
import app.login.model.LoginInfo

/**
 * The app's one Room database: the signed-in user in t_login. Its queries run on the calling
 * thread, the main thread included (login and logout write from LiveData observers).
 */
@Database(entities = [LoginInfo::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun loginDao(): LoginDao

    fun loginInfoDao(): LoginDao = loginDao()

    fun dao(): LoginDao? = loginDao()

    val database: AppDatabase?
        get() = this

    /** Logout closes the database; getInstance then opens a new one. */
    override fun close() {
        super.close()
        instance = null
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext ?: context, AppDatabase::class.java, "app_database")
                .allowMainThreadQueries()
                .build().also { instance = it }
        }

        @JvmStatic
        fun create(context: Context): AppDatabase = getInstance(context)

        @JvmStatic
        fun get(context: Context): AppDatabase = getInstance(context)
    }
}
