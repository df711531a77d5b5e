// Stand-in for Glide's VideoDecoder as the copied media/thumbnail video loader names it: the
// frame-time option key.
package decode

object FrameDecoder {
    @JvmField
    val FRAME_TIME: Any = "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame"
}
