/*
 * One page of service requests together with its pagination data.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

public class RequestSearchResult {

    public PaginationMeta meta;
    public ArrayList<ServiceRequest> service_requests;
}
