/*
 * Describes a selectable action entry; every field has a default except action, so each instance
 * needs a listener.
 */
package com.veltevik.kaodimuserapp.v2.data.model

import android.graphics.drawable.Drawable

class ActionModel(var title: String = "",
                  var titleColor: Int = 0,
                  var description: String = "",
                  var descriptionColor: Int = 0,
                  var action: ActionListener,
                  var drawable: Drawable? = null,
                  var selected: Boolean = false)
