/*
 * Paging counters; next and previous page may be null, and the other counts default to zero.
 */
package veltevik.com.kaodesk.data.model

class PaginationMeta
{
    var current_page  : Int= 0
    var next_page : Int ? = null
    var prev_page  : Int ? = null
    var total_pages : Int = 0
    var total_count : Int = 0
}
