/*
 * Wraps the recipe endpoints of the server: collecting a recipe, fetching one recipe's details and
 * fetching a recipe list. Each wrapper forwards the body to the matching POST endpoint and applies
 * RxSchedulers, so the reply is observed on the main thread. The request starts only when the
 * Observable is subscribed.
 */
package service;

import android.app.Application;

import com.hbhl.commonfklib.internet.LibBaseResponse;

import app.holder.AppHolder;
import bean.CookDetailBean;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDataBean;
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

    /**
     * Posts to cookbook/collect; the reply's payload is a bare Integer.
     */
    public Observable<LibBaseResponse<Integer>> submit(RequestBody body) {
        return api.submit(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<CookDetailBean>> fetchCookDetail(RequestBody body) {
        return api.fetchCookDetail(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<CBookDataBean>> fetchCookBooks(RequestBody body) {
        return api.fetchCookBooks(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Package-private and used only by this wrapper; Retrofit builds its implementation at runtime
     * from the annotations.
     */
    interface Api {
        @POST("cookbook/collect")
        Observable<LibBaseResponse<Integer>> submit(@Body RequestBody body);

        @POST("cookbook/detail")
        Observable<LibBaseResponse<CookDetailBean>> fetchCookDetail(@Body RequestBody body);

        @POST("cookbook/list")
        Observable<LibBaseResponse<CBookDataBean>> fetchCookBooks(@Body RequestBody body);
    }
}
