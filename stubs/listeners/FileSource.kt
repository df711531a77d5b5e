// Stand-in for the Facebook SDK's internal on-device model (ModelManager's Model) that library
// branches of com.applovin.exoplayer2.a.w_2 and app.ui.listeners.ListenerAdapter hand on.
package listeners

open class FileSource
