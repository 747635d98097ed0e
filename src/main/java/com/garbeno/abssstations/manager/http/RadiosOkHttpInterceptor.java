package com.garbeno.abssstations.manager.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the API key header to every request of the radios client.
 */
public class RadiosOkHttpInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing value of this name rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header(APIConstants.X_AUTHORIZATION_TAG, APIConstants.API_KEY)
                .build();
        return chain.proceed(request);
    }
}
