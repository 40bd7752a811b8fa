/*
 * Immutable badge record with identifier, image URL, texts and hex colour strings.
 */
package com.veltevik.kaodimuserapp.models

class Badge(val id: String, val image_url: String, val title: String, val description: String, val background_color_hex: String, val text_color_hex: String)
