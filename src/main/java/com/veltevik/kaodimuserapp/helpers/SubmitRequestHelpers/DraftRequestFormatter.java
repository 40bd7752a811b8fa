/*
 * Turns a form's questions and the user's entered answers into a list of Answer objects for a
 * request, in question order. Each question's question_type picks how its Answer is built:
 * plain-text kinds take the trimmed string at the same index in answers, checkbox answers may
 * split into an array, file questions collect every attachment's file_id, and the multi-part kinds
 * build sub-answers from the question's own responses list. A type matching no case adds nothing,
 * so the result can be shorter than questionList.
 */
package com.veltevik.kaodimuserapp.helpers.SubmitRequestHelpers;

import android.util.Log;

import com.veltevik.kaodimuserapp.models.Answer;
import com.veltevik.kaodimuserapp.models.Attachment;
import com.veltevik.kaodimuserapp.models.Question;
import com.veltevik.kaodimuserapp.models.ServiceArea;

import java.util.ArrayList;

public class DraftRequestFormatter {


    /**
     * Precondition: answers must hold an entry at each index whose question reads from it, or
     * get() throws IndexOutOfBoundsException; File and Multiple* questions never read answers, so
     * their slots may hold anything.
     */
    public ArrayList<Answer> getAnswers(ArrayList<Question> questionList, ArrayList<String> answers, ArrayList<Attachment> attachments, ServiceArea serviceArea) {

        Log.d("CHECKING_RESPONSES", "questionList size: " + questionList.size());
        Log.d("CHECKING_RESPONSES", "answers size: " + answers.size());

        ArrayList<Answer> requestAnswers = new ArrayList<>();

        // answers are matched to questions by index

        for(int questionIndex = 0; questionIndex < questionList.size(); questionIndex++) {

            Log.d("CHECKING_RESPONSES", "Iteration " + questionIndex);

            Question question = questionList.get(questionIndex);

            switch (question.question_type) {

                case "TextQuestion":
                    Log.d("QUESTION_SET_LOGGING", "TYPE_TEXT_QUESTION");

                    // Trim runs before the replace, and replace strips every occurrence, so "  No
                    // Response " becomes "" and "No Response yet" becomes " yet".
                    requestAnswers.add(new Answer(question.id, answers.get(questionIndex).trim().replace("No Response","")));
                    break;
                case "NumericQuestion":
                    Log.d("QUESTION_SET_LOGGING", "TYPE_NUMERIC_QUESTION");

                    requestAnswers.add(new Answer(question.id, answers.get(questionIndex).trim()));
                    break;
                case "DateQuestion":
                case "RequiredDateQuestion":
                    Log.d("QUESTION_SET_LOGGING", "TYPE_DATE_QUESTION");

                    requestAnswers.add(new Answer(question.id, answers.get(questionIndex).trim()));
                    break;
                case "RadioQuestion":
                    Log.d("QUESTION_SET_LOGGING", "TYPE_RADIO_BUTTON_QUESTION");

                    requestAnswers.add(new Answer(question.id, answers.get(questionIndex).trim()));
                    break;
                case "CheckboxQuestion":
                    Log.d("QUESTION_SET_LOGGING", "TYPE_CHECK_BOX_QUESTION");

                    // An empty entry adds no Answer at all, so this question is missing from the
                    // result; a whitespace-only entry like "  " passes this check, trims to "",
                    // splits to one element and is sent as "".
                    if (answers.get(questionIndex).length() != 0) {

                        // Selected options are one per line, so "A\nB" yields ["A","B"] and an
                        // array Answer, while "A" yields one element and is sent as a plain
                        // string; split drops trailing empty pieces.
                        String ansTrimmer[] = answers.get(questionIndex).trim().split("\n");

                        if(ansTrimmer.length > 1){
                            requestAnswers.add(new Answer(question.id, ansTrimmer));

                        }

                        else if(ansTrimmer.length == 1){
                            requestAnswers.add(new Answer(question.id, answers.get(questionIndex).trim()));
                        }
                    }

                    break;

                case "DistanceQuestion":
                    requestAnswers.add(new Answer(question.id, answers.get(questionIndex).trim()));
                    break;
                case "FileQuestion":
                    // With null attachments no Answer is added; an empty list still adds one whose
                    // response is an empty list.
                    if(attachments != null) {

                        Log.d("QUESTION_SET_LOGGING", "TYPE_FILE_QUESTION");

                        Answer answer = new Answer();

                        answer.question_id = question.id;

                        ArrayList<String> fileIds = new ArrayList<>();

                        Log.d("QUESTION_SET_LOG_ATTS", "Adding attachments: " + attachments.size());

                        // Every FileQuestion in the form gets the same full set of file ids, since
                        // the attachments are not split per question.
                        for (Attachment attachment : attachments) {
                            fileIds.add(attachment.file_id);
                        }

                        answer.response = fileIds;

                        requestAnswers.add(answer);
                    }
                    break;
                case "SessionQuestion":
                    Log.d("QUESTION_SET_LOGGING", "TYPE_SESSION_QUESTION");
                    requestAnswers.add(new Answer(question.id, answers.get(questionIndex).trim()));
                    break;

                case "MultipleItemQuestion":
                    Answer answer = new Answer();

                    answer.question_id = question.id;

                    // The parent carries an empty response; the values travel in sub_answers.
                    answer.response = "";

                    for(int subQuestionIndex = 0; subQuestionIndex < question.sub_questions.size(); subQuestionIndex++) {
                        Question subQuestion = question.sub_questions.get(subQuestionIndex);

                        Answer subAnswer = new Answer();
                        subAnswer.question_id = subQuestion.id;

                        // Responses pair with sub-questions by position, so with 3 sub-questions
                        // and 2 responses the third sub-answer keeps whatever response Answer()
                        // gives it.
                        if(question.responses.size() > 0 && subQuestionIndex < question.responses.size()){
                            subAnswer.response = question.responses.get(subQuestionIndex);
                        }

                        answer.sub_answers.add(subAnswer);
                    }

                    requestAnswers.add(answer);

                    break;


                case "MultipleNumericQuestion":
                    Log.d("QUESTION_SET_LOGGING", "TYPE_MULTIPLE_NUMERIC_QUESTION");
                    Answer answer2 = new Answer();

                    answer2.question_id = question.id;

                    answer2.response = "";

                    // Same positional pairing of sub-questions with question.responses as the
                    // MultipleItemQuestion case.
                    for(int subQuestionIndex = 0; subQuestionIndex < question.sub_questions.size(); subQuestionIndex++) {
                        Question subQuestion = question.sub_questions.get(subQuestionIndex);

                        Answer subAnswer = new Answer();
                        subAnswer.question_id = subQuestion.id;

                        if(question.responses.size() > 0 && subQuestionIndex < question.responses.size())
                            subAnswer.response = question.responses.get(subQuestionIndex);

                        answer2.sub_answers.add(subAnswer);
                    }

                    requestAnswers.add(answer2);
                    break;

                case "MultipleDateQuestion":
                    Log.d("QUESTION_SET_LOGGING", "TYPE_MULTIPLE_DATE_QUESTION");
                    Answer answer1 = new Answer();

                    answer1.question_id = question.id;

                    answer1.response = "";

                    // Same positional pairing again; extra responses beyond the sub-question count
                    // are ignored.
                    for(int subQuestionIndex = 0; subQuestionIndex < question.sub_questions.size(); subQuestionIndex++) {
                        Question subQuestion = question.sub_questions.get(subQuestionIndex);

                        Answer subAnswer = new Answer();
                        subAnswer.question_id = subQuestion.id;

                        if(question.responses.size() > 0 && subQuestionIndex < question.responses.size())
                            subAnswer.response = question.responses.get(subQuestionIndex);

                        answer1.sub_answers.add(subAnswer);
                    }

                    requestAnswers.add(answer1);
                    break;

            }
        }

        Log.d("CHECKING_RESPONSES", "requestAnswers size " + requestAnswers.size());

        return requestAnswers;
    }
}
