package pagination

import app.json.JsonField

/**
 * # PageRes <br></br>
 * Generic data structure for pagination request/response. <br></br>
 */
data class PageRes<T>(
    /**
     * Total page count
     */
    @JsonField(value = "total_page")
    var totalPage:Int=0,
    /**
     * Total data count
     */
    @JsonField(value = "total_count")
    var totalCount:Int=0,
    /**
     * Current page items
     */
    @JsonField(value = "list")
    var list: ArrayList<T>
)
