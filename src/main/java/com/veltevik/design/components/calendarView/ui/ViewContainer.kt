package com.veltevik.design.components.calendarView.ui

import android.view.View

/**
 * Holds the views of one day cell or month header, as a binder's create() finds them.
 */
open class ViewContainer(val view: View)
