/*
 * Shows a rebooking prompt for a vendor the user booked before. newInstance packs the vendor and
 * draft details into arguments, and onCreateView reads them, builds a VendorRebookViewModel bound
 * to the layout and subscribes to its three events. The view model decides what happens next, and
 * the dialog only reacts: it dismisses, resumes the draft through DraftHelper, or hands a link to
 * the host. The host must set dialogInterface before a resume or link event arrives, since both
 * call it.
 */
package com.veltevik.kaodimuserapp.v2.ui.dialog

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.DialogRebookVendorBinding
import com.veltevik.kaodimuserapp.helpers.draftHelper.DraftHelper
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook.VendorRebookViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook.VendorRebookViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.vendorRebook.VendorRebookViewModelImpl

class RebookVendorDialog : DialogFragment() {

    private lateinit var viewmodel: VendorRebookViewModel
    private var vendorId: String? = null
    private var draftId: String? = null
    private var vendorAvatarUrl: String? = null
    private var vendorName: String? = null
    private var howItWorksUrl: String? = null
    lateinit var dialogInterface: RebookDialogInterface
    private val dictionaryRepository = ServiceLocator.provideDictionaryRepository(true)

    /**
     * Holds the one vendor id parsed from the arguments. It is passed to resumeDraft only when
     * rebooking the same vendor.
     */
    var preferredVendor: ArrayList<Int> = arrayListOf()
    var isRebookSameVendor = false

    companion object {
        fun newInstance(vendorName: String?, vendorAvatar: String?, vendorId: String?, draftId: String?, howItWorksUrl: String?): RebookVendorDialog {
            val args = Bundle()
            args.putString("vendor_name", vendorName)
            args.putString("vendor_avatar", vendorAvatar)
            args.putString("vendor_id", vendorId)
            args.putString("draft_id", draftId)
            args.putString("how_it_works", howItWorksUrl)
            val fragment = RebookVendorDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_rebook_vendor, container, false)

        vendorId = arguments?.getString("vendor_id")
        // vendor_id must be present and hold a decimal integer string, because it is parsed here
        // with no fallback.
        preferredVendor.add(vendorId?.toInt()!!)
        draftId = arguments?.getString("draft_id")
        howItWorksUrl = arguments?.getString("how_it_works")
        vendorAvatarUrl = arguments?.getString("vendor_avatar")
        vendorName = arguments?.getString("vendor_name")
        // Missing name, avatar or link arguments reach the factory as empty strings.
        viewmodel = ViewModelProviders.of(this, VendorRebookViewModelFactory(ServiceLocator.provideDictionaryRepository(true),vendorName?:"",vendorAvatarUrl?:"",howItWorksUrl?:""))
            .get(VendorRebookViewModelImpl::class.java)
        // Binds the layout that was just inflated, so its expressions read from viewmodel. The
        // lifecycle owner lets LiveData-backed bindings refresh.
        val binding = DataBindingUtil.bind<DialogRebookVendorBinding>(view)
        binding?.lifecycleOwner = this
        binding?.viewmodel = viewmodel
        // Removes the dialog's title bar while the window's content is still being set up.
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        configureViews(view, vendorName)
        observeResponse()
        return view
    }

    private fun observeResponse() {
        // Each observer ignores null values, so only a non-null emission triggers a dismiss, a
        // resume or a link.
        viewmodel.observeDismissDialog().observe(this, Observer {
            it?.let {
                this.dismiss()
            }
        })
        viewmodel.observeResumingDraft().observe(this, Observer {
            it?.let {
                onResumingDraft(it)
            }
        })
        viewmodel.observeShowWebView().observe(this, Observer {
            it?.let {
                openFAQLink(it)
            }
        })
    }

    /**
     * Both branches fill the same header with the localized text for the key, passing vendorName,
     * and render it as HTML. API 24 and up use the overload that takes flags.
     */
    private fun configureViews(view: View?, vendorName: String?) {
        val header: TextView
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            header = view?.findViewById<TextView>(R.id.tvVendorNamePastBooking)!!
            header.text = Html.fromHtml(dictionaryRepository.getString("you_previously_booked", vendorName), Html.FROM_HTML_MODE_COMPACT)
        } else {
            header = view?.findViewById<TextView>(R.id.tvVendorNamePastBooking)!!
            header.text = Html.fromHtml(dictionaryRepository.getString("you_previously_booked", vendorName))
        }
    }

    /**
     * The parameter, not the field with the same name, decides whether the draft is resumed with
     * the vendor as preferred or with an empty list. The request source is recorded before the
     * draft resumes.
     */
    private fun onResumingDraft(isRebookSameVendor : Boolean){
        Log.d("ONCLICKZ", "CONTINUE BUTTON CLICK")
        SharedPrefsUtils.requestSource = SharedPrefsUtils.SP_CS_REBOOKING
        SharedPrefsUtils.draftSrcCs = SharedPrefsUtils.SP_CS_REBOOKING
        dismiss()
        // The loading animation is shown by the host right after the dialog closes and before
        // resumeDraft is called.
        dialogInterface.showLoadingAnim()
        if(isRebookSameVendor){
            DraftHelper.getInstance().resumeDraft(draftId, context, true, preferredVendor)
        }else{
            DraftHelper.getInstance().resumeDraft(draftId, context, true, arrayListOf())
        }

    }

     /**
      * Closes the dialog first, then lets the host open the URL.
      */
     private fun openFAQLink(url: String){
         dismiss()
        dialogInterface.openFAQLink(url)
    }

    /**
     * Implemented by the host to show the link and the loading state that the dialog cannot show
     * after it dismisses.
     */
    interface RebookDialogInterface{
        fun openFAQLink(url: String)
        fun showLoadingAnim()
    }
}
