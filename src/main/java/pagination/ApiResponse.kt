package pagination

/** The server's envelope {"code": int, "msg": string, "data": T}; code 0 is success. */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?) {
    val isSuccess: Boolean
        get() = code == 0
}
