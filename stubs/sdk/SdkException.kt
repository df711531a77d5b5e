// Stand-in name for the Facebook SDK's FacebookException as the library branch of the merged class
// androidx.camera.core.processing.e_2 names it.
package sdk

typealias SdkException = com.facebook.FacebookException
