/*
 * Builds one shared Retrofit instance on the first call to getClient and returns that same
 * instance afterwards, so every ApiInterface created from it shares the OkHttp client, base URL
 * and Gson converter.
 */
package com.cyneno.awalsat7aclient.RestFul;

import com.cyneno.awalsat7aclient.Utils.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit request = null;

    public static Retrofit getClient() {
        if (request == null) {
            // Read, connect and write each allow 60 seconds before OkHttp fails the call.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            // Retrofit requires the base URL to end in a slash, which Constant.BaseUrl does; the
            // relative paths in ApiInterface are then resolved against it.
            request = new Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(Constant.BaseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return request;
    }
}
