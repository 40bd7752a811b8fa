/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.loginBottomSheet

interface LoginBottonSheetViewModel {
}
