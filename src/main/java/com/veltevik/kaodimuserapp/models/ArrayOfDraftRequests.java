/*
 * Holds a page of draft requests with pagination meta; the constructor starts the list empty
 * rather than null.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

public class ArrayOfDraftRequests {
    public ArrayList<DraftRequest> draft_requests;
    public PaginationMeta meta;

    public ArrayOfDraftRequests(){
        draft_requests = new ArrayList<>();
    }
}
