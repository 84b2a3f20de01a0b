/*
 * Ring payload carried from RingChannel to RingActivity through an Intent extra, so it implements
 * Parcelable by hand.
 */
package com.alveren.ring

import android.os.Parcel
import android.os.Parcelable

class RingMessage() : Parcelable {
    var identifier: String? = null;
    var type: Int? = null;
    var title: String? = null;// 消息标题
    var profileUrl: String? = null;// 头像地址
    var responderId: String? = null;// 响应者id
    var body: String? = null;// 文本简介

    /**
     * Fields must be read in exactly the order writeToParcel writes them; any mismatch shifts
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        identifier = parcel.readString()
        // type goes through writeValue/readValue so a null Int survives the round trip.
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        profileUrl = parcel.readString()
        responderId = parcel.readString()
        body = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeValue(type)
        parcel.writeString(title)
        parcel.writeString(profileUrl)
        parcel.writeString(responderId)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RingMessage> {
        override fun createFromParcel(parcel: Parcel): RingMessage {
            return RingMessage(parcel)
        }

        override fun newArray(size: Int): Array<RingMessage?> {
            return arrayOfNulls(size)
        }
    }

}
