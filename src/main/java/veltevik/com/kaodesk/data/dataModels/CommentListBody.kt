/*
 * Comments plus pagination metadata, both starting as empty non-null instances.
 */
package veltevik.com.kaodesk.data.dataModels

import veltevik.com.kaodesk.data.model.Comment
import veltevik.com.kaodesk.data.model.PaginationMeta

class CommentListBody {
    var comments: ArrayList<Comment>  = ArrayList()
    var meta: PaginationMeta = PaginationMeta()
}
