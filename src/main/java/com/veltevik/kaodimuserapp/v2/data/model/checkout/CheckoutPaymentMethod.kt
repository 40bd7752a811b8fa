/*
 * Parcelable record for one checkout payment method: identity, gateway, icon, card details,
 * optional behaviour flags and optional amount limits. It also holds string constants for groups,
 * gateways and icon sizes. writeToParcel and CREATOR.createFromParcel read and write every field
 * in the same order, with booleans stored as 0/1 ints. The nullable map and the two nullable
 * floats are each preceded by a 1/0 presence marker. CheckoutPaymentGroup embeds these records in
 * its own parcel, so any layout change here also shifts how groups are read.
 */
package com.veltevik.kaodimuserapp.v2.data.model.checkout

import android.os.Parcel
import android.os.Parcelable

import com.stripe.android.model.CardBrand

class CheckoutPaymentMethod(
    var id: String = "",
    var local_id: String = "",
    var name: String? = "",
    var gateway: String = "",
    var icon_url: String = "",
    var enabled: Boolean = true,
    var group: String? = "",
    var foreign_id: String? = "",
    var selected: Boolean = false,
    var cardBrand: String? = CardBrand.Unknown.displayName,
    var last_4: String? = "",
    var icon_width: String? = "normal",
    var behaviours: HashMap<String, Boolean>? = null,
    var selectedGroup: Int = 0,
    var image_url: String? = "",
    var subtext: String? = "",
    var min_amount: Float? = null,
    var max_amount: Float? = null
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CheckoutPaymentMethod> {
            override fun createFromParcel(`in`: Parcel): CheckoutPaymentMethod {
                val id = `in`.readString()
                val local_id = `in`.readString()
                val name = `in`.readString()
                val gateway = `in`.readString()
                val icon_url = `in`.readString()
                val enabled = `in`.readInt() != 0
                val group = `in`.readString()
                val foreign_id = `in`.readString()
                val selected = `in`.readInt() != 0
                val cardBrand = `in`.readString()
                val last_4 = `in`.readString()
                val icon_width = `in`.readString()
                val behaviours: HashMap<String, Boolean>?
                if (`in`.readInt() != 0) {
                    behaviours = HashMap()
                    val boolSize = `in`.readInt()
                    // The index is unused; the loop only repeats boolSize times. For example, 3
                    // reads three pairs, while 0 reads none and leaves an empty, non-null map.
                    for (i in boolSize downTo 1) {
                        // In an indexed assignment the key is evaluated before the value, which
                        // matches the key-then-flag write order.
                        behaviours[`in`.readString()] = `in`.readInt() != 0
                    }
                } else {
                    behaviours = null
                }
                val selectedGroup = `in`.readInt()
                val image_url = `in`.readString()
                val subtext = `in`.readString()
                // The float is read only when the marker is nonzero, so a null limit consumes just
                // one int.
                val min_amount = if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                }
                val max_amount: Float? = if (`in`.readInt() != 0) {
                    `in`.readFloat()
                } else {
                    null
                }
                return CheckoutPaymentMethod(
                    id,
                    local_id,
                    name,
                    gateway,
                    icon_url,
                    enabled,
                    group,
                    foreign_id,
                    selected,
                    cardBrand,
                    last_4,
                    icon_width,
                    behaviours,
                    selectedGroup,
                    image_url,
                    subtext,
                    min_amount,
                    max_amount
                )
            }

            override fun newArray(size: Int): Array<CheckoutPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }

        const val OTHER = "other"
        const val MERGEABLE = "mergeable"
        const val EWALLET = "ewallet"
        const val ONLINE_BANKING = "online_banking"
        const val CARD = "card"
        const val DEEPLINK = "deeplink"
        const val PG_STRIPE = "stripe"
        const val STRIPE_GRABPAY = "stripe.ewallet.grabpay"
        /**
         * Has the same value as CARD.
         */
        const val PG_GROUP_CARD = "card"
        const val PG_ADD_CARD = "add_card"
        const val PG_GRABPAY = "kd_grabpay" // gateway
        const val PG_IPAY88 = "ipay88" // gateway
        const val PG_MIDTRANS = "midtrans" // gateway
        const val KAODIMPAY = "kaodimpay"
        const val ICON_SMALL = "small"
        const val ICON_NORMAL = "normal"
        const val ICON_LARGE = "large"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(local_id)
        out.writeString(name)
        out.writeString(gateway)
        out.writeString(icon_url)
        out.writeInt(if (enabled) 1 else 0)
        out.writeString(group)
        out.writeString(foreign_id)
        out.writeInt(if (selected) 1 else 0)
        out.writeString(cardBrand)
        out.writeString(last_4)
        out.writeString(icon_width)

        // let returns the Unit from writeInt, which is non-null, so the elvis branch writes 0 only
        // when behaviours is null.
        behaviours?.let {
            out.writeInt(1)
            out.writeInt(it.size)
            // HashMap iteration order is unspecified, so the rebuilt map holds the same pairs but
            // may iterate in a different order.
            for (entry in it.entries) {
                out.writeString(entry.key)
                out.writeInt(if (entry.value) 1 else 0)
            }
        } ?: out.writeInt(0)

        out.writeInt(selectedGroup)
        out.writeString(image_url)
        out.writeString(subtext)

        // For example, a limit of 12.5 writes 1 and then 12.5, while null writes only 0;
        // max_amount below follows the same pattern.
        min_amount?.let {
            out.writeInt(1)
            out.writeFloat(it)

        } ?: out.writeInt(0)

        max_amount?.let {
            out.writeInt(1)
            out.writeFloat(it)
        } ?: out.writeInt(0)
    }
}
