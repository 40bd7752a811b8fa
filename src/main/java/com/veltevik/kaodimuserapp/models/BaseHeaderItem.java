/*
 * List row carrying a title that reports view type 0.
 */
package com.veltevik.kaodimuserapp.models;

public class BaseHeaderItem implements ListItem {

    public String title;

    @Override
    public int getViewType() {
        return 0;
    }
}
