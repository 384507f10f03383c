/*
 * Follows the pattern of ApiService: one POST to exercise/data through a Retrofit proxy, sending
 * the caller's RequestBody as is, with the RxSchedulers transformer applied to the result.
 */
package api;

import android.app.Application;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.lightfasting.bean.ExerciseDataBean;

import app.holder.AppHolder;
import io.reactivex.rxjava3.core.Observable;
import net.RxSchedulers;
import network.RetrofitClient;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The exercise calls of the app's server; each answer arrives on the main thread.
 */
public class ExerciseApi extends AppHolder {

    private final Api api;

    public ExerciseApi(Application application) {
        super(application);
        // The proxy comes from RetrofitClient for this application and is built once, in the
        // constructor.
        api = RetrofitClient.create(application, Api.class);
    }

    public Observable<LibBaseResponse<ExerciseDataBean>> fetchExerciseData(RequestBody body) {
        return api.fetchExerciseData(body).compose(RxSchedulers.applySchedulers());
    }

    interface Api {
        @POST("exercise/data")
        Observable<LibBaseResponse<ExerciseDataBean>> fetchExerciseData(@Body RequestBody body);
    }
}
