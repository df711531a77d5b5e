package app.item

/**
 * The item of a content list row (item_list_content, bound by ItemBinding): its cover picture.
 */
class ItemModel(val coverUrl: String?)
