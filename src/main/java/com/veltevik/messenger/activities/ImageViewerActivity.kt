/*
 * Opens a full-screen pager of images, taking the URL list and the starting index from the
 * launching intent. Each page loads its URL with Glide, and a counter above the pager shows the
 * page number. The close icon ends the screen.
 */
package com.veltevik.messenger.activities

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.veltevik.messenger.R

/**
 * Shows the images of a message or a quotation full screen, one page each, starting at
 * "currentPosition" of the URLs in "attachment_array_list".
 */
class ImageViewerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_viewer_messenger)

        // Without the extra the list is empty, and the pager has no pages.
        val urls: List<String> = intent.getStringArrayListExtra(ATTACHMENT_ARRAY_LIST) ?: arrayListOf()
        val tvGalleryNumbers = findViewById<TextView>(R.id.tvGalleryNumbers)
        // The header keeps its layout text when no name is passed.
        intent.getStringExtra(PROFILE_NAME)?.let { findViewById<TextView>(R.id.tvheaderName).text = it }

        val vpImages = findViewById<ViewPager2>(R.id.vpImages)
        vpImages.adapter = ImagePagerAdapter(urls)
        // The callback is registered before setCurrentItem, so the jump to the starting page can
        // update the counter.
        vpImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Example: the second of five images shows "2 / 5".
                tvGalleryNumbers.text = "${position + 1} / ${urls.size}"
            }
        })
        // Passing false jumps straight to the page instead of scrolling through the pages before
        // it.
        vpImages.setCurrentItem(intent.getIntExtra(IMAGE_POSITION, 0), false)

        findViewById<ImageView>(R.id.ivFinish).setOnClickListener { finish() }
    }

    private class ImagePagerAdapter(private val urls: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // A page of ViewPager2 must fill it.
            val imageView = ImageView(parent.context)
            imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // ViewHolder is abstract, so an empty anonymous subclass wraps the ImageView.
            return object : RecyclerView.ViewHolder(imageView) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // A recycled holder gets the URL of its new position, loaded into the same ImageView
            // it was built with.
            Glide.with(holder.itemView).load(urls[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount(): Int = urls.size
    }

    /**
     * These are the extra keys the launching screen must use.
     */
    companion object {
        private const val ATTACHMENT_ARRAY_LIST = "attachment_array_list"
        private const val IMAGE_POSITION = "currentPosition"
        private const val PROFILE_NAME = "profileName"
    }
}
