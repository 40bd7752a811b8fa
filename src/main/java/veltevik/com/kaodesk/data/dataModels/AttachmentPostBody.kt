/*
 * Token and filename pair for an attachment, both starting empty.
 */
package veltevik.com.kaodesk.data.dataModels

class AttachmentPostBody {
    var token: String = ""
    var filename: String = ""
}
