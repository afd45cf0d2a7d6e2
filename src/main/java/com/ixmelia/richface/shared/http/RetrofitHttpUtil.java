package com.ixmelia.richface.shared.http;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's own server, which keeps the messaging tokens of the installs.
 */
public class RetrofitHttpUtil {

    public interface HttpService {
        @FormUrlEncoded
        @POST("token")
        Call<String> postToken(@Field("token") String token);
    }

    /**
     * The setting richface.token.url points it at another server.
     */
    public static HttpService getService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("richface.token.url", "https://www.shop.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(HttpService.class);
    }
}
