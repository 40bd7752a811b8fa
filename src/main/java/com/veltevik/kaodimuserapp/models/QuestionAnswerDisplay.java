/*
 * Pairs a question string with an answer string, both unset initially.
 */
package com.veltevik.kaodimuserapp.models;

public class QuestionAnswerDisplay {
    public String question;
    public String answer;
}
