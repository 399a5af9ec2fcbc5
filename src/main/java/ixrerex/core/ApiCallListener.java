/*
 * Callback that receives an API call's data model with either the failure or the result.
 */
package ixrerex.core;

import com.ixrerex.core.models.ApiCallDataModel;

public interface ApiCallListener {
     void onError(ApiCallDataModel model, Throwable e);

     void onResult(ApiCallDataModel model, Object obj);
}
