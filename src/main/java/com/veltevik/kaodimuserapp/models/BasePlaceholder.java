/*
 * Empty list row whose only behaviour is reporting view type 4.
 */
package com.veltevik.kaodimuserapp.models;

public class BasePlaceholder implements ListItem{

    @Override
    public int getViewType() {
        return 4;
    }
}
