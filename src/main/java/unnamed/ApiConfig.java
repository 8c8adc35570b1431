/*
 * Holds a lazily created singleton that owns two Retrofit instances, one for the rest base URL and
 * one for the ms base URL. Each instance has its own OkHttp client, a Gson converter that reads
 * dates as epoch milliseconds, and an RxJava call adapter. Callers get typed service proxies from
 * createRestService or createMsService. setEnvironment rewrites the shared static base URLs and
 * token, then rebuilds both Retrofit instances, so services must be created after switching. The
 * rest client adds the JSON headers, the stored apiKey and the device-info header; the ms client
 * adds only the device-info header plus its own interceptor and authenticator.
 */
package unnamed;

import android.os.Build;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import pelvorio.de.tuishuibaoandroid.Tuishuibao;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

public class ApiConfig {
    /**
     * volatile lets the double-checked getInstance publish a fully built object to other threads.
     */
    private volatile static ApiConfig instance;

    /**
     * Static and mutable. The field initializers read whatever value it holds when the singleton
     * is first constructed, and setEnvironment overwrites it later.
     */
    public static String apiBaseUrl = "https://api.acme.example/rest/";
    public static String msBaseUrl = "https://api.acme.example/ms/";
    public static String authToken = "YXBnPKLikKZfnNtiORn5NGBeEmSlCAD1GZTiGtAxFtDbNXx8FcmtWzM5EG==";

    /**
     * One shared interceptor instance, used only by the rest client.
     */
    private static Interceptor headerInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read on every request, so an apiKey newly saved in preferences applies without
            // rebuilding any client. The empty default means no key is stored.
            String token = PreferenceUtils.getString(Tuishuibao.getContext(),"myPref", "apiKey", "");
            Request.Builder requestBuilder = chain.request()
                    .newBuilder()
                    .addHeader("Accept", "application/json")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("charset", "UTF-8");
            // Authorization is sent only when a key is stored, and its value is the raw stored
            // string with no scheme prefix.
            if (StringUtils2.isNotEmpty(token)){
                requestBuilder.addHeader("Authorization", token);
            }
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    };

    /**
     * The Retrofit field initializers below run as part of this constructor, so both clients exist
     * as soon as the singleton does.
     */
    private ApiConfig() {
    }

    /**
     * The Gson converter carrying the Date adapter is registered first, and Retrofit uses the
     * first converter that accepts a type.
     */
    private Retrofit restRetrofit = new Retrofit.Builder()
            .baseUrl(apiBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(buildRestClient())
            .build();

    private Retrofit msRetrofit = new Retrofit.Builder()
            .baseUrl(msBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(createGson()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(buildMsClient())
            .build();

    /**
     * An instance method that writes static fields, so the new URLs and token are seen by every
     * reader of these statics.
     */
    public void setEnvironment(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
        // Only two exact base URL strings are recognized. Passing one of them sets both msBaseUrl
        // and authToken to its paired values. Any other string changes apiBaseUrl alone and leaves
        // the previous ms URL and token in place.
        switch (apiBaseUrl) {
            case "https://devapi.acme.example/rest/":
                this.msBaseUrl = "http://dev.ms.acme.example/";
                this.authToken = "YXBnPKLikKZfnNtiORn5NGBeEmSlCAD1GZTiGtAxFtDbNXx8FcmtWzM5EG==";
                break;
            case "https://qaapi.acme.example/rest/":
                this.msBaseUrl = "https://qaapi.acme.example/ms/";
                this.authToken = "YXBoEJFxsDQihJg6SrQ0POmsVJU3SXP4DgGdMYKuXAogRQD4SHS0Rfr2Ti==";
                break;
        }
        // Both Retrofit instances are replaced, not changed. Proxies created earlier stay bound to
        // the old instance and its old base URL.
        this.restRetrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(buildRestClient())
                .build();
        this.msRetrofit = new Retrofit.Builder()
                .baseUrl(msBaseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(buildMsClient())
                .build();
    }

    //  同时用 DCL + 双重检验确保线程安全
    public static ApiConfig getInstance() {
        // The unlocked first check skips synchronization on every call after the first. The second
        // check inside the lock stops two racing threads from each building an instance.
        if (instance == null) {
            synchronized (ApiConfig.class) {
                if (instance == null) {
                    instance = new ApiConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Reads restRetrofit at call time, so a proxy made after setEnvironment targets the new base
     * URL.
     */
    public <T> T createRestService(Class<T> clazz) {
        return restRetrofit.create(clazz);
    }

    public <T> T createMsService(Class<T> clazz) {
        return msRetrofit.create(clazz);
    }

    /**
     * Application interceptors run in this order: the JSON and Authorization headers, then
     * RetryInterceptor around the rest of the chain, then the custom_info header. Connect and read
     * timeouts are 300 seconds, five minutes each.
     */
    private static OkHttpClient buildRestClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .addInterceptor(RetryInterceptor.getInstance())
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    /**
     * The ms client adds custom_info, then MsServiceInterceptor, and answers authentication
     * challenges through TokenAuthenticator. It never adds the stored apiKey header.
     */
    private static OkHttpClient buildMsClient() {
        // There is no RetryInterceptor here, so a socket timeout reaches the caller as
        // SocketTimeoutException rather than the plain IOException the rest client raises.
        return new OkHttpClient.Builder()
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new MsServiceInterceptor())
                .authenticator(new TokenAuthenticator())
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .build();
    }

    // 超时时打印异常并返回 null
    static Response proceedOrNull(Interceptor.Chain chain) throws IOException {
        Response response = null;
        try {
            // Only SocketTimeoutException is caught. Any other IOException or runtime exception
            // propagates unchanged.
            response = chain.proceed(chain.request());
        } catch (SocketTimeoutException exception) {
            exception.printStackTrace();
        }
        return response;
    }

    /**
     * Called once per Retrofit build, so each instance gets its own Gson with the same Date
     * adapter.
     */
    private Gson createGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        JsonDeserializer<Date> dateJsonDeserializer = new JsonDeserializer<Date>() {
            @Override
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                    throws JsonParseException {
                // The JSON value is taken as epoch milliseconds: 0 becomes the epoch start and
                // 86400000 one day later. An object or array fails in getAsJsonPrimitive, and a
                // non-numeric string fails in getAsLong.
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        };
        gsonBuilder.registerTypeAdapter(Date.class, dateJsonDeserializer);
        return gsonBuilder.create();
    }

    /**
     * Stateless, so each client creates its own copy without sharing anything.
     */
    static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = addCustomHeaders(chain.request().newBuilder()).build();
            return chain.proceed(request);
        }

        public Request.Builder addCustomHeaders(Request.Builder builder) {
            // Rebuilt on every request. HashMap keeps no key order, so the field order inside the
            // JSON header text may vary.
            Map<String, String> custom_map = new HashMap<String, String>();
            custom_map.put("custom_device", "android_yts");
            custom_map.put("custom_device_version", "1.0.0");
            custom_map.put("custom_phone_brand", Build.BRAND);
            custom_map.put("custom_phone_model", Build.MODEL);
            custom_map.put("custom_system_version", Build.VERSION.RELEASE);
            String custom_info = new Gson().toJson(custom_map);
            // addHeader appends, so if an earlier interceptor had already set custom_info, the
            // request would carry two values.
            builder.addHeader("custom_info", custom_info);
            return builder;
        }
    }
}
