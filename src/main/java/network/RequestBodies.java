package network;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Turns a request's parameter map into the JSON body the server reads. build, create, fromMap and
 * toBody are the one function under the names the view models call it by.
 */
public class RequestBodies {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody build(Map<String, Object> params) {
        return RequestBody.create(JSON, new Gson().toJson(params));
    }

    public static RequestBody create(Map<String, Object> params) {
        return build(params);
    }

    public static RequestBody fromMap(Map<String, Object> params) {
        return build(params);
    }

    public static RequestBody toBody(Map<String, Object> params) {
        return build(params);
    }
}
