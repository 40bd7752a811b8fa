/*
 * Question and response pair that can nest further answers; sub_answers starts empty and the
 * constructor leaves it that way.
 */
package com.veltevik.messenger.models;

import java.util.ArrayList;

public class Answer {
    public String id;
    public String question;
    public String response;
    public ArrayList<Answer> sub_answers = new ArrayList<>();

    public Answer(String id, String question, String response) {
        this.id = id;
        this.question = question;
        this.response = response;
    }
}
