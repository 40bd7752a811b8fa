/*
 * Declares the price set screen's state as LiveData outputs, plus the callbacks a view forwards to
 * it. The content streams are title, markdown, images, checklist and benefits. Boolean streams
 * toggle sections and the button, and the navigateTo streams carry the arguments for opening the
 * place picker or request submission.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.servicePriceSet

import androidx.lifecycle.LiveData

import com.veltevik.kaodimuserapp.models.DraftRequestDetails
import com.veltevik.kaodimuserapp.models.Question
import com.veltevik.kaodimuserapp.models.ServiceArea
import com.veltevik.kaodimuserapp.models.ServiceType
import com.veltevik.kaodimuserapp.v2.data.dataModels.ItemChecklistGroup
import com.veltevik.kaodimuserapp.v2.data.dataModels.SubmitRequestInstructions
import com.veltevik.kaodimuserapp.v2.data.model.Deeplink
import com.veltevik.kaodimuserapp.v2.data.model.PropertyType
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

import java.util.ArrayList
import java.util.HashMap

import kotlin.Pair
import kotlin.Triple

interface ServicePriceSetViewModel : VeltevikViewModel {

    val propertyType: LiveData<PropertyType>
    val markdownText: LiveData<String>
    val title: LiveData<String>
    val subdescription: LiveData<Pair<String, String>>
    val backgroundImage: LiveData<String>
    val locationName: LiveData<String>
    val showCheckList: LiveData<Boolean>
    val checkList: LiveData<ArrayList<ItemChecklistGroup>>
    val showBenefits: LiveData<Boolean>
    val benefits: LiveData<List<Deeplink>>
    val buttonEnabled: LiveData<Boolean>
    val showMoreLink: LiveData<Boolean>
    val navigateToPlacePicker: LiveData<Pair<String, String>>
    /**
     * The submission event bundles the instructions with a service area and type in one Triple, so
     * one observed value carries all three.
     */
    val navigateToSubmitRequest: LiveData<Triple<SubmitRequestInstructions, ServiceArea, ServiceType>>
    val showReviews: LiveData<Int>
    val sendAnalyticsViewQuestionSetContent: LiveData<HashMap<String, Any>>
    fun verifyTypes(questions: ArrayList<Question>): ArrayList<Question>
    /**
     * Unlike the val streams, the last draft is reached through a function returning LiveData.
     */
    fun showLastDraftDialog(): LiveData<DraftRequestDetails>


    fun onCreateView()

    fun onCreateRequestButtonClicked()

    fun onLocationHeaderClicked()

    fun onSetLocationInfo()

    fun onShowMoreButtonClicked()

    fun onSetSubmitRequestInstructions(instructions: SubmitRequestInstructions)
}
