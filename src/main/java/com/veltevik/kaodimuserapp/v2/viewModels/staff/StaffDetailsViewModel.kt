/*
 * Defines the staff details screen contract. The view supplies a service match id and a staff id,
 * and observes LiveData for the details, name, avatar, document label and whether calling is
 * allowed. Click methods pair with streams that emit the phone target, the WhatsApp target, the
 * document list or the single document to open.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.staff

import androidx.lifecycle.LiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDetails
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDocument
import com.veltevik.kaodimuserapp.v2.viewModels.base.VeltevikViewModel

interface StaffDetailsViewModel:VeltevikViewModel {
    fun observeStaffDetailsResponse():LiveData<StaffDetails>
    /**
     * Takes both ids directly, in addition to the separate setters onSetServiceMatchId and
     * onSetStaffId.
     */
    fun getStaffDetails(serviceMatchId:String,staffId: String)
    fun getStaffName():LiveData<String>
    fun getStaffAvatar():LiveData<String>
    fun onStaffDocumentsClicked()
    fun observeNavigateToStaffDocumentsList():LiveData<List<StaffDocument>>
    fun getStaffDocumentText():LiveData<String>
    fun navigateToPhone():LiveData<String>
    fun callButtonClickable():LiveData<Boolean>
    fun navigateToWhatsapp():LiveData<String>
    fun onCallButtonClicked()
    fun onMessageButtonClicked()
    fun onSetServiceMatchId(serviceMatchId:String)
    fun onSetStaffId(staffId: String)
    fun onCreateView()
    fun onStaffDocumentClicked(document: StaffDocument)
    fun observeNavigateToStaffDocumentDetails():LiveData<StaffDocument>

}
