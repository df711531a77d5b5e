/*
 * Looks up the avatar-effect API in the service locator's container once, at construction; each
 * public method builds a new loader around this repository and returns its liveData.
 */
package app.data.source

import android.content.Context
import app.network.api.AvatarEffectApi
import network.ServiceProvider as ServiceLocator

class ApiRepository(context: Context) {
  val service: AvatarEffectApi

  init {
    val locator = ServiceLocator.get(context)
    val container = locator.container
    service = container.get(AvatarEffectApi::class.java)
  }

  fun styleList(project: Int) = ListLiveDataSource(this, project).liveData

  fun magicAge(url: String, age: Int) = KeyPageFetcher(this, url, age).liveData

  /**
   * Both trailing loader arguments are passed as null.
   */
  fun magic3D(url: String, magicType: Int) = SizedKeyLoader(this, url, magicType, null, null).liveData

  fun trickMagic(url: String, cartoonType: String?) = QueryLiveDataSource(this, url, cartoonType).liveData
}
