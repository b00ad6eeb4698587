/*
 * Hands out one Retrofit ApiService, rebuilt whenever the api.base.url system property names a
 * different server, so tests can point it at a local mock server.
 */
package com.norvatix.prescriptionstore.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static String baseUrl;
    private static ApiService apiService;

    /** One service for the server in api.base.url (default http://localhost:8000/); callbacks on the main looper. */
    public static ApiService getApiService() {
        String url = System.getProperty("api.base.url", "http://localhost:8000/");
        // The first call always builds, since baseUrl starts null; the URL must end in '/' or
        // Retrofit's baseUrl rejects it.
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
