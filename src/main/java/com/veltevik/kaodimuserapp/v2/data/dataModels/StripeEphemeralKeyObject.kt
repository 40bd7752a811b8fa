/*
 * Holds an ephemeral key record whose snake_case property names match payload keys.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

/**
 * Backticks let the object property keep a Kotlin keyword as its name.
 */
data class StripeEphemeralKeyObject(val associated_objects: List<AssociatedObject>,
                                    val created: Int,
                                    val expires: Int,
                                    val id: String,
                                    val livemode: Boolean,
                                    val `object`: String,
                                    val secret: String)
