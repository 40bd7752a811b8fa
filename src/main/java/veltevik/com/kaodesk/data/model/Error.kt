/*
 * Pairs a key with a message; neither may be null.
 */
package veltevik.com.kaodesk.data.model

class Error  (var key : String , var message : String)
