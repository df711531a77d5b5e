/*
 * Holds a JSON-mapped list of strings under the key content.
 */
package creation

import app.json.JsonField

data class HotWord(
        @JsonField("content")
        val content: ArrayList<String>
)
