/*
 * Integer type codes for question option rows; no constant uses 2, so the codes are not
 * contiguous.
 */
package com.veltevik.kaodimuserapp.classes;

public class QuestionOption {
    public static final int TYPE_TEXT_VIEW = 0;
    public static final int TYPE_EDIT_TEXT = 1;
    public static final int TYPE_TEXT_HEADER = 3;
    public static final int TYPE_MDQ_DATE = 4;
    public static final int TYPE_MDQ_ADD_DATE = 5;
}
