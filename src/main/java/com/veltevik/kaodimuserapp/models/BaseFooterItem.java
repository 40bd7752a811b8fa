/*
 * Empty list row whose only behaviour is reporting view type 2.
 */
package com.veltevik.kaodimuserapp.models;

public class BaseFooterItem implements ListItem {

    @Override
    public int getViewType() {
        return 2;
    }
}
