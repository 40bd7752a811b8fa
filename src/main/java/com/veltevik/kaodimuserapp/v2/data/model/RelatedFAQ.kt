/*
 * Related FAQ entry whose id, text and URLs default to empty.
 */
package com.veltevik.kaodimuserapp.v2.data.model

class RelatedFAQ(val id: String = "", val text: String = "", val deeplink_url: String = "", val web_url: String = "")
