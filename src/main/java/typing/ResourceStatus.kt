package typing

/** Status of a [app.data.resource.Resource]; codeOf and ordinal give 0 success, 1 error, 2 loading. */
enum class ResourceStatus {
    SUCCESS, ERROR, LOADING, START;

    companion object {
        @JvmStatic
        fun codeOf(status: ResourceStatus): Int = status.ordinal

        @JvmStatic
        fun ordinal(status: ResourceStatus): Int = status.ordinal
    }
}
