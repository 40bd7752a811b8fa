/*
 * Single success flag, false unless set otherwise.
 */
package veltevik.com.kaodesk.data.dataModels

class SuccessBooleanBody {
    var success: Boolean = false
}
