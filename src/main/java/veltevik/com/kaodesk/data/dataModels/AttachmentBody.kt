/*
 * Tracks one attachment's view type, image flag, local path and upload state; upload flags start
 * false, token and filename empty.
 */
package veltevik.com.kaodesk.data.dataModels

class AttachmentBody(var viewType: Int = VIEW_TYPE.VIEW_TYPE_IMAGE,var is_image: Boolean = false,_localPath: String = "") {
    var uploaded: Boolean = false
    var uploadFailed: Boolean = false
    var token: String = ""
    var filename: String = ""
    var localPath: String? = _localPath


    interface VIEW_TYPE{
        companion object {
            val VIEW_TYPE_IMAGE: Int = 0
            /**
             * The private setter means only the companion can reassign this.
             */
            var VIEW_TYPE_DOCUMENT = 1
                private set
        }
    }


}
