package app.json

import com.google.gson.annotations.SerializedName

/** The JSON name of a field: Gson's own annotation, so every Gson of the app honours it. */
typealias JsonField = SerializedName
