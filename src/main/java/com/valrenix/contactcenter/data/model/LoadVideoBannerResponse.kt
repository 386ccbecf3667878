/*
 * Holds sixteen string fields about video, news and link banners, plus an optional error that is
 * handed to BaseResponse, and makes the whole object Parcelable so it can be passed through
 * Android Bundles. writeToParcel writes the fields in declaration order, the Parcel constructor
 * reads them back in that same order, and CREATOR is how Android rebuilds an instance from a
 * Parcel.
 */
package com.valrenix.contactcenter.data.model

import android.os.Parcel
import android.os.Parcelable

data class LoadVideoBannerResponse(
        var you_1: String = "",
        var you_2: String = "",
        var you_3: String = "",
        var you_tit1: String = "",
        var you_tit2: String = "",
        var you_tit3: String = "",
        var banner_twitter: String = "",
        var banner_news: String = "",
        var twitter_embed: String = "",
        var news_embed: String = "",
        var link_title: String = "",
        var link_banner: String = "",
        var link_reff: String = "",
        var link_title_2: String = "",
        var link_banner_2: String = "",
        var link_reff_2: String = "",
        var throwable: Throwable? = null
) : BaseResponse(throwable), Parcelable {


    /**
     * Reads values in exactly the order writeToParcel writes them, so any field added, removed or
     * reordered must change both places. The `!!` checks hold because the non-null string fields
     * are always written as non-null strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Throwable?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(you_1)
        parcel.writeString(you_2)
        parcel.writeString(you_3)
        parcel.writeString(you_tit1)
        parcel.writeString(you_tit2)
        parcel.writeString(you_tit3)
        parcel.writeString(banner_twitter)
        parcel.writeString(banner_news)
        parcel.writeString(twitter_embed)
        parcel.writeString(news_embed)
        parcel.writeString(link_title)
        parcel.writeString(link_banner)
        parcel.writeString(link_reff)
        parcel.writeString(link_title_2)
        parcel.writeString(link_banner_2)
        parcel.writeString(link_reff_2)
        // The error travels through Java serialization, so writing fails if the throwable holds
        // any non-serializable object. A null error is read back as null.
        parcel.writeSerializable(throwable)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    /**
     * The companion is named CREATOR so it is reachable as the static CREATOR field that Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<LoadVideoBannerResponse> {
        override fun createFromParcel(parcel: Parcel): LoadVideoBannerResponse {
            return LoadVideoBannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoadVideoBannerResponse?> {
            // Returns an array filled with nulls for the framework to populate.
            return arrayOfNulls(size)
        }
    }
}
