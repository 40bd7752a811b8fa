/*
 * Holds a nullable character limit and a list of default reasons.
 */
package com.veltevik.kaodimuserapp.models;

import java.util.ArrayList;

public class Reasons {
    public Integer maximum_chars;
    public ArrayList<KeyMessage> default_reasons;
}
