/*
 * Pairs one question's text with its answer, both starting empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class AnswerBinding {
    var question = ""
    var answer = ""
}
