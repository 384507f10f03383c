/*
 * Static entry points for the app's remote calls: each method gets an ApiService proxy from
 * RequestBodies, passes the caller's request body to the endpoint of the same name, and returns
 * the resulting Observable set to subscribe on the ThreadUtils.io() scheduler. No state is shared
 * between calls. With no observeOn applied here, results arrive off the main thread unless the
 * caller switches threads.
 */
package app.api;

import com.hbhl.commonfklib.bean.LibAppConfigBean;
import com.hbhl.commonfklib.bean.LibAppListBean;
import com.hbhl.commonfklib.bean.LibLoginBean;
import com.hbhl.commonfklib.internet.LibBaseResponse;

import net.ApiService;

import net.RequestBodies;

import net.ThreadUtils;

import rx.Observable;

import okhttp3.RequestBody;

public class AppApi {

    /**
     * 获取验证码
     */
    public static Observable<LibBaseResponse> sendCode(RequestBody bodys){
        // subscribeOn moves the request onto the io scheduler, so subscribing from the main thread
        // does not block it.
        return RequestBodies.create(ApiService.class)
                .sendCode(bodys)
                .subscribeOn(ThreadUtils.io());
    }

    /**
     * 获取app配置
     */
    public static Observable<LibBaseResponse<LibAppConfigBean>> getAppConfig(RequestBody bodys){
        return RequestBodies.create(ApiService.class)
                .getAppConfig(bodys)
                .subscribeOn(ThreadUtils.io());
    }

    /**
     * 获取应用列表
     */
    public static Observable<LibBaseResponse<LibAppListBean>> getAppList(RequestBody bodys){
        return RequestBodies.create(ApiService.class)
                .getAppList(bodys)
                .subscribeOn(ThreadUtils.io());
    }

    /**
     * 退出登录
     */
    public static Observable<LibBaseResponse> logout(RequestBody bodys){
        return RequestBodies.create(ApiService.class)
                .logout(bodys)
                .subscribeOn(ThreadUtils.io());
    }

    /**
     * 登录
     */
    public static Observable<LibBaseResponse<LibLoginBean>> login(RequestBody bodys){
        return RequestBodies.create(ApiService.class)
                .login(bodys)
                .subscribeOn(ThreadUtils.io());
    }

    /**
     * Separate ApiService endpoint from getAppList, yet it yields the same LibAppListBean payload
     * type.
     */
    public static Observable<LibBaseResponse<LibAppListBean>> getAppListPage(RequestBody bodys){
        return RequestBodies.create(ApiService.class)
                .getAppListPage(bodys)
                .subscribeOn(ThreadUtils.io());
    }

    /**
     * Uses the raw LibBaseResponse type, like sendCode and logout, so callers get no typed
     * payload.
     */
    public static Observable<LibBaseResponse> changePassword(RequestBody bodys){
        return RequestBodies.create(ApiService.class)
                .changePassword(bodys)
                .subscribeOn(ThreadUtils.io());
    }

    public static Observable<LibBaseResponse> getVersion(RequestBody bodys){
        return RequestBodies.create(ApiService.class)
                .getVersion(bodys)
                .subscribeOn(ThreadUtils.io());
    }
}
