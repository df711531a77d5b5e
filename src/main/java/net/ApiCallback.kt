package net

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** A Retrofit Callback from a function: it gets the body, or null when the call fails. */
class ApiCallback<T>(private val onResult: (T?) -> Unit) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = onResult(response.body())

    override fun onFailure(call: Call<T>, t: Throwable) = onResult(null)
}
