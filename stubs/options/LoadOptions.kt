// Stand-in for Glide's Options as the copied media/thumbnail loaders read it: a value per option
// key, null when unset.
package options

class LoadOptions {
    private val values = HashMap<Any, Any?>()

    fun get(option: Any): Any? = values[option]

    fun set(option: Any, value: Any?): LoadOptions = apply { values[option] = value }
}
