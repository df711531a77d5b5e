// Stand-in for the library callback base interface that callbacks.ScopedCallback extends (a
// library leftover); ScopedCallback calls no members of it.
package callbacks

interface BaseCallback<T>
