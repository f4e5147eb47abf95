package com.alsazo.network;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import i.c0;
import i.d_2;

import java.util.concurrent.TimeUnit;

import k.u;

/**
 * Creates the service object for the single base URL and interface class that were passed on the
 * first getInstance call.
 */
public class ApiClient {

    private static ApiClient instance;
    private Context context;
    private final String baseUrl;
    private final Class<?> serviceClass;

    private ApiClient(Context context, String baseUrl, Class<?> serviceClass) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.serviceClass = serviceClass;
    }

    /**
     * Only the first call's arguments are kept; later calls return the same instance and ignore
     * their context, baseUrl and serviceClass.
     */
    public static ApiClient getInstance(Context context, String baseUrl, Class<?> serviceClass) {
        if (instance == null) {
            instance = new ApiClient(context, baseUrl, serviceClass);
        }
        return instance;
    }

    /**
     * Builds everything anew on each call, including a new cache over the same cache directory.
     * The result is Object, so the caller casts it to serviceClass.
     */
    public Object createService() {

        // Add Cached Support
        int cacheSize = 5 * 1024 * 1024; // 5 MiB
        // 5 * 1024 * 1024 = 5,242,880 bytes, kept under the app's cache directory.
        d_2 cache;
        cache = new d_2(context.getCacheDir(), cacheSize);

        // Jackson mapper
        // allow unknown properties to be ignored
        ObjectMapper mapper = new ObjectMapper();
        // With both flags off, extra JSON fields in a response are skipped instead of failing the
        // parse.
        mapper.configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);


        i.l0.a loggingInterceptor = new i.l0.a();
        loggingInterceptor.d(i.l0.a.a_2.BODY);

        c0.a clientBuilder = new c0.a();
        // Both timeouts are set to 30 seconds.
        clientBuilder.J(30, TimeUnit.SECONDS);
        clientBuilder.e(30, TimeUnit.SECONDS);
        clientBuilder.c(cache);
        clientBuilder.a(loggingInterceptor);

        u.b builder = new u.b();
        builder.b(baseUrl);
        builder.a(k.z.a.a.f(mapper));
        builder.f(clientBuilder.b());

        u retrofit = builder.d();
        return retrofit.b(serviceClass);
    }
}
