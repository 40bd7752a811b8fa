/*
 * Lets payment details for a service request be written to and rebuilt from an Android Parcel, for
 * example to pass them between screens. writeToParcel writes every field in a fixed order, and the
 * secondary constructor reads them back in that same order. Each nullable object is preceded by an
 * int presence flag, and each list or map is preceded by its size. The CREATOR companion connects
 * the constructor to the framework.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.os.Parcel
import android.os.Parcelable
import com.veltevik.kaodimuserapp.models.PaymentBreakdown
import com.veltevik.kaodimuserapp.models.Promo
import com.veltevik.kaodimuserapp.v2.data.model.checkout.CheckoutPaymentGroup
import com.veltevik.kaodimuserapp.v2.data.model.checkout.PaymentDetailsMetadata

/**
 * Every property has a default. promo_code and business_profile default to empty instances rather
 * than null, so they are written with presence flag 1 unless someone explicitly sets them to null.
 */
data class ServiceRequestPaymentDetails(
		var service_type_name: String = "",
		var service_type_id: Int = 0,
		var service_area_id: Int = 0,
		var service_area_name: String = "",
		var service_request_id: String = "",
		var localized_scheduled_at: String = "",
		var minimum_input_amount: Int = 0,
		var minimum_input_amount_text: String? = null,
		var promo_code: Promo? = Promo(),
		var payment_note_text: String = "",
		var warning_note_text: String? = "",
		var business_profile: BusinessProfileBottomSheet? = BusinessProfileBottomSheet(),
		var payment_scope: String = "",
		var payment_methods: ArrayList<String> = ArrayList(),
		var selected_payment_method: String = "",
		var payable_amount_label: String = "",
		var payable_amount: Float = 0F,
		var payable_amount_text: String = "",
		var original_payable_amount: Float = 0F,
		var original_payable_amount_text: String = "",
		var items: ArrayList<PaymentBreakdown> = ArrayList(),
		var can_apply_promo: Boolean = false,
		var payment_note_url: String = "",
		var payment_method_groups: ArrayList<CheckoutPaymentGroup> = ArrayList(),
		var metadata: PaymentDetailsMetadata? = null,
		var service_items: List<ServiceItem> = ArrayList(),
		var analytics: HashMap<String, Any>? = null,
		var payment_method_super_groups: ArrayList<PaymentMethodSuperGroup> = ArrayList()
) : Parcelable {
	// Nullable values are preceded by a presence flag, lists by their size.
	@Suppress("UNCHECKED_CAST")
	constructor(parcel: Parcel) : this(
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readInt(),
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt(),
			parcel.readString(),
			if (parcel.readInt() != 0) Promo.CREATOR.createFromParcel(parcel) else null,
			parcel.readString()!!,
			parcel.readString(),
			if (parcel.readInt() != 0) parcel.readParcelable<BusinessProfileBottomSheet>(BusinessProfileBottomSheet::class.java.classLoader) else null,
			parcel.readString()!!,
			parcel.createStringArrayList()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readFloat(),
			parcel.readString()!!,
			parcel.readFloat(),
			parcel.readString()!!,
			parcel.readInt().let { size ->
				ArrayList<PaymentBreakdown>(size).apply {
					// The int read just before this loop is the count written by writeToParcel.
					// For example, two breakdown items arrive as 2 followed by two
					// PaymentBreakdown payloads, and the loop reads exactly that many.
					repeat(size) { add(PaymentBreakdown.CREATOR.createFromParcel(parcel) as PaymentBreakdown) }
				}
			},
			parcel.readInt() != 0,
			parcel.readString()!!,
			parcel.readInt().let { size ->
				ArrayList<CheckoutPaymentGroup>(size).apply {
					repeat(size) { add(CheckoutPaymentGroup.CREATOR.createFromParcel(parcel) as CheckoutPaymentGroup) }
				}
			},
			if (parcel.readInt() != 0) PaymentDetailsMetadata.CREATOR.createFromParcel(parcel) as PaymentDetailsMetadata else null,
			parcel.readInt().let { size ->
				ArrayList<ServiceItem>(size).apply {
					repeat(size) { add(ServiceItem.CREATOR.createFromParcel(parcel)) }
				}
			},
			if (parcel.readInt() != 0) {
				// This size is read only after the presence flag was nonzero. For example, the map
				// {"a": 1} arrives as 1, 1, "a" and then the tagged value. The map is built with
				// nullable types and cast unchecked to HashMap<String, Any>.
				parcel.readInt().let { size ->
					HashMap<String?, Any?>(size).apply {
						// readValue relies on the type tag that writeValue stored, so the
						// analytics values must be types that Parcel.writeValue can handle.
						repeat(size) { put(parcel.readString(), parcel.readValue(Any::class.java.classLoader)) }
					}
				} as HashMap<String, Any>
			} else null,
			parcel.readInt().let { size ->
				ArrayList<PaymentMethodSuperGroup>(size).apply {
					repeat(size) { add(PaymentMethodSuperGroup.CREATOR.createFromParcel(parcel)) }
				}
			}) {
	}

	/**
	 * Fields must be written in the same order the constructor reads them. Moving, adding or
	 * removing a field on only one side shifts every later read onto the wrong bytes.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(service_type_name)
		parcel.writeInt(service_type_id)
		parcel.writeInt(service_area_id)
		parcel.writeString(service_area_name)
		parcel.writeString(service_request_id)
		parcel.writeString(localized_scheduled_at)
		parcel.writeInt(minimum_input_amount)
		parcel.writeString(minimum_input_amount_text)
		val promo = promo_code
		// A non-null promo is written as 1 followed by its payload. A null promo writes only 0, so
		// the reader skips Promo.CREATOR entirely.
		if (promo != null) {
			parcel.writeInt(1)
			promo.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(payment_note_text)
		parcel.writeString(warning_note_text)
		val profile = business_profile
		if (profile != null) {
			parcel.writeInt(1)
			// writeParcelable also records the class name, which is why the reader uses
			// readParcelable with a class loader instead of calling a CREATOR directly.
			parcel.writeParcelable(profile, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(payment_scope)
		parcel.writeStringList(payment_methods)
		parcel.writeString(selected_payment_method)
		parcel.writeString(payable_amount_label)
		parcel.writeFloat(payable_amount)
		parcel.writeString(payable_amount_text)
		parcel.writeFloat(original_payable_amount)
		parcel.writeString(original_payable_amount_text)
		parcel.writeInt(items.size)
		for (item in items) {
			item.writeToParcel(parcel, 0)
		}
		// The Boolean travels as an int, and the reader treats any nonzero value as true.
		parcel.writeInt(if (can_apply_promo) 1 else 0)
		parcel.writeString(payment_note_url)
		parcel.writeInt(payment_method_groups.size)
		for (group in payment_method_groups) {
			group.writeToParcel(parcel, 0)
		}
		val meta = metadata
		if (meta != null) {
			parcel.writeInt(1)
			meta.writeToParcel(parcel, 0)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeInt(service_items.size)
		for (item in service_items) {
			item.writeToParcel(parcel, 0)
		}
		val map = analytics
		if (map != null) {
			parcel.writeInt(1)
			parcel.writeInt(map.size)
			for ((key, value) in map) {
				parcel.writeString(key)
				parcel.writeValue(value)
			}
		} else {
			parcel.writeInt(0)
		}
		// This is the last field written, so it matches the final block read by the constructor.
		parcel.writeInt(payment_method_super_groups.size)
		for (group in payment_method_super_groups) {
			group.writeToParcel(parcel, 0)
		}
	}

	/**
	 * Returning 0 declares that the parcel carries no file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Because the companion is named CREATOR, it is exposed as the static CREATOR field that
	 * Android looks up when rebuilding this class from a Parcel.
	 */
	companion object CREATOR : Parcelable.Creator<ServiceRequestPaymentDetails> {
		override fun createFromParcel(parcel: Parcel): ServiceRequestPaymentDetails {
			return ServiceRequestPaymentDetails(parcel)
		}

		/**
		 * The framework fills the returned null slots itself.
		 */
		override fun newArray(size: Int): Array<ServiceRequestPaymentDetails?> {
			return arrayOfNulls(size)
		}
	}


}
