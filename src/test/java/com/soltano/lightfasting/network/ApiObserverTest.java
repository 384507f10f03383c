/*
 * Tests network.ApiObserver, the observer that requests subscribe with. A real login against the
 * local server on port 18080 must reach onSuccess on the main thread with a token. Errors from any
 * Observable must reach onFailure as text. The file also provides waitOnMain, which other test
 * classes import to wait for io results that are posted to the main looper.
 */
package com.soltano.lightfasting.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.lightfasting.bean.PersonInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiService;
import io.reactivex.rxjava3.core.Observable;
import network.ApiObserver;
import network.RequestBodies;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ApiObserverTest {

    /** Idles the main looper until the condition holds: io work posts its result there. */
    public static void waitOnMain(BooleanSupplier done) throws InterruptedException {
        // Runs at most 500 rounds of a 20 ms sleep followed by an idle, about ten seconds in all.
        // The condition is checked first, so a condition that already holds returns without
        // sleeping. The test thread is the main thread, so results posted to the main looper run
        // only when idle() is called here.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails with this message instead of a
        // later index error on an empty list.
        assertTrue("no answer on the main thread", done.getAsBoolean());
    }

    @Test
    public void serverAnswerReachesOnSuccessOnTheMainThread() throws Exception {
        StubServer.start(18080);
        Map<String, Object> map = new HashMap<>();
        // deviceId is the only field of the login body.
        map.put("deviceId", "observer-test-device");
        List<LibBaseResponse<PersonInfo>> answers = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        new ApiService(RuntimeEnvironment.getApplication()).login(RequestBodies.fromMap(map))
                .subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> response) {
                        // Records the thread at delivery time; the check at the end needs the
                        // callback to run on the main looper, not on the io thread that did the
                        // request.
                        onMain.add(Looper.myLooper() == Looper.getMainLooper());
                        answers.add(response);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Any failure becomes a test error, and answers then stays empty, so the
                        // wait cannot pass.
                        throw new AssertionError(errorMessage);
                    }
                });
        waitOnMain(() -> !answers.isEmpty());
        assertTrue(onMain.get(0));
        assertTrue(answers.get(0).isSuccess());
        // A successful login carries a token in its data.
        assertNotNull(answers.get(0).data.getToken());
    }

    @Test
    public void errorsReachOnFailureWithAMessage() {
        List<String> messages = new ArrayList<>();
        ApiObserver<Object> observer = new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                throw new AssertionError("no item was sent");
            }

            @Override
            public void onFailure(String errorMessage) {
                messages.add(errorMessage);
            }
        };
        // Observable.error signals as soon as it is subscribed, so both messages are in the list
        // before the assertions without any waiting, in subscription order.
        Observable.error(new SocketTimeoutException("timeout")).subscribe(observer);
        // Callers call toString() on the message, so an exception without one still gives text.
        Observable.error(new IOException()).subscribe(observer);
        assertEquals("timeout", messages.get(0));
        // A null message is not passed through; the expected text is the exception's toString,
        // which is its class name alone.
        assertEquals("java.io.IOException", messages.get(1));
    }
}
