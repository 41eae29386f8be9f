/*
 * Lazily built, process-wide holder of one Retrofit instance. The first instance() call runs init,
 * which builds an OkHttp client with 10-second read and connect timeouts and a logging
 * interceptor. It then builds a Retrofit with ApiUrl.BASE_URL, an RxJava2 call adapter, and Gson
 * and scalar converters. getApiService makes a new ApiService proxy from that Retrofit on each
 * call.
 */
package com.nortetia.device.http;

import android.util.Log;

import com.nortetia.device.constant.ApiUrl;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitHelper {
    private Retrofit mRetrofit;
    private String TAG = "RetrofitHelper";
    /**
     * volatile lets the double-checked locking in instance() publish a fully constructed object to
     * other threads.
     */
    private static volatile RetrofitHelper mRetrofitHelper;

    private RetrofitHelper() {
        init();
    }

    private void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(mInterceptor)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiUrl.BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                .build();
    }

    public static RetrofitHelper instance() {
        if (mRetrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (mRetrofitHelper == null) {
                    mRetrofitHelper = new RetrofitHelper();
                }
            }
        }
        return mRetrofitHelper;
    }

    public ApiService getApiService() {
        return mRetrofit.create(ApiService.class);
    }


    /**
     * Field initializers run before the constructor body, so this is already set when init() reads
     * it.
     */
    private Interceptor mInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            long startTime = System.currentTimeMillis();
            Response response = chain.proceed(request);
            long endTime = System.currentTimeMillis();
            // The measured time covers the rest of the chain, network round trip included.
            long duration = endTime - startTime;
            MediaType mediaType = response.body().contentType();
            // string() reads the whole body into memory and closes it, so the logged text is the
            // full response.
            String content = response.body().string();
            Log.e(TAG, "---------------- Request Start ---------------------");
            Log.e(TAG, "|" + request.toString() + request.headers().toString());
            Log.e(TAG, "|" + content);
            Log.e(TAG, "---------------- Request End --- " + duration + " 毫秒--------");
            // The body was consumed above, so it is rebuilt from the read content
            return response.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();
        }
    };

}
