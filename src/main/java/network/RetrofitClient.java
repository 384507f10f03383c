/*
 * Builds one Retrofit instance on the first call and hands out implementations of service
 * interfaces from it on every call. Its OkHttp client adds a "token" header to each request, taken
 * from AppConstants.token, or from the saved "user_token" when that field is empty. When neither
 * holds a token the request goes out without the header. The method is synchronized, so two
 * threads cannot both build the client.
 */
package network;

import android.content.Context;
import android.text.TextUtils;

import com.soltano.lightfasting.R;

import config.AppConstants;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import prefs.PreferenceUtils;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app's server, whose address is the string resource server_url.
 * Every request carries the token sign-in stored (header "token").
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    /**
     * The context is read only on the first call, for the base address; later calls reuse the
     * cached instance whatever context they pass.
     */
    public static synchronized <S> S create(Context context, Class<S> service) {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        // Read per request, not once at build time, so a token stored after the
                        // client exists is still sent.
                        String token = TextUtils.isEmpty(AppConstants.token)
                                ? PreferenceUtils.getString("user_token", "") : AppConstants.token;
                        Request request = chain.request();
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.server_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                    .build();
        }
        return retrofit.create(service);
    }
}
