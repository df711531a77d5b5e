/*
 * Adapts Retrofit calls to LiveData: get accepts only a parameterized LiveData return type, and
 * adapt wraps the Call in a LiveData that enqueues it on first activation and posts one
 * ApiResponse.
 */
package network

import androidx.lifecycle.LiveData
import pagination.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a Retrofit method return LiveData<ApiResponse<T>>: the call runs once, when the LiveData
 * first becomes active. An HTTP error or a failed call gives an ApiResponse with a non-zero code
 * (the HTTP code, or -1) and the message.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapter factories; a raw LiveData without a
        // type argument is refused too.
        if (getRawType(returnType) != LiveData::class.java || returnType !is ParameterizedType) return null
        // The type argument, e.g. ApiResponse<List<X>> for LiveData<ApiResponse<List<X>>>, is the
        // type the converter parses the body into.
        return LiveDataCallAdapter<Any?>(getParameterUpperBound(0, returnType))
    }

    private class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<ApiResponse<T>, LiveData<ApiResponse<T>>> {
        override fun responseType(): Type = responseType

        override fun adapt(call: Call<ApiResponse<T>>): LiveData<ApiResponse<T>> = object : LiveData<ApiResponse<T>>() {
            private val started = AtomicBoolean(false)

            override fun onActive() {
                // Only the first activation enqueues, since a Call runs once; later observers just
                // get the posted value.
                if (!started.compareAndSet(false, true)) return
                call.enqueue(object : Callback<ApiResponse<T>> {
                    override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
                        val body = response.body()
                        // A 2xx with an empty body becomes code -1; a failed status such as 404
                        // becomes code 404.
                        postValue(if (response.isSuccessful && body != null) body
                            else ApiResponse(if (response.isSuccessful) -1 else response.code(), response.message(), null))
                    }

                    override fun onFailure(call: Call<ApiResponse<T>>, t: Throwable) {
                        postValue(ApiResponse(-1, t.message ?: t.toString(), null))
                    }
                })
            }
        }
    }
}
