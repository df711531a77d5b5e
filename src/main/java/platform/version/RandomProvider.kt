package platform.version

import app.modernrandom.ModernRandom
import app.random.DefaultRandomImpl
import app.random.RandomBase
import platform.base.BasePlatform

open class RandomProvider : BasePlatform() {

    object SdkVersion {
        val sdkInt: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }

    // A known SDK level below 34 uses the default implementation; unknown or newer uses the other one.
    final override fun defaultRandom(): RandomBase =
        if (SdkVersion.sdkInt?.let { it < 34 } == true) {
            DefaultRandomImpl()
        } else {
            ModernRandom()
        }
}
