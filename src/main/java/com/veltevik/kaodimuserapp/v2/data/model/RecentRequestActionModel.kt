/*
 * Turns a raw recent-request action into nullable display texts, a click callback and flags
 * telling which texts to render. The create factory chooses the texts from the action type, and
 * each show flag is true only when its text is neither null nor empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class RecentRequestActionModel(
    val title: String?,
    val description: String?,
    val amount: String?,
    val btnText: String?,
    val onClick: (() -> Unit)?
) {
    companion object {
        fun create(
            action: RecentRequestAction,
            onClick: (() -> Unit)?,
            dictionaryRepository: DictionaryRepository
        ): RecentRequestActionModel {
            return RecentRequestActionModel(
                title = action.title,
                description = if (action.type in hashSetOf(
                        "submit_review",
                        "request_again"
                    )
                ) {
                    null
                } else {
                    action.description
                },
                amount = action.amount_text,
                btnText = when (action.type) {
                    "partial_payment" -> dictionaryRepository.getString("payment_proceed_to_pay")
                    "final_payment" -> dictionaryRepository.getString("payment_proceed_to_pay")
                    "submit_review" -> dictionaryRepository.getString("submit_a_review")
                    "request_again" -> dictionaryRepository.getString("request_again")
                    else -> null
                },
                onClick = onClick
            )
        }
    }

    val showTitle: Boolean
        get() = !title.isNullOrEmpty()
    val showDescription: Boolean
        get() = !description.isNullOrEmpty()
    val showAmount: Boolean
        get() = !amount.isNullOrEmpty()
    val showBtnText: Boolean
        get() = !btnText.isNullOrEmpty()
}
