/*
 * Shows a pricing guide screen. It reads a list of question options from the launching intent,
 * fills three labels from the dictionary repository and lists the options in a vertical
 * RecyclerView. Tapping the close control finishes the screen with a custom exit animation.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.submitRequest

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.base.BaseActivity
import com.veltevik.kaodimuserapp.models.QuestionOptions
import com.veltevik.kaodimuserapp.v2.ui.adapters.DistancePricingGuideAdpater
import kotlinx.android.synthetic.main.activity_distance_pricing_guideline.*

class DistancePricingGuidelineActivity:BaseActivity() {

    lateinit var options: ArrayList<QuestionOptions>
    lateinit var distancePricingGuideAdpater: DistancePricingGuideAdpater
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distance_pricing_guideline)
        // Must run before setView, because setRecycler hands the lateinit options list to the
        // adapter and would throw if the list were still unset.
        onGetInPutData()
        setView()
        setListeners()
    }

    private fun onGetInPutData() {
        // The caller must put a parcelable list under this key; if it is missing, the non-null
        // assertion throws and the screen fails to open.
        options = intent.getParcelableArrayListExtra("question_options")!!
    }

    private fun setView(){
        tvGuideline.text = dictionaryRepository.getString("pricing_guide_range")
        tvPrice.text = dictionaryRepository.getString("pricing_guide_price")
        tvTitle.text = dictionaryRepository.getString("pricing_guide")
        setRecycler()
    }
    private fun setListeners(){
        rlCloseGuide.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                finish()
                // Called right after finish so that this closing animation replaces the default
                // one.
                overridePendingTransition(R.anim.transition_stay,R.anim.transition_from_top_bottom)
            }

        })
    }

    private fun setRecycler(){
        distancePricingGuideAdpater = DistancePricingGuideAdpater(options)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvPricingGuide.setHasFixedSize(true)
        rvPricingGuide.adapter = distancePricingGuideAdpater
        rvPricingGuide.layoutManager = layoutManager
        distancePricingGuideAdpater.notifyDataSetChanged()

    }
}
