/*
 * Pairs each vendor sort option with a key string and a string id; DEFAULT alone has a null key.
 */
package com.veltevik.kaodimuserapp.v2.data.model

enum class BusinessProfileSortKeyModel(
    val key: String?,
    val stringId: String
) {
    DEFAULT(null, "default_sort_vendor"),
    RECENT_JOB_COMPLETED("recent_job_completed", "recent_job_sort_vendor"),
    MOST_JOB_COMPLETED("most_job_completed", "most_jobs_sort_vendor"),
    MOST_RATINGS("reviews", "most_ratings_sort_vendor");
}
