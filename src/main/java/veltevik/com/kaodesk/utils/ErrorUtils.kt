package veltevik.com.kaodesk.utils

import okhttp3.ResponseBody
import veltevik.com.kaodesk.di.serviceLocators.ServiceLocator
import veltevik.com.kaodesk.network.api.APIErrors

object ErrorUtils {

    /**
     * The server's error body as APIErrors, with the HTTP code; a body that cannot be read gives
     * an empty APIErrors with just the code.
     */
    fun parseError(responseErrorBody: ResponseBody?, code: Int): APIErrors {
        var error = APIErrors()
        try {
            val converter = ServiceLocator.provideRetrofitClient()
                .responseBodyConverter<APIErrors>(APIErrors::class.java, arrayOfNulls<Annotation>(0))
            error = converter.convert(responseErrorBody!!) ?: error
        } catch (e: Exception) {
            e.printStackTrace()
        }
        error.code = code
        return error
    }
}
