/*
 * Checks how ResourceLoader turns a LiveData of ApiResponse into a Resource stream. It gives
 * LOADING first, then SUCCESS with the data and code -1 when the response code is 0. Any other
 * code gives ERROR with the server's code and message. The Loader helper answers with a response
 * already set, while the first test feeds an empty MutableLiveData by hand to see the order. An
 * optional ResourceEmitter must receive only successful responses, and the Int-based Resource
 * constructors map 1, 2 and 3 to SUCCESS, ERROR and LOADING.
 */
package datalayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.resource.Resource
import app.resource.ResourceEmitter
import network.ResourceLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pagination.ApiResponse
import typing.ResourceStatus

/** A loader turns the server's ApiResponse into a Resource: LOADING, then SUCCESS or ERROR. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourceLoaderTest {
    private class Loader(val response: ApiResponse<String>, emitter: ResourceEmitter<ApiResponse<String>>? = null) :
        ResourceLoader<String, ApiResponse<String>>(emitter) {
        /**
         * MutableLiveData(response) holds its value from construction, so an observer gets it at
         * once.
         */
        override fun load(): LiveData<ApiResponse<String>> = MutableLiveData(response)
    }

    @Test
    fun successGivesLoadingThenSuccessWithDataAndCodeMinusOne() {
        val answer = MutableLiveData<ApiResponse<String>>()
        val loader = object : ResourceLoader<String, ApiResponse<String>>() {
            override fun load(): LiveData<ApiResponse<String>> = answer
        }
        val values = ArrayList<Resource<String>>()
        // Observing alone yields LOADING, since answer has no value yet.
        loader.liveData.observeForever { values.add(it) }
        assertEquals(listOf(ResourceStatus.LOADING), values.map { it.status })
        // setValue is allowed here because Robolectric runs the test on the main thread.
        answer.value = ApiResponse(0, "ok", "payload")
        assertEquals(listOf(ResourceStatus.LOADING, ResourceStatus.SUCCESS), values.map { it.status })
        assertEquals("payload", values[1].data)
        // A success carries code -1, not the server's 0.
        assertEquals(-1, values[1].code)
    }

    @Test
    fun errorCodeGivesErrorWithCodeAndMessage() {
        val loader = Loader(ApiResponse(401, "not signed in", null))
        // collect stops once two values, LOADING and then the error, have arrived.
        val last = loader.result.collect { it.size >= 2 }.last()
        assertEquals(ResourceStatus.ERROR, last.status)
        assertEquals(401, last.code)
        assertEquals("not signed in", last.message)
        assertNull(last.data)
    }

    @Test
    fun resultAndLiveDataAreOneAndTheEmitterSeesOnlySuccess() {
        val seen = ArrayList<ApiResponse<String>>()
        val emitter = object : ResourceEmitter<ApiResponse<String>>() {
            override fun emit(item: ApiResponse<String>) { seen.add(item) }
        }
        val ok = Loader(ApiResponse(0, "ok", "a"), emitter)
        // result and liveData must be the same object, so observing either one drives the same
        // loader.
        assertSame(ok.result, ok.liveData)
        ok.liveData.collect { it.size >= 2 }
        // The 500 response goes to the same emitter but must not reach it, so seen holds only the
        // first loader's data.
        Loader(ApiResponse(500, "boom", null), emitter).liveData.collect { it.size >= 2 }
        assertEquals(listOf("a"), seen.map { it.data })
    }

    @Test
    fun intStatusesAreOneSuccessTwoErrorThreeLoading() {
        assertEquals(ResourceStatus.SUCCESS, Resource(1, "x", -1).status)
        assertEquals(ResourceStatus.ERROR, Resource(2, "x", -2).status)
        assertEquals(ResourceStatus.LOADING, Resource(3, null, -1).status)
        // This three-argument form, with a null first argument and a message, must also give
        // ERROR.
        assertEquals(ResourceStatus.ERROR, Resource(null, 7, "m").status)
        // codeOf gives 0 for SUCCESS, unlike the 1 used to build a successful Resource.
        assertEquals(0, ResourceStatus.codeOf(ResourceStatus.SUCCESS))
    }
}
