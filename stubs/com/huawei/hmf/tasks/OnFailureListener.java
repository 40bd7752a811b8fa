// Stands in for Huawei Mobile Services (com.huawei.*), which no registry here serves.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
