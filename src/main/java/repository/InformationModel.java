/*
 * Wraps three onboarding POST endpoints of the server. Each method takes a prepared JSON body,
 * sends it through the Retrofit service built once in the constructor, and returns an Observable
 * of the LibBaseResponse reply. The network work runs on io threads and the result is delivered on
 * the Android main thread. Nothing is sent until a caller subscribes.
 */
package repository;

import android.app.Application;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.lightfasting.bean.ExclusivePlanBean;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.bean.PersonSlimBean;

import java.util.List;

import app.holder.AppHolder;
import io.reactivex.rxjava3.core.Observable;
import net.RxSchedulers;
import network.RetrofitClient;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The onboarding questionnaire calls of the app's server; each answer arrives on the main thread.
 */
public class InformationModel extends AppHolder {

    private final Api api;

    public InformationModel(Application application) {
        super(application);
        // The service comes from the shared Retrofit client, so these calls carry the stored token
        // header.
        api = RetrofitClient.create(application, Api.class);
    }

    public Observable<LibBaseResponse<List<InitInformationBean>>> getInitInfo(RequestBody body) {
        return api.getInitInfo(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<PersonSlimBean>> submitPerson(RequestBody body) {
        return api.submitPerson(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<List<ExclusivePlanBean>>> getExclusivePlans(RequestBody body) {
        return api.getExclusivePlans(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Paths are relative to the server_url base address; each call sends the whole body and Gson
     * maps the reply into the declared type.
     */
    interface Api {
        @POST("information/initInfo")
        Observable<LibBaseResponse<List<InitInformationBean>>> getInitInfo(@Body RequestBody body);

        @POST("information/submit")
        Observable<LibBaseResponse<PersonSlimBean>> submitPerson(@Body RequestBody body);

        @POST("information/exclusivePlans")
        Observable<LibBaseResponse<List<ExclusivePlanBean>>> getExclusivePlans(@Body RequestBody body);
    }
}
