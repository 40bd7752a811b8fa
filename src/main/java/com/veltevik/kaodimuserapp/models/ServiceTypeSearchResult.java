package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

/**
 * Service types that matched a search, and those related to it, as two lists.
 */
public class ServiceTypeSearchResult {

    public ArrayList<ServiceType> matched;
    public ArrayList<ServiceType> related;
}
