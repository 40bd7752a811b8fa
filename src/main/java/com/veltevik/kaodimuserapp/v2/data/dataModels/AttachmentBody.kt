/*
 * Mutable state for one attachment: its view type, an image flag, a local path, and a token, a
 * filename and upload-status flags.
 */
package com.veltevik.kaodimuserapp.v2.data.dataModels

class AttachmentBody(
        var viewType: Int = AttachmentBody.VIEW_TYPE.VIEW_TYPE_IMAGE,
        var is_image: Boolean = false,
        _localPath: String = "") {

    /**
     * Nullable although the constructor argument is not, so the path can later be set to null.
     */
    var localPath: String? = _localPath
    var token: String = ""
    var filename: String = ""
    var uploaded: Boolean = false
    var uploadFailed: Boolean = false

    /**
     * Serves only as a namespace for the view type constants; the default view type is image, 0.
     */
    interface VIEW_TYPE {
        companion object {
            val VIEW_TYPE_IMAGE = 0
            val VIEW_TYPE_DOCUMENT = 1
        }
    }
}
