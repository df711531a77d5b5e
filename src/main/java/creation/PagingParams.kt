/*
 * Mutable holder for paging settings; pages start at 0 and version at 1.
 */
package creation

class PagingParams {
    var pageNum = 0
    var pageSize = 0
    var title: String? = null
    var subtitle: String? = null
    var tag = ""
    var label = ""
    var version: Int = 1
    var summary = ""
}
