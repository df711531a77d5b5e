/*
 * Tests the login table through AppDatabase's DAOs. A successful login Resource passed to
 * LoginResultHandler must be stored, with its token saved in preferences. updateFullLogin must
 * rewrite a row's columns, and deleteAll must leave the table empty. Reads go through the DAO's
 * LiveData, collected on the main looper until a row appears. AppDatabase keeps one shared
 * instance, so tearDown closes it and nulls that field by reflection; the next test's getInstance
 * then builds a new database instead of reusing a closed one.
 */
package datalayer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.data.source.LoginResultHandler
import app.data.source.RepositoryHolder
import app.login.model.LoginInfo
import app.settings.AppSettings
import com.blankj.utilcode.util.Utils
import com.dordabex.common.db.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The signed-in user is kept in t_login and read back through the DAO. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginStorageTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * isVip is true here, and the first test also expects isVipActive to hold for this row.
     */
    private val info = LoginInfo("tok-1", "Ann", "http://127.0.0.1/a.png", "INV1", true, 4102444800L, "2100-01-01", false)

    @Before
    fun setUp() {
        Utils.init(app)
        AppSettings.prefs.edit().clear().commit()
    }

    @After
    fun tearDown() {
        AppDatabase.getInstance(app).close()
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun successfulLoginIsStoredAndReadBack() {
        val repository = RepositoryHolder(app)
        val source = MutableLiveData<Resource<LoginInfo>>()
        val result = MediatorLiveData<Resource<LoginInfo>>()
        // Resource(1, info, -1) is a success with the login as data, so calling the handler
        // directly feeds it the result without any network call.
        LoginResultHandler(result, source, repository).invoke(Resource(1, info, -1))

        // Waits until the DAO's LiveData gives a non-null row, and last() is that row.
        val stored = repository.localStore.loginDao().getFirstLogin().collect { it.lastOrNull() != null }.last()
        assertEquals(info, stored)
        assertTrue(stored!!.isVipActive)
        assertEquals("tok-1", AppSettings.prefs.getString("token"))
    }

    @Test
    fun updateFullLoginWritesTokenNameAndAvatarToTheirColumns() {
        val dao = AppDatabase.getInstance(app).loginDao()
        dao.insertOrReplaceLogin(info)
        // The 1 is the count of updated rows, since only one row was inserted.
        assertEquals(1, dao.updateFullLogin("tok-2", "Bob", "http://127.0.0.1/b.png", "INV1", false, 0L, ""))
        // Waits for the row carrying the new token, because earlier emissions may still show the
        // old values.
        val stored = dao.getFirstLogin().collect { it.lastOrNull()?.token == "tok-2" }.last()!!
        assertEquals("Bob", stored.nickname)
        assertEquals("http://127.0.0.1/b.png", stored.avatarUrl)
        assertEquals(false, stored.isVip)
    }

    @Test
    fun deleteAllEmptiesTheTable() {
        val database = AppDatabase.getInstance(app)
        database.loginDao().insertLogin(info)
        database.loginDao().deleteAll()
        // The done check never holds, so collect waits the full 1000 ms, and an emptied table
        // leaves the last value null or absent.
        assertNull(database.loginInfoDao().getFirstLogin().collect(1000) { false }.lastOrNull())
    }
}
