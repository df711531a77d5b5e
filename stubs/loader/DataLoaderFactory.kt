// Stand-in for Glide's ModelLoaderFactory as the copied media/thumbnail loaders name it.
package loader

interface DataLoaderFactory<M, D> {
    fun build(factories: CreationRemoveFilter): DataLoader<M, D>
}
