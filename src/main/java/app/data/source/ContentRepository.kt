/*
 * Looks up the face API in the service locator once, at construction; materialDetail wraps an id
 * in a new loader and returns its liveData.
 */
package app.data.source

import android.content.Context
import app.network.api.FaceApi
import network.ServiceProvider as ServiceLocator

class ContentRepository(context: Context) {
  val service: FaceApi

  init {
    val locator = ServiceLocator.get(context)
    val container = locator.container
    service = container.get(FaceApi::class.java)
  }

  fun materialDetail(id: Int) = ItemLiveDataSource(this, id).liveData
}
