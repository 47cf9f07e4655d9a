/*
 * Posts data-allocation parameters to an endpoint and turns the asynchronous reply into one call
 * on a DataAllocatorRequestCallback: onSuccess only for a 2xx response whose body has status "OK",
 * onFailure in every other case. Endpoint, headers and body all come from the DataAllocationParams
 * object. The request runs through Retrofit's enqueue, so allocateData returns before any callback
 * fires.
 */
package com.solnodor.v8sdk.launcher.request.pre;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solnodor.v8sdk.common.util.log.V8SdkLogger;
import com.solnodor.v8sdk.launcher.conversion.click.params.DataAllocationParams;
import com.solnodor.v8sdk.launcher.exception.UnexpectedStatusException;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DataAllocatorRequest {

    private static final String TAG = "DataAllocatorRequest";

    private final V8SdkLogger logger;

    private final DataAllocationService allocationService;

    @Inject
    public DataAllocatorRequest(V8SdkLogger logger, DataAllocationService allocationService) {
        this.logger = logger;
        this.allocationService = allocationService;
    }

    public void allocateData(@NonNull DataAllocationParams dataAllocationParamsHMC,
                             @NonNull DataAllocatorRequestCallback callBack) {
        logger.d(TAG, "allocateData with " + dataAllocationParamsHMC.toString());
        // The params object supplies the URL, the header map and the request body in that order,
        // matching the parameters of DataAllocationService.allocate.
        Call<DataAllocation> call = allocationService.allocate(dataAllocationParamsHMC.getEndPoint(),
                dataAllocationParamsHMC.getHeaders(),
                dataAllocationParamsHMC.getBody());
        call.enqueue(new Callback<DataAllocation>() {
            @Override
            public void onResponse(Call<DataAllocation> call, Response<DataAllocation> response) {
                System.out.println("onResponse. Response: " + String.valueOf(response.body()));
                if (response.isSuccessful()) {
                    DataAllocation data = response.body();
                    // A 2xx reply can still carry no body, so a null body is treated as a failure.
                    if (data == null) {
                        callBack.onFailure(new UnknownError("Null response"));
                    } else {
                        // TextUtils.equals accepts a null status, so a missing "Status" field also
                        // fails here; for example "Status": "ERROR" produces an
                        // UnexpectedStatusException whose message ends with ERROR.
                        if (!TextUtils.equals(data.getStatus(), "OK")) {
                            callBack.onFailure(new UnexpectedStatusException("Data allocation returned unexpected status: " + data.getStatus()));
                        } else {
                            callBack.onSuccess(data);
                        }
                    }
                } else {
                    // The finally block reports failure with the HTTP code and raw error body; if
                    // reading the body throws IOException, the return still runs the finally
                    // block, so onFailure is called with the raw response shown as null.
                    String rawResponse = null;
                    try {
                        rawResponse = response.errorBody().string();
                    } catch (IOException e) {
                        return;
                    } finally {
                        callBack.onFailure(new IllegalStateException("Unsuccessful request. HTTP status: " + response.code() + " - raw response: " + rawResponse));
                    }
                }
            }

            @Override
            public void onFailure(Call<DataAllocation> call, Throwable t) {
                System.out.println("onFailure");
                // Network and conversion errors are passed to the caller unchanged.
                callBack.onFailure(t);
            }
        });
    }

    /**
     * Receiver for the result of allocateData; each request ends in a call to one of these two
     * methods.
     */
    public interface DataAllocatorRequestCallback {
        void onSuccess(DataAllocation allocatorResponse);

        void onFailure(Throwable t);
    }

}
