package pelretor.com.footballchautaree.repository.api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIServiceConfig {

    private Retrofit.Builder builder=null;
    private OkHttpClient.Builder httpClient =null;

    /**
     * url is the base that every APIUrls path resolves against, and Retrofit rejects it unless it
     * ends with a slash. The "api.url" setting, where set, takes its place, so that every call
     * goes to one server. Read and connect time out after one minute, writes after two.
     */
    public APIServiceConfig(String url){
        httpClient = new OkHttpClient.Builder()
                .readTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(2, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true);
        builder = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", url))
                .addConverterFactory(GsonConverterFactory.create());
    }

    /**
     * Builds the client and Retrofit from the stored builders each time a service is created.
     */
    public <S> S createService(
            Class<S> serviceClass) {
        Retrofit retrofit = builder
                .client(httpClient.build())
                .build();
        return retrofit.create(serviceClass);
    }
}
