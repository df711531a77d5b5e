package app.resource

/** Takes an item; a loader's emitter gets each successful response before its Resource is set. */
abstract class ResourceEmitter<in T> {
    abstract fun emit(item: T)
}
