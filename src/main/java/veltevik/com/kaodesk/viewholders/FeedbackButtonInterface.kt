/*
 * Declares the two feedback animations a rating view holder must provide.
 */
package veltevik.com.kaodesk.viewholders

interface FeedbackButtonInterface {
    fun loadYesAnimation()

    fun loadNoAnimation()
}
