/*
 * Carries the data for a service request form, such as questions, pricing, analytics, location,
 * checklists and price guides, as a mutable data class that Android can pass between components as
 * a Parcelable. writeToParcel writes the fields in declaration order, and the private Parcel
 * constructor reads them back in exactly that order. CREATOR sends Android's unparceling to that
 * constructor. Each nullable collection and the nullable float is preceded by a 1/0 presence flag,
 * and each collection then by its size, so the writer and the reader must always be changed
 * together.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.models.KeyMessage
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.SavedLocation

/**
 * Every property has a default, so SubmitRequestInstructions() builds an empty instance.
 * question_set_checklists and pricing_guides default to empty lists rather than null, so by
 * default they are written as flag 1 with size 0.
 */
data class SubmitRequestInstructions(var id: Int = 0,
                                     var box_policy_id: Int = 0,
                                     var content: String? = null,
                                     var content_detail: String? = null,
                                     var display_price: Boolean = false,
                                     var questions: ArrayList<Question>? = null,
                                     var base_price: Float? = null,
                                     var price_type: String? = null,
                                     var price_type_text: String? = null,
                                     var analytics: HashMap<String, Any?>? = null,
                                     var service_type_name: String? = "",
                                     var service_area_name: String? = "",
                                     var policy_label: String = "",
                                     var service_type_id: Int = 0,
                                     var service_area_id: Int = 0,
                                     var questions_index: HashMap<Int, Int>? = null,
                                     var insurable: Boolean = false,
                                     var background_image: String? = "",
                                     var benefits: ArrayList<Deeplink>? = null,
                                     var session_date_helptexts: ArrayList<KeyMessage>? = null,
                                     var location: SavedLocation = SavedLocation(),
                                     var question_set_checklists: ArrayList<ItemChecklistGroup>? = arrayListOf(),
                                     var pricing_guides: ArrayList<PriceGuide>? = arrayListOf(),
                                     var show_review: Boolean = false,
                                     var token: String = "",
                                     var save_location_enabled: Boolean = false) :
        Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitRequestInstructions> = object : Parcelable.Creator<SubmitRequestInstructions> {
            // Delegates to the private constructor, which consumes this instance's values from the
            // parcel's current position.
            override fun createFromParcel(source: Parcel): SubmitRequestInstructions = SubmitRequestInstructions(
                    source)

            // Returns an array of nulls that the framework fills when it unparcels arrays of this
            // type.
            override fun newArray(size: Int): Array<SubmitRequestInstructions?> = arrayOfNulls(size)
        }
    }


    // Kotlin evaluates constructor arguments left to right, so each argument expression consumes
    // its reads in field order. Booleans travel as ints, where any nonzero value means true.
    private constructor(parcel: Parcel) : this(parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            0 != parcel.readInt(),
            if (0 != parcel.readInt()) {
                val items: ArrayList<Question> = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // readParcelable reads the class-name header that writeParcelable adds on the
                    // write side, and the !! throws if a null element was stored.
                    items.add(parcel.readParcelable<Question>(SubmitRequestInstructions::class.java.classLoader)!!)
                }
                items
            } else {
                null
            },
            if (0 != parcel.readInt()) {
                // The float is read only when the flag is nonzero; with flag 0 nothing more is
                // consumed and base_price becomes null.
                parcel.readFloat()
            } else {
                null
            },
            parcel.readString(),
            parcel.readString(),
            if (0 != parcel.readInt()) {
                val size: Int = parcel.readInt()
                val map: HashMap<String, Any?> = HashMap(size)
                for (i in 0 until size) {
                    // readValue reads the type tag that writeValue wrote, so a null value comes
                    // back as null. Only value types that Parcel.writeValue supports can pass
                    // through this map.
                    map[parcel.readString()!!] = parcel.readValue(Any::class.java.classLoader)
                }
                map
            } else {
                null
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            if (0 != parcel.readInt()) {
                val size: Int = parcel.readInt()
                val map: HashMap<Int, Int> = HashMap(size)
                for (i in 0 until size) {
                    // In an indexed assignment the index expression is evaluated first, so the key
                    // is read before the value, which matches the writeInt(key), writeInt(value)
                    // order on the write side.
                    map[parcel.readInt()] = parcel.readInt()
                }
                map
            } else {
                null
            },
            0 != parcel.readInt(),
            parcel.readString(),
            if (0 != parcel.readInt()) {
                val items: ArrayList<Deeplink> = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Deeplink elements have no class-name header because they are written with
                    // benefit.writeToParcel, so they must be read through Deeplink.CREATOR. Using
                    // readParcelable here would shift every later read.
                    items.add(Deeplink.CREATOR.createFromParcel(parcel))
                }
                items
            } else {
                null
            },
            if (0 != parcel.readInt()) {
                val items: ArrayList<KeyMessage> = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // KeyMessage items are written with writeParcelable, so they are read back
                    // with readParcelable, in the same way as questions.
                    items.add(parcel.readParcelable<KeyMessage>(SubmitRequestInstructions::class.java.classLoader)!!)
                }
                items
            } else {
                null
            },
            SavedLocation.CREATOR.createFromParcel(parcel),
            if (0 != parcel.readInt()) {
                val items: ArrayList<ItemChecklistGroup> = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Read through the CREATOR with no header, matching question.writeToParcel on
                    // the write side.
                    items.add(ItemChecklistGroup.CREATOR.createFromParcel(parcel))
                }
                items
            } else {
                null
            },
            if (0 != parcel.readInt()) {
                val items: ArrayList<PriceGuide> = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // Read through the CREATOR with no header, matching
                    // pricing_guide.writeToParcel on the write side.
                    items.add(PriceGuide.CREATOR.createFromParcel(parcel))
                }
                items
            } else {
                null
            },
            0 != parcel.readInt(),
            parcel.readString()!!,
            0 != parcel.readInt())

    // Returning 0 reports that no file descriptors are embedded in the parcel.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(box_policy_id)
            writeString(content)
            writeString(content_detail)
            // For example, display_price = true writes 1, and the reader maps 1 back to true.
            writeInt((if (display_price) 1 else 0))
            // A null list writes a single 0, while an empty list writes 1 and then 0. The reader
            // can therefore tell null apart from empty and returns an empty ArrayList in the
            // second case.
            if (questions != null) {
                writeInt(1)
                writeInt(questions!!.size)
                for (question in questions!!) {
                    writeParcelable(question, flags)
                }
            } else {
                writeInt(0)
            }

            if (base_price != null) {
                writeInt(1)
                // The preceding 1 tells the reader that a float follows. Without it the reader
                // could not know whether to read four more bytes.
                writeFloat(base_price!!)
            } else {
                writeInt(0)
            }

            writeString(price_type)
            writeString(price_type_text)

            if (analytics != null) {
                writeInt(1)
                writeInt(analytics!!.size)
                // Entries come out in HashMap iteration order. That order does not matter, because
                // the reader rebuilds a HashMap from the pairs.
                for (entry in analytics!!.entries) {
                    writeString(entry.key)
                    writeValue(entry.value)
                }
            } else {
                writeInt(0)
            }

            writeString(service_type_name)
            writeString(service_area_name)
            // policy_label is non-null and is read back with !!, so a null must never reach this
            // slot.
            writeString(policy_label)
            writeInt(service_type_id)
            writeInt(service_area_id)

            if (questions_index != null) {
                writeInt(1)
                writeInt(questions_index!!.size)
                for (entry in questions_index!!.entries) {
                    writeInt(entry.key)
                    writeInt(entry.value)
                }
            } else {
                writeInt(0)
            }

            writeInt((if (insurable) 1 else 0))
            writeString(background_image)

            if (benefits != null) {
                writeInt(1)
                writeInt(benefits!!.size)
                for (benefit in benefits!!) {
                    // The nested object is written directly with flags 0, with no class-name
                    // header, unlike the writeParcelable calls that pass flags through.
                    benefit.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }

            if (session_date_helptexts != null) {
                writeInt(1)
                writeInt(session_date_helptexts!!.size)
                for (session_date_helptext in session_date_helptexts!!) {
                    writeParcelable(session_date_helptext, flags)
                }
            } else {
                writeInt(0)
            }
            // location is non-null, so it has no presence flag, and the reader calls
            // SavedLocation.CREATOR directly at the same position.
            location.writeToParcel(this, 0)
            if (question_set_checklists != null) {
                writeInt(1)
                writeInt(question_set_checklists!!.size)
                for (question in question_set_checklists!!) {
                    question.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }

            if (pricing_guides != null) {
                writeInt(1)
                writeInt(pricing_guides!!.size)
                for (pricing_guide in pricing_guides!!) {
                    pricing_guide.writeToParcel(this, 0)
                }
            } else {
                writeInt(0)
            }

            writeInt(if (show_review) 1 else 0)

            // token is read back with !!, so it must always be written as a non-null string.
            writeString(token)
            // This is the last value in the parcel; a field added here must also be read at the
            // end of the constructor's argument list.
            writeInt(if (save_location_enabled) 1 else 0)
        }
    }
}
