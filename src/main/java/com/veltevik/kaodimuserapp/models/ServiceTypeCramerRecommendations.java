/*
 * Wraps a list of featured service types as one list item with view type 5.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

public class ServiceTypeCramerRecommendations implements ListItem {

    public ArrayList<ServiceTypeCramer> service_types;

    @Override
    public int getViewType() {
        return 5;
    }
}
