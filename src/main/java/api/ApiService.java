/*
 * Wraps a Retrofit interface of POST calls to the app's server and returns each call with the
 * shared RxSchedulers transformer applied. Every public method takes a RequestBody the caller has
 * already built and passes it, unchanged, to one method of the nested Api interface. It returns
 * the server's LibBaseResponse wrapper as Retrofit produced it, with no mapping or error handling
 * here. The only state is the Api proxy, made once in the constructor and shared by every call.
 * Retrofit builds each request from the path in the matching Api annotation.
 */
package api;

import android.app.Application;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.bean.MemberCommentBean;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.bean.FastingPlanBean;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.bean.PlanDetailBean;
import com.soltano.lightfasting.bean.PlanRecommendBean;

import java.util.List;

import app.holder.AppHolder;
import entity.FoodRecordPage;
import entity.SportRecordPage;
import io.reactivex.rxjava3.core.Observable;
import net.RxSchedulers;
import network.RetrofitClient;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The account, membership, profile and plan calls of the app's server; each answer arrives on the
 * main thread.
 */
public class ApiService extends AppHolder {

    /**
     * Proxy over Api, built once per ApiService; its methods give the raw Observables before the
     * schedulers transformer is applied.
     */
    private final Api api;

    public ApiService(Application application) {
        super(application);
        // RetrofitClient supplies the proxy for this application, and the relative paths in Api
        // resolve against the base URL that client is built with.
        api = RetrofitClient.create(application, Api.class);
    }

    /**
     * Posts the body to user/login and yields a PersonInfo wrapper, the same response type as
     * getUserInfo.
     */
    public Observable<LibBaseResponse<PersonInfo>> login(RequestBody body) {
        return api.login(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<PersonInfo>> getUserInfo(RequestBody body) {
        return api.getUserInfo(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to member/pay; the payload of the answer is a single String.
     */
    public Observable<LibBaseResponse<String>> payVip(RequestBody body) {
        return api.payVip(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<String>> getCustomerContact(RequestBody body) {
        return api.getCustomerContact(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Calls the same Api method as getCustomerContact, so it posts to member/contact and yields
     * the same String response.
     */
    public Observable<LibBaseResponse<String>> getCustomClient(RequestBody body) {
        return api.getCustomerContact(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to member/refund; the payload is typed Object, so any data in it arrives untyped.
     */
    public Observable<LibBaseResponse<Object>> submitRefund(RequestBody body) {
        return api.submitRefund(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to member/refundReasons; the reasons come back as a list of strings inside the
     * wrapper.
     */
    public Observable<LibBaseResponse<List<String>>> getReasons(RequestBody body) {
        return api.getReasons(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<Object>> bindPhone(RequestBody body) {
        return api.bindPhone(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<Object>> feedback(RequestBody body) {
        return api.feedback(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to plan/saveRecord, a plan path rather than a record path; the payload is typed
     * Object.
     */
    public Observable<LibBaseResponse<Object>> saveRecord(RequestBody body) {
        return api.saveRecord(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<MemberCommentBean>> getComment(RequestBody body) {
        return api.getComment(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to member/list; unlike the other member calls, the payload is a list, here of
     * MemberInfo.
     */
    public Observable<LibBaseResponse<List<MemberInfo>>> getMemberList(RequestBody body) {
        return api.getMemberList(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<MemberHistoryBean>> getMemberHistory(RequestBody body) {
        return api.getMemberHistory(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<CollectCookBean>> getCookCollect(RequestBody body) {
        return api.getCookCollect(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<PlanDetailBean>> fetchPlanDetail(RequestBody body) {
        return api.fetchPlanDetail(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<FastingPlanBean>> fetchPlanList(RequestBody body) {
        return api.fetchPlanList(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<PlanRecommendBean>> fetchRecommend(RequestBody body) {
        return api.fetchRecommend(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Posts to record/foodPage; sportRecordPage below follows the same pattern with
     * record/sportPage.
     */
    public Observable<LibBaseResponse<FoodRecordPage>> foodRecordPage(RequestBody body) {
        return api.foodRecordPage(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<LibBaseResponse<SportRecordPage>> sportRecordPage(RequestBody body) {
        return api.sportRecordPage(body).compose(RxSchedulers.applySchedulers());
    }

    /**
     * Retrofit turns each annotated method into a POST whose body is the given RequestBody. The
     * paths have no leading slash, so they are appended to the base URL's path rather than
     * replacing it.
     */
    interface Api {
        @POST("user/login")
        Observable<LibBaseResponse<PersonInfo>> login(@Body RequestBody body);

        @POST("user/info")
        Observable<LibBaseResponse<PersonInfo>> getUserInfo(@Body RequestBody body);

        @POST("user/bindPhone")
        Observable<LibBaseResponse<Object>> bindPhone(@Body RequestBody body);

        @POST("user/feedback")
        Observable<LibBaseResponse<Object>> feedback(@Body RequestBody body);

        @POST("member/pay")
        Observable<LibBaseResponse<String>> payVip(@Body RequestBody body);

        @POST("member/contact")
        Observable<LibBaseResponse<String>> getCustomerContact(@Body RequestBody body);

        @POST("member/refund")
        Observable<LibBaseResponse<Object>> submitRefund(@Body RequestBody body);

        @POST("member/refundReasons")
        Observable<LibBaseResponse<List<String>>> getReasons(@Body RequestBody body);

        @POST("plan/detail")
        Observable<LibBaseResponse<PlanDetailBean>> fetchPlanDetail(@Body RequestBody body);

        @POST("plan/list")
        Observable<LibBaseResponse<FastingPlanBean>> fetchPlanList(@Body RequestBody body);

        @POST("plan/recommend")
        Observable<LibBaseResponse<PlanRecommendBean>> fetchRecommend(@Body RequestBody body);

        @POST("plan/saveRecord")
        Observable<LibBaseResponse<Object>> saveRecord(@Body RequestBody body);

        @POST("member/comment")
        Observable<LibBaseResponse<MemberCommentBean>> getComment(@Body RequestBody body);

        @POST("member/list")
        Observable<LibBaseResponse<List<MemberInfo>>> getMemberList(@Body RequestBody body);

        @POST("member/history")
        Observable<LibBaseResponse<MemberHistoryBean>> getMemberHistory(@Body RequestBody body);

        @POST("user/cookCollect")
        Observable<LibBaseResponse<CollectCookBean>> getCookCollect(@Body RequestBody body);

        @POST("record/foodPage")
        Observable<LibBaseResponse<FoodRecordPage>> foodRecordPage(@Body RequestBody body);

        @POST("record/sportPage")
        Observable<LibBaseResponse<SportRecordPage>> sportRecordPage(@Body RequestBody body);
    }
}
