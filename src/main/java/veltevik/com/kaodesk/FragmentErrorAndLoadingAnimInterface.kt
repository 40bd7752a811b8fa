/*
 * Contract for reporting APIErrors and for showing or hiding a loading animation.
 */
package veltevik.com.kaodesk

import veltevik.com.kaodesk.network.api.APIErrors

interface FragmentErrorAndLoadingAnimInterface {
    fun setError(errors: APIErrors)
    fun showAnimLoading()
    fun hideAnimLoading()
}
