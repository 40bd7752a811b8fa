/*
 * Mutable holder for one attachment; the constructor sets view type, image flag and local path,
 * and the other fields start null or zero.
 */
package veltevik.com.kaodesk.data.model

import java.util.Date

class Attachment(var viewType: Int = VIEW_TYPE.VIEW_TYPE_IMAGE,var is_image : Boolean = false,var localPath:String  = "")
{
    var id : String? = null
    var created_at : Date? = null
    var file_size : Int =0
    var url : String? = null
    var file_filename : String? = null
    var updated_at : Date? = null
    var file_id : String? = null
    /**
     * Nothing here keeps the progress, failure and uploaded flags consistent with each other.
     */
    var uploadProgress : Int = 0
    var uploadFailed : Boolean=false
    var uploaded : Boolean =false
    interface VIEW_TYPE {
        companion object {
            val VIEW_TYPE_IMAGE = 0
            val VIEW_TYPE_DOCUMENT = 1
        }
    }
}
