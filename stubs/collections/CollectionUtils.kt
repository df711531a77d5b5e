// Stand-in for the Facebook SDK's internal collection helper that the library branch of the merged
// class com.applovin.exoplayer2.b.c0_2 calls (contains).
package collections

object CollectionUtils {
    @JvmStatic
    fun <T> contains(items: Collection<T>?, item: T?): Boolean = items != null && items.contains(item)
}
