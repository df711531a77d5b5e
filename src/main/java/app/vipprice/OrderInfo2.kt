package app.vipprice

import app.json.JsonField

/** A web-payment order's state: status 2 is paid. */
class OrderInfo2(
    @JsonField("status")
    val status: Int
)
