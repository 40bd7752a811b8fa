/*
 * Pairs a page of questions with its pagination meta; both start empty and can be reassigned.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

import com.veltevik.kaodimuserapp.models.PaginationMeta
import com.veltevik.kaodimuserapp.models.Question

class SubQuestionWrapper {
    var meta = PaginationMeta()
    var questions = listOf<Question>()
}
