package api;

import android.app.Application;

import app.holder.AppHolder;
import network.RetrofitClient;

/**
 * The exercise calls of the app's server; each answer arrives on the main thread.
 */
public class ExerciseApi extends AppHolder {

    private final Api api;

    public ExerciseApi(Application application) {
        super(application);
        api = RetrofitClient.create(application, Api.class);
    }

    interface Api {
    }
}
