/*
 * Holds a button's label, text, type and link, all defaulting to empty strings.
 */
package veltevik.com.kaodesk.data.model

class ButtonsKaodesk
{
    var label_text : String  = ""
    var button_text : String  = ""
    var button_type : String = ""
    var link : String  = ""
}
