/*
 * Asynchronous result listener: a varargs success payload, or an APIErrors, possibly null, on
 * failure.
 */
package com.veltevik.kaodimuserapp.api;

import com.veltevik.kaodimuserapp.models.APIErrors;

public interface CallBack<T> {
    void onSuccess(T... data);

    void onError(APIErrors error);
}
