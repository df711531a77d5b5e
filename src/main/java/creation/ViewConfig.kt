/*
 * Mutable view and paging settings with no logic of its own. minCount, stepCount, first and
 * totalPage default to 1, maxCount defaults to 10, extraFilter defaults to null, and every other
 * field starts at zero or false.
 */
package creation

class ViewConfig {

    var enabled: Boolean = false
    var count: Int = 0
    var width: Int = 0

    var isAnimated: Boolean = false
    var columns: Int = 0

    var maxCount: Int = 10
    var minCount: Int = 1
    var stepCount: Int = 1
    var compact: Boolean = false

    /** Paging and query fields of a material-list request (MovieListFragment). */
    var first: Int = 1
    var max: Int = 0
    var totalPage: Int = 1
    var initialPositionPosition: Int = 0
    var initialPlaybackPosition: Boolean = false
    var previewVideoPosition: Int = 0
    var coverBackgroundGravity: Int = 0
    var extraFilter: Boolean? = null
    var coverVideoImgAnim: Boolean = false
}
