/*
 * Holds a deeplink URL and a web URL, both required non-null strings.
 */
package veltevik.com.kaodesk.data.model

class Redirection (var deeplink_url : String  , var web_url : String)
