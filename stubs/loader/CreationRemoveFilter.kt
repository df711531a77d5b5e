// Stand-in for Glide's MultiModelLoaderFactory as the copied media/thumbnail loader factories
// name it; they read nothing from it.
package loader

class CreationRemoveFilter
