/*
 * Builds a Retrofit service for one base URL and service interface, kept in a lazily created
 * singleton. createService wires a disk-cached OkHttp client with body logging and a lenient
 * Jackson mapper into Retrofit, then returns an implementation of the stored interface as Object,
 * which the caller must cast.
 */
package com.alsazo.network;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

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
     * Only the first call's context, URL and class are kept; later calls return that instance and
     * ignore their arguments.
     */
    public static ApiClient getInstance(Context context, String baseUrl, Class<?> serviceClass) {
        if (instance == null) {
            instance = new ApiClient(context, baseUrl, serviceClass);
        }
        return instance;
    }

    /**
     * Each call builds a new cache, client and Retrofit instance; the result is typed Object and
     * is meant to be cast to the interface given as serviceClass.
     */
    public Object createService() {

        // Add Cached Support
        int cacheSize = 5 * 1024 * 1024; // 5 MiB
        Cache cache;
        cache = new Cache(context.getCacheDir(), cacheSize);

        // Jackson mapper
        // allow unknown properties to be ignored
        ObjectMapper mapper = new ObjectMapper();
        mapper.configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);


        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        clientBuilder.cache(cache);
        clientBuilder.addInterceptor(loggingInterceptor);

        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in a slash, so baseUrl must end with
        // one.
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(JacksonConverterFactory.create(mapper));
        builder.client(clientBuilder.build());

        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }
}
