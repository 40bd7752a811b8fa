/*
 * Holds an Int id with a name; ServiceMatch keeps assigned staff as these.
 */
package com.veltevik.kaodimuserapp.models

class IdNamePair(val id: Int = 0, val name: String = "")
