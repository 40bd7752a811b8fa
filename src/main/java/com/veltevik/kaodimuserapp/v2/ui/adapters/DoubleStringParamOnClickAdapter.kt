/*
 * Click callback that carries an id, a type and an optional view.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters

import android.view.View

interface DoubleStringParamOnClickAdapter {
  fun onClick(id: String, type: String, view: View?)
}
