package service;

import android.app.Application;

import com.hbhl.commonfklib.internet.LibBaseResponse;

import app.holder.AppHolder;
import io.reactivex.rxjava3.core.Observable;
import net.RxSchedulers;
import network.RetrofitClient;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The recipe calls of the app's server; each answer arrives on the main thread.
 */
public class CookBookService extends AppHolder {

    private final Api api;

    public CookBookService(Application application) {
        super(application);
        api = RetrofitClient.create(application, Api.class);
    }

    public Observable<LibBaseResponse<Integer>> submit(RequestBody body) {
        return api.submit(body).compose(RxSchedulers.applySchedulers());
    }

    interface Api {
        @POST("cookbook/collect")
        Observable<LibBaseResponse<Integer>> submit(@Body RequestBody body);
    }
}
