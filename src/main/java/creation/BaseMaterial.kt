/*
 * Observable base class holding a JSON-mapped integer id that subclasses share.
 */
package creation

import androidx.databinding.BaseObservable
import app.json.JsonField

open class BaseMaterial : BaseObservable() {
    @JsonField("id")
    var id: Int = 0
}
