/*
 * Tests SplashViewModel's sign-in steps against the local server: a first sign-in, reuse of a
 * saved token through fetchUserInfo, a fresh sign-in when the server does not know the token, and
 * an error answer from user info passed to the message event. State is shared through the static
 * AppConstants.token and personInfo and the "user_token" preference. setUp clears the statics
 * before each test and counts navigation events. Each flow ends with exactly one navigation, so
 * the tests wait for a target count.
 */
package com.soltano.lightfasting.network;

import static com.soltano.lightfasting.network.ApiObserverTest.waitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.ui.splash.viewmodel.SplashViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import api.ApiService;
import config.AppConstants;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import prefs.PreferenceUtils;
import startup.AppInitializer;
import stubserver.StubServer;

/** Sign-in as the splash does it, against the replacement server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SplashSignInTest {

    /**
     * Rebuilt in the last test with a service whose user-info call is replaced.
     */
    private SplashViewModel viewModel;
    /**
     * Goes up by one for each navigation event; the first sign-in ends at 1, and a second flow in
     * the same test ends at 2.
     */
    private final AtomicInteger navigations = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        StubServer.start(18080);
        Application app = RuntimeEnvironment.getApplication();
        AppInitializer.init();
        // Cleared so that every test starts with no token or profile in memory.
        AppConstants.token = null;
        AppConstants.personInfo = null;
        viewModel = new SplashViewModel(app, new ApiService(app));
        // observeForever needs no lifecycle owner, and none exists because no activity is created
        // here.
        viewModel.getNavigationEvent().observeForever(v -> navigations.incrementAndGet());
    }

    /** Signs in as on first launch and returns the stored token. */
    private String firstSignIn() throws InterruptedException {
        viewModel.loginApp();
        waitOnMain(() -> navigations.get() == 1);
        // Read from the preference, so callers compare it with the in-memory copies in
        // AppConstants.
        return PreferenceUtils.getString("user_token", "");
    }

    @Test
    public void firstSignInStoresTheToken() throws Exception {
        String token = firstSignIn();
        assertFalse(token.isEmpty());
        assertEquals(token, AppConstants.token);
        assertEquals(token, AppConstants.personInfo.getToken());
        // A user signed in fresh from the server has isVip 0.
        assertEquals(0, AppConstants.isVip);
    }

    @Test
    public void savedTokenIsReused() throws Exception {
        String token = firstSignIn();
        // The profile is cleared so that the check below passes only if fetchUserInfo loads it
        // again.
        AppConstants.personInfo = null;
        // As on a later launch: SplashActivity hands the saved token on and asks for the user's info.
        AppConstants.token = token;
        viewModel.fetchUserInfo();
        // The second navigation event, after the one from firstSignIn.
        waitOnMain(() -> navigations.get() == 2);
        assertEquals(token, AppConstants.personInfo.getToken());
        // The stored token is unchanged, which shows that no new sign-in happened.
        assertEquals(token, PreferenceUtils.getString("user_token", ""));
    }

    @Test
    public void unknownTokenLeadsToANewSignIn() throws Exception {
        // Both the preference and the in-memory copy hold a token the server has never issued.
        PreferenceUtils.putString("user_token", "no-such-token");
        AppConstants.token = "no-such-token";
        viewModel.fetchUserInfo();
        // A single navigation event even though a user-info request and a sign-in both ran.
        waitOnMain(() -> navigations.get() == 1);
        String token = PreferenceUtils.getString("user_token", "");
        // A different token was stored, so the view model signed in again and did not keep the
        // rejected one.
        assertNotEquals("no-such-token", token);
        assertEquals(token, AppConstants.personInfo.getToken());
        assertTrue(AppConstants.personInfo.getId() != null);
    }

    @Test
    public void aUserInfoErrorAnswerIsReportedToTheSplash() {
        // An answer built by hand with code 500, whose msg must reach the splash as it is.
        LibBaseResponse<PersonInfo> answer = new LibBaseResponse<>();
        answer.code = 500;
        answer.msg = "服务器繁忙";
        Application app = RuntimeEnvironment.getApplication();
        viewModel = new SplashViewModel(app, new ApiService(app) {
            @Override
            public Observable<LibBaseResponse<PersonInfo>> getUserInfo(RequestBody body) {
                // Observable.just gives this answer on the calling thread, so the check follows
                // the call with no waitOnMain.
                return Observable.just(answer);
            }
        });
        List<String> messages = new ArrayList<>();
        viewModel.getMessageEvent().observeForever(messages::add);
        // A saved token, as on a later launch, so the user-info request is made.
        AppConstants.token = "saved-token";
        viewModel.fetchUserInfo();
        assertEquals(Collections.singletonList("服务器繁忙"), messages);
    }
}
