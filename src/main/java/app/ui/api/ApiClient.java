/*
 * Builds one Retrofit service per instance from the static baseUrl, with Gson turning JSON replies
 * into TimeResponse. baseUrl is read only when an ApiClient is constructed, so it must be set
 * before then; TimeFetchTest points it at its own server first.
 */
package app.ui.api;

import kotlin.coroutines.Continuation;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public final class ApiClient {
    // The time server; by default the stand-in of stubs/ on this machine.
    public static String baseUrl = "http://127.0.0.1:8090/";

    public final Service service = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Service.class);

    public interface Service {
        // a suspend call: Retrofit takes the last Continuation parameter as one
        @GET("time")
        Object getTime(@Query("p1") String p1, @Query("p2") String p2, Continuation<? super TimeResponse> continuation);
    }
}
