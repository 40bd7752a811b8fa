/*
 * Shows a web page inside a bottom sheet that opens fully expanded, with a bottom bar pinned to
 * the sheet container. newInstance stores the URL in the arguments, onGetInputData reads it, and
 * setupUI configures the WebView, loads the URL and wires both close buttons. Every navigation
 * inside the page goes through checkUrl: http and https addresses stay in the WebView, and
 * anything else is parsed as an intent URI and handed to an external activity or to the intent's
 * fallback URL. When the dialog is shown, onCreateDialog moves the bar into the sheet's container
 * and shifts it as the sheet is dragged down.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.FragmentWelcomeTutorialBinding
import java.net.URISyntaxException
import kotlin.math.abs

class WelcomeTutorialDialogFragment : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onGetInputData; setupWebView reads it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var url : String

    override fun onGetInputData() {
        super.onGetInputData()
        // Becomes an empty string when there are no arguments or the key is missing; newInstance
        // is what sets this key.
        url = arguments?.getString("extra_url") ?: ""
    }

    override fun setupUI() {
        super.setupUI()
        setupWebView()
        // Both this button and the right image button only close the sheet.
        requireView().findViewById<AppCompatButton>(R.id.btnApply).setOnClickListener {
            this.dismiss()
        }

        requireView().findViewById<ImageView>(R.id.ivRightButton).setOnClickListener {
            this.dismiss()
        }
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // bind returns null when the view is not the root of a data-binding layout, and the ?.
        // calls below are then skipped.
        val binding: FragmentWelcomeTutorialBinding? = DataBindingUtil.bind(view)
        // Lets LiveData used by the layout's bindings update while this fragment is active.
        binding?.lifecycleOwner = this
        binding?.dictionaryRepository = dictionaryRepository
    }

    private fun setupWebView() {
        val settings = requireView().findViewById<WebView>(R.id.wvWebBrowserWeb).settings
        // JavaScript and DOM storage let page scripts run; wide viewport plus overview mode fit
        // the page to the screen width; LOAD_NO_CACHE fetches each page fresh.
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.wvWebBrowserWeb).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        requireView().findViewById<WebView>(R.id.wvWebBrowserWeb).isScrollbarFadingEnabled = true
        // Routes every in-page navigation through checkUrl and hides the progress bar when a page
        // finishes.
        requireView().findViewById<WebView>(R.id.wvWebBrowserWeb).webViewClient = getWebViewClient()

        requireView().findViewById<WebView>(R.id.wvWebBrowserWeb).webChromeClient = getWebChromeClient()
        requireView().findViewById<WebView>(R.id.wvWebBrowserWeb).loadUrl(url)
    }


    private fun getWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            /**
             * Shows the bar on every progress update, including 100; only onPageFinished hides it
             * again.
             */
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                requireView().findViewById<ProgressBar>(R.id.pbWebBrowserLoading)?.visibility =
                    View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.pbWebBrowserLoading)?.progress =
                    newProgress
            }
        }
    }

    private fun getWebViewClient(): WebViewClient {

        return object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                Log.d("WebBrowserUrl" , url)
                // Returning true stops the WebView from loading this URL itself.
                return checkUrl(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                requireView().findViewById<ProgressBar>(R.id.pbWebBrowserLoading)?.visibility =
                    View.GONE
            }
        }
    }

    protected fun checkUrl(url: String): Boolean {
        val pattern = "^(http|https)://"
        val matches = Regex(pattern).containsMatchIn(url)
        return if (!matches) {
            try {
                // URI_INTENT_SCHEME also parses intent: URIs with their extras; malformed input
                // throws URISyntaxException.
                val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                // The BROWSABLE category, together with the cleared component and selector, makes
                // resolution pick only activities that accept browsable intents, not an explicit
                // target named in the URI.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                // A null activity or packageManager counts as no handler, so the code goes
                // straight to the fallback.
                if (activity?.packageManager?.resolveActivity(
                        intent,
                        PackageManager.MATCH_DEFAULT_ONLY
                    ) != null
                ) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    try {
                        startActivity(intent)
                        // Returns from checkUrl itself, skipping the fallback.
                        return true
                    } catch (e: SecurityException) {
                        e.printStackTrace()
                        // After the toast, execution falls through to the fallback URL below.
                        Toast.makeText(requireContext(),dictionaryRepository.getString("HTTP_RANDOM_ERROR"),Toast.LENGTH_SHORT).show()
                    }
                }

                // Reached when no activity resolves or the launch threw SecurityException.
                val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                if (!fallbackUrl.isNullOrEmpty()) {

                    requireView().findViewById<WebView>(R.id.wvWebBrowserWeb).loadUrl(fallbackUrl)
                }
                // True whether or not a fallback was loaded, so the WebView never tries a non-http
                // URL itself here.
                true
            } catch (e: URISyntaxException) {
                e.printStackTrace()
                Toast.makeText(requireContext(),dictionaryRepository.getString("HTTP_RANDOM_ERROR"),Toast.LENGTH_SHORT).show()
                // On a parse error the WebView is left to load the original URL.
                false
            }
        } else {
            false
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assumes the base class creates a BottomSheetDialog; any other type throws
        // ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs on show, when the dialog's view hierarchy and the fragment's view exist.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            // Move the bottom bar into the dialog container so it stays pinned to the bottom
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            (bottomSheetDialog.findViewById<View>(R.id.container) as FrameLayout).apply {

                val bar = requireView().findViewById<RelativeLayout>(R.id.llFilterServicesBottomBar)
                val parent = bar.parent as ViewGroup
                // A view that still has a parent cannot be added to another one, so it is detached
                // first.
                parent.removeView(bar)

                // Uses the bar's current pixel size as measured in its old parent.
                val frameParams = FrameLayout.LayoutParams(
                    bar.width,
                    bar.height
                )
                // BOTTOM gravity keeps the bar at the bottom of the container however far the
                // sheet content scrolls.
                frameParams.gravity = Gravity.BOTTOM
                this.addView( bar, frameParams)

                bottomSheetBehavior.setBottomSheetCallback(object :
                    BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // A negative offset means the sheet is moving below its resting position
                        // toward hidden. For example, at -0.5 with a bar 120 px tall, the bottom
                        // margin becomes -60 and the bar slides halfway out.
                        if (slideOffset < 0) {
                            if (bar != null) {
                                val margin = abs(slideOffset) * bar.height
                                frameParams.setMargins(
                                    frameParams.leftMargin,
                                    frameParams.topMargin,
                                    frameParams.rightMargin,
                                    -margin.toInt()
                                )
                                // Reassigning layoutParams makes the bar lay out again with the
                                // new margin.
                                bar.layoutParams = frameParams
                            }
                        } else {
                            if (bar != null) {
                                // At zero or positive offsets the bar returns to sitting flush at
                                // the bottom.
                                frameParams.setMargins(
                                    frameParams.leftMargin,
                                    frameParams.topMargin,
                                    frameParams.rightMargin,
                                    0
                                )
                                bar.layoutParams = frameParams
                            }
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            // Dragging the sheet fully down dismisses the fragment.
                            dismiss()
                        }
                    }
                })
                // Opens expanded; with skipCollapsed, dragging down goes straight to hidden and so
                // to dismissal.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_welcome_tutorial
    }

    companion object {
        /**
         * The URL travels in the arguments bundle under the key that onGetInputData reads.
         */
        fun newInstance(url: String): WelcomeTutorialDialogFragment {
            val welcomeTutorialDialogFragment = WelcomeTutorialDialogFragment()
            val bundle = Bundle()
            bundle.putString("extra_url", url)
            welcomeTutorialDialogFragment.arguments = bundle
            return welcomeTutorialDialogFragment
        }
    }
}
