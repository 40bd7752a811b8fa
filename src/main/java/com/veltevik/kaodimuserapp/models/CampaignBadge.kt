/*
 * Groups badges under a titled campaign; only the description may be null.
 */
package com.veltevik.kaodimuserapp.models

class CampaignBadge(val id: String, val title: String, val description: String?, val badges: List<Badge>)
