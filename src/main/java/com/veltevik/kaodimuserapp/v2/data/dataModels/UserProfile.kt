/*
 * Holds birthday, email, gender and phone as non-null strings with value equality.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

data class UserProfile(val birthday: String,
                       val email: String,
                       val gender: String,
                       val phone: String)
