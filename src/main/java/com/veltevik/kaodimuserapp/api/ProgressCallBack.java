/*
 * Like CallBack, but it adds onProgress so a long operation can report an integer progress value.
 */
package com.veltevik.kaodimuserapp.api;

import com.veltevik.kaodimuserapp.models.APIErrors;

public interface ProgressCallBack<T> {
    void onSuccess(T... data);

    void onError(APIErrors error);

    void onProgress(int value);
}
