// Stand-in for Glide's ObjectKey as the copied media/thumbnail loaders name it.
package keys

data class DataKey(val key: Any)
