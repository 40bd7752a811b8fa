/*
 * Downloads the PDF named by an intent URL into the app's cache directory, opens it with
 * PdfRenderer and shows its pages as bitmaps in a vertical RecyclerView. An optional button shares
 * the cached file, and a menu item can open a help category. onCreate reads the intent extras
 * first, then builds the toolbar and export button, then sends a view analytics event and starts
 * the download. The download listener creates pdfFile, renderer and adapter. The export click and
 * onDestroy check whether those fields are set before using them.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.pdfViewer

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.v2.data.model.PriceBreakdown
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.adapters.pdfViewer.PdfViewerAdapter
import com.veltevik.kaodimuserapp.v2.utils.AnalyticsUtils
import com.veltevik.kaodimuserapp.v2.utils.FileUtils
import com.veltevik.kaodimuserapp.v2.utils.pdfDownload.DownloadFile
import com.veltevik.kaodimuserapp.v2.utils.pdfDownload.DownloadFileImpl

import java.io.File
import java.io.IOException
import java.net.URI

import veltevik.com.kaodesk.configs.KaoDesk

import kotlinx.android.synthetic.main.activity_pdf_viewer.*

class PDFViewerActivity : BaseBackButtonActivity() {

    // The VIEW_ keys are matched, next to the PriceBreakdown constants, in
    // getAnalyticsSourceNameForDocumentType. The EXTRA_ keys name the extras written by
    // getCallingIntent and read back in onGetInputData.
    companion object {
        private const val VIEW_DRAFT_SERVICE_INVOICE = "view_draft_service_invoice"
        private const val VIEW_SERVICE_INVOICE = "view_service_invoice"
        private const val VIEW_QUOTATION = "view_quotation"
        private const val VIEW_SERVICE_RECEIPT = "view_service_receipt"

        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_SHARE_PDF = "EXTRA_SHARE_PDF"
        private const val EXTRA_PRICE_BREAKDOWN_DOCUMENT_TYPE = "EXTRA_PRICE_BREAKDOWN_DOCUMENT_TYPE"

        /**
         * Builds the intent this screen expects. sectionId is stored under the literal key
         * "section_id". A null sectionId comes back as -1 through getIntExtra, which keeps the
         * report menu item hidden.
         */
        fun getCallingIntent(
                context: Context,
                url: String,
                sharePDF: Boolean,
                sectionId: Int?,
                priceBreakDownDocumentType: String? = null
        ): Intent {
            return Intent(context, PDFViewerActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_SHARE_PDF, sharePDF)
                putExtra("section_id", sectionId)
                putExtra(EXTRA_PRICE_BREAKDOWN_DOCUMENT_TYPE, priceBreakDownDocumentType)
            }
        }
    }

    // -1 means no category was given; setupToolbar and onCreateOptionsMenu test for it.
    private var shouldSharePdf: Boolean = false
    private var categoryId: Int = -1

    // Stays empty if the URL extra is missing. Every cache path and the toolbar title are derived
    // from it.
    private var pdfUrl: String = ""
    // These lateinit fields are set only in the download's onSuccess, so each later use must check
    // isInitialized first.
    private lateinit var pdfFile: File
    private lateinit var adapter: PdfViewerAdapter
    private lateinit var renderer: PdfRenderer
    private lateinit var downloadFile: DownloadFile
    private var priceBreakDownDocumentType: String? = null

    // onGetInputData must run before setupUI, because the toolbar title and export-button
    // visibility depend on the extras.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        onGetInputData()
        setupUI()
        onBindData(rlPdfRoot)
    }

    // The renderer is uninitialized if the download failed, is still running, or threw while
    // opening.
    override fun onDestroy() {
        super.onDestroy()
        if (::renderer.isInitialized) {
            renderer.close()
        }
    }

    private fun onBindData(view: View?) {
        AnalyticsUtils.sendAnalyticsOnPDFView(getAnalyticsSourceNameForDocumentType(), analytics)
        setupDownload()
    }

    // Handler() takes the looper of the calling thread, here the main thread. It is passed to
    // DownloadFileImpl together with the listener.
    private fun setupDownload() {
        showLoadingAnim()
        val handler = Handler()
        val listener = object : DownloadFile.Listener {

            override fun onSuccess(url: String, destinationPath: String) {
                // The screen may already be gone; onDestroy would never close a renderer opened now.
                if (isDestroyed) return
                hideLoadingAnim()
                try {
                    Log.d("Download", "OnSuccess $destinationPath")
                    pdfFile = File(destinationPath)
                    renderer = PdfRenderer(getSeekableFileDescriptor(FileUtils.getFileNameFromPath(pdfUrl)))
                    // A page is rendered only when its row is bound, so only the rows on hand hold
                    // a bitmap, however many pages the PDF has.
                    val bitmaps = renderer.let {
                        // A read-only list view over the renderer whose size is fixed at
                        // pageCount. Nothing is cached, so every get call reopens and re-renders
                        // its page into a new bitmap.
                        object : AbstractList<Bitmap>() {
                            override val size = it.pageCount
                            override fun get(index: Int) =
                                    it.openPage(index).run {
                                        // Each page is rendered at twice its size in points. A
                                        // 612x792 page becomes a 1224x1584 ARGB_8888 bitmap of
                                        // about 7.8 MB.
                                        val bitmap = Bitmap.createBitmap(width * 2, height * 2, Bitmap.Config.ARGB_8888)
                                        val canvas = Canvas(bitmap)
                                        canvas.drawColor(Color.WHITE)
                                        canvas.drawBitmap(bitmap, 0f, 0f, null)
                                        // With null clip and transform, the page is scaled to fill
                                        // the whole bitmap.
                                        render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                        // PdfRenderer allows only one open page at a time, so
                                        // each page is closed before the next one is opened.
                                        close()
                                        bitmap
                                    }
                        }
                    }

                    adapter = PdfViewerAdapter(bitmaps)
                    rrvReaderReader.layoutManager = LinearLayoutManager(this@PDFViewerActivity, RecyclerView.VERTICAL, false)
                    rrvReaderReader.adapter = adapter

                } catch (ex: IOException) {
                    Toast.makeText(this@PDFViewerActivity, dictionaryRepository.getString("something_went_wrong"), Toast.LENGTH_SHORT).show()
                }
            }

            // The raw exception text is shown to the user as-is.
            override fun onFailure(e: Exception) {
                hideLoadingAnim()
                Log.d("Download", "OnFailure $e")
                Toast.makeText(this@PDFViewerActivity, e.toString(), Toast.LENGTH_SHORT).show()

            }

            // Progress is only logged; no progress UI is updated.
            override fun onProgressUpdate(progress: Int, total: Int) {
                Log.d("Download", "OnProgressUpdate Progress: $progress, Total: $total")
            }

        }
        downloadFile = DownloadFileImpl(handler, listener)
        // The destination is cacheDir plus the URL's file name, so two URLs ending in the same
        // name share one cache file.
        downloadFile.download(pdfUrl, File(cacheDir, FileUtils.getFileNameFromPath(pdfUrl)).absolutePath)
    }

    // Missing extras fall back to no sharing, an empty URL, category -1 and no document type.
    private fun onGetInputData() {
        shouldSharePdf = intent.getBooleanExtra(EXTRA_SHARE_PDF, false)
        pdfUrl = intent.getStringExtra(EXTRA_URL) ?: ""
        categoryId = intent.getIntExtra("section_id", -1)
        priceBreakDownDocumentType = intent.getStringExtra(EXTRA_PRICE_BREAKDOWN_DOCUMENT_TYPE)
    }

    private fun setupUI() {
        setupToolbar()
        setupExportButton()
        rflReaderContainer.setRecycler(rrvReaderReader)
    }

    // Setting the visibility only hides the button; the click listener is attached regardless. A
    // click before the download succeeds still sends the export analytics event.
    private fun setupExportButton() {
        btnExport.visibility = if (shouldSharePdf) View.VISIBLE else View.GONE
        tvMessage.text = dictionaryRepository.getString("export")
        btnExport.setOnClickListener {
            downloadFile()
            AnalyticsUtils.sendAnalyticsOnPDFExport(getAnalyticsSourceNameForDocumentType(), analytics)
        }
    }

    // Does nothing until a successful download has set pdfFile. The shared file is rebuilt from
    // cacheDir and pdfUrl, matching the download destination.
    private fun downloadFile() {
        if (::pdfFile.isInitialized) {
            val file = File(cacheDir, FileUtils.getFileNameFromPath(pdfUrl))
            Navigator.shareToPDF(this, file, dictionaryRepository.getString("share_via"))
        }
    }

    // When a category id is present, invalidateOptionsMenu asks for onCreateOptionsMenu to run
    // again, which shows the report item.
    private fun setupToolbar() {
        title = FileUtils.getFileNameFromPath(pdfUrl)
        setSupportActionBar(toolbarPdf)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(getDrawable(R.drawable.navi_header_icon_close))
        if (categoryId != -1) {
            invalidateOptionsMenu()
        }
    }

    // Items are inflated into toolbarPdf, and the report item's visibility is set through the
    // passed menu. A click on the report item is marked handled even when categoryId is -1, in
    // which case no navigation happens.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        toolbarPdf.inflateMenu(R.menu.menu_pricing_breakdown)
        if (categoryId != -1) {
            menu?.findItem(R.id.itemReport)?.isVisible = true
        }
        toolbarPdf.setOnMenuItemClickListener { item: MenuItem? ->
            if (item?.itemId == R.id.itemReport) {
                if (categoryId != -1) {
                    KaoDesk.client()?.navigateToArticleCategory(categoryId)
                }
                return@setOnMenuItemClickListener true
            }
            false
        }

        return true
    }

    // Maps the document type to an analytics source name. For example,
    // PriceBreakdown.DRAFT_SERVICE_INVOICE gives "quotation", while VIEW_DRAFT_SERVICE_INVOICE
    // gives "invoice". A null or unknown type gives "".
    private fun getAnalyticsSourceNameForDocumentType(): String {
        return when (priceBreakDownDocumentType) {
            PriceBreakdown.DRAFT_SERVICE_INVOICE -> {
                "quotation"
            }
            PriceBreakdown.SERVICE_INVOICE -> {
                "invoice"
            }
            PriceBreakdown.SERVICE_RECEIPT -> {
                "receipt"
            }
            VIEW_QUOTATION -> {
                "quotation"
            }
            VIEW_SERVICE_RECEIPT -> {
                "receipt"
            }
            VIEW_DRAFT_SERVICE_INVOICE, VIEW_SERVICE_INVOICE -> {
                "invoice"
            }
            else -> ""
        }
    }

    // Tries three cases in order. A path that exists as given is opened read-only. Otherwise, for
    // a name such as "doc.pdf", cacheDir/doc.pdf is opened read-only. An absolute path that does
    // not exist goes through the content resolver, and a null result there becomes a
    // NullPointerException.
    private fun getSeekableFileDescriptor(path: String): ParcelFileDescriptor {
        val pfd: ParcelFileDescriptor
        val file = File(path)
        if (file.exists()) {
            pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        } else if (isAnAsset(path)) {
            // relative paths are resolved against the cache directory
            val tempFile = File(cacheDir, path)
            pfd = ParcelFileDescriptor.open(tempFile, ParcelFileDescriptor.MODE_READ_ONLY)
        } else {
            // absolute path that does not exist as a file: open it as a file:// URI through the content resolver
            val uri = URI.create(String.format("file://%s", path))
            pfd = contentResolver.openFileDescriptor(Uri.parse(uri.toString()), "rw") ?: throw NullPointerException()
        }
        return pfd
    }

    // Any path not beginning with "/" counts as an asset here.
    private fun isAnAsset(path: String): Boolean {
        return !path.startsWith("/")
    }

}
