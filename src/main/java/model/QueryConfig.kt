package model

/**
 * The result page's recommendation query. The fields go in this order to
 * MaterialRepository.loadMaterials, that is to api/face/v2/material-list as page (categoryId),
 * count (type), material_type_id (pageSize), is_recommend (withVideo), material_type (sortBy),
 * face (keyword), is_relate (randomOrder) and is_swap (language); a null field is left out.
 */
class QueryConfig {
    var categoryId: Int = 1
    var type: Int = 10
    var pageSize: Int? = null
    var withVideo: Boolean? = null
    var sortBy: Int? = null
    var keyword: Int? = null
    var randomOrder: Boolean? = null
    var language: Boolean? = null
    var page: Int = 1
}
