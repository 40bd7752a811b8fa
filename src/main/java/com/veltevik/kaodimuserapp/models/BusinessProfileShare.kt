/*
 * Share payload of a message and a URL, both defaulting to empty strings.
 */
package com.veltevik.kaodimuserapp.models

class BusinessProfileShare(val message: String = "", val url: String = "")
