package app.data.source

import android.content.Context
import app.network.api.AvatarEffectApi
import network.ServiceProvider as ServiceLocator

class ApiRepository(context: Context) {
  val service: AvatarEffectApi

  /**
   * The service is looked up once, when the repository is constructed.
   */
  init {
    val locator = ServiceLocator.get(context)
    val container = locator.container
    service = container.get(AvatarEffectApi::class.java)
  }
}
