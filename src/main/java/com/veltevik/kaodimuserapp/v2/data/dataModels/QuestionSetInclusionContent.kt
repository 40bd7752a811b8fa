package com.veltevik.kaodimuserapp.v2.data.dataModels

/**
 * What a request's question set includes: its description, checklists and price guides.
 */
class QuestionSetInclusionContent(
        val content: String? = null,
        val content_detail: String? = null,
        val question_set_checklists: ArrayList<ItemChecklistGroup>? = null,
        val pricing_guides: ArrayList<PriceGuide>? = null
)
