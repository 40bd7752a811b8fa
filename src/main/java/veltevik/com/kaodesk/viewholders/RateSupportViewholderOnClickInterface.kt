/*
 * Callback contract through which the rating row reports yes and no taps for its comment.
 */
package veltevik.com.kaodesk.viewholders

import veltevik.com.kaodesk.data.model.Comment

interface RateSupportViewholderOnClickInterface {
    fun onYesButtonClick(comment: Comment)

    fun onNoButtonClick(comment: Comment)
}
