/*
 * Generic passthrough to ApiService.request that accepts any request body and returns a raw
 * LibBaseResponse Observable subscribed on the io scheduler.
 */
package app.api;

import com.hbhl.commonfklib.internet.LibBaseResponse;

import net.ApiService;

import net.RequestBodies;

import net.ThreadUtils;

import rx.Observable;

import okhttp3.RequestBody;

public class CommonApi {

    public static Observable<LibBaseResponse> request(RequestBody bodys){
        return RequestBodies.create(ApiService.class)
                .request(bodys)
                .subscribeOn(ThreadUtils.io());
    }

}
