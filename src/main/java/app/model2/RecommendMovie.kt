/*
 * Describes a recommended movie parsed from JSON, used as a multi-type list item and passed
 * between Android components as a Parcelable. Its itemType comes from the ad_type field, so a
 * multi-item adapter can pick a layout for each entry.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.json.JsonField

data class RecommendMovie(
    /**
     * 国家
     */
    @JsonField("country")
    val country: String,

    /*
     * 类型
     */
    @JsonField("genre")
    val genre: String,

    @JsonField("imdb")
    val imdb: Float,

    @JsonField("released")
    val released: String,

    @JsonField("type")
    val type: String,

    @JsonField("id")
    val id: Int,

    @JsonField("img")
    val img: String,

    @JsonField("name")
    val name: String,

    @JsonField("ad_type")
    override val itemType: Int
) : MultiItemEntity, Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendMovie> = object : Parcelable.Creator<RecommendMovie> {

            override fun createFromParcel(parcel: Parcel): RecommendMovie {
                // Reads the fields in exactly the order writeToParcel writes them, so any change
                // to one order must be made in the other; a null string makes this throw.
                return RecommendMovie(
                    country = parcel.readString()!!,
                    genre = parcel.readString()!!,
                    imdb = parcel.readFloat(),
                    released = parcel.readString()!!,
                    type = parcel.readString()!!,
                    id = parcel.readInt(),
                    img = parcel.readString()!!,
                    name = parcel.readString()!!,
                    itemType = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<RecommendMovie?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes nine fields in the order createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(country)
        out.writeString(genre)
        out.writeFloat(imdb)
        out.writeString(released)
        out.writeString(type)
        out.writeInt(id)
        out.writeString(img)
        out.writeString(name)
        out.writeInt(itemType)
    }
}
