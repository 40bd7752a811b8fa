/*
 * Shows a dialog for editing a phone number. The country code and national number arrive as
 * fragment arguments, and the input field is prefilled with the number and watched for changes.
 * The Update and Close buttons report to an optional Listener that the caller assigns. newInstance
 * builds the bundle that onViewCreated reads, and the mobileNumber field follows the field's text
 * and is what Update sends.
 */
package com.veltevik.kaodimuserapp.v2.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.configs.SessionConfig
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.utils.CountryUtils

import kotlinx.android.synthetic.main.fragment_edit_phone_number.*

class EditPhoneNumberDialog: DialogFragment() {

    // Both fields are set in onViewCreated from the arguments and become an empty string when an
    // argument is missing.
    private lateinit var countryCode: String
    private lateinit var mobileNumber: String
    private val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_edit_phone_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        countryCode = arguments?.getString(MOBILE_NUMBER_COUNTRY_CODE).orEmpty()
        mobileNumber = arguments?.getString(MOBILE_NUMBER_NATIONAL_NUMBER).orEmpty()
        observeResponse()
    }

    // Runs once per view creation to set localized labels, listeners, the flag, the dialing prefix
    // and the starting text.
    private fun observeResponse() {
        tvDescriptionText.text = dictionaryRepository.getString("edit_your_phone_number")
        tvPhoneNumber.text = dictionaryRepository.getString("phone_number")
        btnPhoneNumberUpdate.text = dictionaryRepository.getString("update_caps")
        btnCancel.text = dictionaryRepository.getString("close")
        ivRemoveIcon.setOnClickListener {
            etPhoneNumber.text.clear()
        }
        // Each edit copies the text into mobileNumber, so Update always sends what is currently
        // typed. The clear icon and Update button are enabled only for non-empty text.
        etPhoneNumber.addTextChangedListener (object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mobileNumber = s?.toString().orEmpty()
                ivRemoveIcon.visibility = if(mobileNumber.isEmpty()) View.INVISIBLE else View.VISIBLE
                btnPhoneNumberUpdate.isEnabled = mobileNumber.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Update does not dismiss the dialog, so the listener decides what happens next. Nothing
        // happens when no listener is set.
        btnPhoneNumberUpdate.setOnClickListener {
            listener?.onUpdateClicked(countryCode, mobileNumber)
        }

        // Close notifies the listener first and then dismisses.
        btnCancel.setOnClickListener {
            listener?.onCloseClicked()
            dismiss()
        }
        // The flag comes from the session's country name, not from countryCode.
        ivFlagIcon.setImageDrawable(ContextCompat.getDrawable(context!!, (CountryUtils.getCountryFlagFromCountryName(SessionConfig.countryName))))
        // For example, countryCode "65" shows "+65", and an empty code shows only "+".
        tvCountryNumber.text = "+$countryCode"
        // The watcher is attached before this call, so setText fires afterTextChanged. An empty
        // starting number therefore leaves Update disabled and the clear icon invisible.
        etPhoneNumber.setText(mobileNumber)
        etPhoneNumber.requestFocus()
        // Asks for the soft keyboard so the focused field can be typed into at once.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    companion object {
        private const val MOBILE_NUMBER_COUNTRY_CODE = "mobile_number_country_code"
        private const val MOBILE_NUMBER_NATIONAL_NUMBER = "mobile_number_national_number"

        /**
         * Use this to create the dialog, because onViewCreated reads exactly these two argument
         * keys.
         */
        fun newInstance(countryCode: String, nationalNumber: String): EditPhoneNumberDialog {
            val bundle = Bundle()
            bundle.putString(MOBILE_NUMBER_COUNTRY_CODE, countryCode)
            bundle.putString(MOBILE_NUMBER_NATIONAL_NUMBER, nationalNumber)

            return EditPhoneNumberDialog().apply {
                arguments = bundle
            }
        }
    }


    interface Listener {
        fun onUpdateClicked(countryCode: String, nationalNumber: String)
        fun onCloseClicked()
    }

    var listener: Listener? = null
}
