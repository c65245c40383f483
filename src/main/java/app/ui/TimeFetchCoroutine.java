/*
 * Suspending task that checks for an active network connection and, if there is one, requests the
 * time from ApiClient's service and logs once a response arrives. It works as a state machine:
 * label 0 runs the network check and starts the request, and label 1 resumes with the request's
 * result. invoke and create each build a new instance from the given completion, so every run
 * starts at label 0.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.util.StringDecoder;
import app.ui.api.ApiClient;
import app.ui.api.TimeResponse;
import common.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.congl.ascertai.MainActivity$getTime$1", f = "MainActivity.kt", l = {93}, m = "invokeSuspend")
public final class TimeFetchCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // 0 before the request is issued, 1 while waiting for getTime to resume; any other value
    // throws IllegalStateException.
    public int label;

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return new TimeFetchCoroutine((Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming at label 1 means the argument is the getTime result, so control falls through
        // to the response handling below.
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            // throwOnFailure rethrows if the awaited call failed, so a failed request ends the
            // coroutine with that exception before the cast is reached.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            ConnectivityManager systemService = (ConnectivityManager) AppUtils.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo;
            // A missing connectivity service is treated the same as having no connection.
            if (systemService == null) {
                networkInfo = null;
            } else {
                networkInfo = systemService.getActiveNetworkInfo();
            }
            // nothing to fetch without a connection
            if (networkInfo == null || !networkInfo.isConnected()) {
                return Unit.INSTANCE;
            }
            ApiClient client = new ApiClient();
            // label is set before the call so that, if getTime suspends, the next invokeSuspend
            // enters the label 1 branch.
            this.label = 1;
            object = client.service.getTime(StringDecoder.decode(""), StringDecoder.decode(""), this);
            if (object == coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        // object is either getTime's immediate return or the resumed value; a null response logs
        // nothing.
        TimeResponse response = (TimeResponse) object;
        if (response != null) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }

    public TimeFetchCoroutine(Continuation<? super TimeFetchCoroutine> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new TimeFetchCoroutine((Continuation) completion);
    }
}
