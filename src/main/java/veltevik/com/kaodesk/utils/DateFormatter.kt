package veltevik.com.kaodesk.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Ticket and comment times: the server writes them in UTC (2020-03-01T02:30:00.000+0000); lists show
 * them in the device's zone.
 */
object DateFormatter {

    private const val SERVER_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    private const val LIST_PATTERN = "d MMM yyyy, h:mm a"

    /**
     * A server time as the ticket list shows it, e.g. "1 Mar 2020, 10:30 AM" in Kuala Lumpur. A
     * string in another form is shown as it is.
     */
    @JvmStatic
    fun returnDateToTicketListString(createdAt: String?): String {
        if (createdAt.isNullOrEmpty()) return ""
        return try {
            SimpleDateFormat(LIST_PATTERN, Locale.US).format(serverFormat().parse(createdAt)!!)
        } catch (e: ParseException) {
            createdAt
        }
    }

    /**
     * A local time as joda's LocalDateTime writes it (2020-03-01T10:30:00.000) turned into a
     * server time, so a comment made here is stored like those from the server.
     */
    @JvmStatic
    fun returnLocalDateTimeToTicketListString(localDateTime: String): String {
        return try {
            val local = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).parse(localDateTime)
            serverFormat().format(local ?: Date())
        } catch (e: ParseException) {
            serverFormat().format(Date())
        }
    }

    private fun serverFormat() = SimpleDateFormat(SERVER_PATTERN, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
}
