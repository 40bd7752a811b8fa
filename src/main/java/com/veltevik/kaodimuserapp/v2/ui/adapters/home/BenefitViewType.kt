/*
 * Integer view-type codes that BenefitAdapter returns as its row type.
 */
package com.veltevik.kaodimuserapp.v2.ui.adapters.home

enum class BenefitViewType(val type: Int) {
    DEFAULT_VIEW(1001),
    HORIZONTAL_VIEW(1002),
    VERTICAL_VIEW(1003),
    ICON_VIEW(1004),
    CHEVRON_INCLUDED_VIEW(1005)
}
