// Stand-in for Glide's ModelLoader (with its LoadData) as the copied media/thumbnail loaders name
// it; only the members they implement and build.
package loader

import fetch.ThumbnailFetcher
import keys.DataKey
import options.LoadOptions

interface DataLoader<M, D> {
    fun canHandle(model: M): Boolean

    fun buildLoadData(model: M, width: Int, height: Int, options: LoadOptions): LoadRequest?

    class LoadRequest(val key: DataKey, val fetcher: ThumbnailFetcher)
}
