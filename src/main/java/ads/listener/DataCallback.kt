package ads.listener

/** The answer of an upload or a request: its data, or an error code. */
interface DataCallback<T> {
    fun onSuccess(data: T)

    fun onError(code: Int)
}
