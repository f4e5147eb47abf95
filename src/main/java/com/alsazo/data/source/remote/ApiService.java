/*
 * Declares the two HTTP calls made to quote sources: a GET whose body Retrofit converts into a
 * list of CategoryData, and a form POST of a push token.
 */
package com.alsazo.data.source.remote;

import com.alsazo.data.models.CategoryData;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit interface for the quote sources. Every call takes the full URL, because ApiClient keeps
 * only the first base URL it is given while each source lives at its own host.
 */
public interface ApiService {

    /**
     * A null search leaves the query parameter out, so the same call serves lists and search.
     */
    @GET
    Call<List<CategoryData>> getPosts(@Url String url, @Query("search") String search);

    /**
     * Sends the token form-encoded in the request body; Call<Void> means any response body is
     * dropped.
     */
    @FormUrlEncoded
    @POST
    Call<Void> sendToken(@Url String url, @Field("token") String token);
}
