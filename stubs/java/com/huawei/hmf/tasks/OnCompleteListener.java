// Stand-in for Huawei hmf tasks (com.huawei.hmf.tasks), not rebuilt: hears that a task finished.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
