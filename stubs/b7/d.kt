// Stand-in for the obfuscated Kotlin stdlib file-utility facade (b7.d, of kotlin.io's FilesKt
// chain) that the copied util.files.RecursiveDeleter extends; it has no members that are called.
package b7

open class d
