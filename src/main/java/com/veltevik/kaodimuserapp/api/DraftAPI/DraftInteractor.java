/*
 * Contract for the three asynchronous draft operations (create, update, fetch details), each
 * returning its result through a CallBack instead of a return value.
 */
package com.veltevik.kaodimuserapp.api.DraftAPI;

import com.veltevik.kaodimuserapp.api.CallBack;
import com.veltevik.kaodimuserapp.models.DraftRequest;
import com.veltevik.kaodimuserapp.models.DraftRequestDetails;

public interface DraftInteractor {
    void createDraft(DraftRequest draftRequest, String token, CallBack<DraftRequest> callBack);

    void saveDraft(DraftRequest request, String s, int version, CallBack<DraftRequest> draftRequestCallBack);

    void getDraftDetails(String s, String token, CallBack<DraftRequestDetails> draftRequestCallBack);
}
