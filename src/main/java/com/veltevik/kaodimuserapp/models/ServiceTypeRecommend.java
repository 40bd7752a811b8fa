package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

/**
 * Holds the list of popular service types.
 */
public class ServiceTypeRecommend {

    public ArrayList<ServiceType> popular;
}
