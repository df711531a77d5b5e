/*
 * Holds a numeric id and a name, each tagged with a key through b_2, with equals and hashCode
 * built from both; name is lateinit, so those methods throw until it is assigned.
 */
package app.model

import app.json.JsonField as b_2

class ReportType {

    @b_2("id")
    var id: Int = 0

    @b_2("name")
    lateinit var name: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportType) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportType(id=$id, name=$name)"
    }
}
