package ads.listener

/**
 * Result of an upload: onSuccess with the response, or onError with the HTTP code (-1 when the
 * request failed before any answer).
 */
interface DataCallback<T> {
    fun onSuccess(data: T)

    fun onError(code: Int)
}
