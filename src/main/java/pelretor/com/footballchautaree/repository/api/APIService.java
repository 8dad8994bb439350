/*
 * Sends a Retrofit call asynchronously with enqueue and passes the response or the failure
 * unchanged to the caller's callback. On Android, Retrofit delivers both on the main thread.
 */
package pelretor.com.footballchautaree.repository.api;

import android.support.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class APIService {
    public void connectAPI(final Callback responseBodyCallback, Call call) {
        call.enqueue(new Callback() {

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                responseBodyCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                responseBodyCallback.onFailure(call, t);
            }
        });
    }
}
