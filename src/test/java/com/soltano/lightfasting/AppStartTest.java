/*
 * Runs SplashActivity end to end in three cases: a first launch through the privacy dialog to
 * BodyInformationActivity, a later launch with stored privacy and profile flags to MainActivity,
 * and a failed sign-in ending in a dialog that finishes the splash. Progress is tracked through
 * the "user_token" preference, which sign-in fills from an io thread and which
 * ApiObserverTest.waitOnMain polls for. The main looper's clock is then moved ahead so the
 * splash's timed steps run and it starts the next screen. NATIVE graphics mode lets the first test
 * draw real pixels into the saved image, and visibleTexts collects the texts that are on screen.
 */
package com.soltano.lightfasting;

import static com.soltano.lightfasting.network.ApiObserverTest.waitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ConnectException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import api.ApiService;
import app.dao.FastingRepository;
import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import prefs.PreferenceUtils;
import startup.AppInitializer;
import stubserver.StubServer;

/**
 * Starts the app as a person would on a first launch: the replacement server runs on this machine, the
 * manifest's launcher opens, the user agrees to the privacy terms, the splash signs in and counts down,
 * and the next screen opens. Saves target/app-start.png of that screen and prints its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstLaunchSignsInAndOpensTheQuestionnaire() throws Exception {
        // Gives the app's requests an answering server on port 18080, the same port named in the
        // third test's error.
        StubServer.start(18080);
        LossWeightApplication app = (LossWeightApplication) RuntimeEnvironment.getApplication();
        assertNotNull(FastingRepository.getInstance());

        // The intent a home screen fires, limited to this package; the first activity that
        // resolves it must be SplashActivity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);
        // Built with the launcher intent itself, so the splash receives what a real launch passes
        // it.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // setup() has run the splash through onResume, and on a first launch the newest dialog is
        // the privacy one; tv_confirm is the button that agrees.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_confirm).performClick();
        // One second of looper time runs the work the agreement posted, which sets off sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Polled instead of idled once, because the login answer comes back from an io thread; a
        // non-empty stored token shows that sign-in succeeded.
        waitOnMain(() -> !PreferenceUtils.getString("user_token", "").isEmpty());
        // Moves the looper clock 16 seconds ahead so the splash's delayed steps finish and it
        // starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        // With no profile stored yet, the splash goes on to the questionnaire screen rather than
        // the main one.
        assertEquals(BodyInformationActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records a started intent without opening the activity, so the screen is
        // built here from that intent, and idle() then runs its posted work.
        Activity screen = Robolectric.buildActivity(BodyInformationActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View root = screen.getWindow().getDecorView();
        // The decor view has a size only after setup's layout; createBitmap throws when the width
        // or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path resolves against the working directory of the test run, and the target
        // folder must already exist there or the stream cannot be opened.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        StringBuilder texts = new StringBuilder();
        visibleTexts(root, texts);
        // An empty result would mean that no text on the screen was visible.
        assertFalse(texts.toString().isEmpty());
        System.out.println("Started " + app.getPackageName() + ": " + splash.getClass().getSimpleName() + " -> "
                + screen.getClass().getSimpleName() + " (screen saved to " + png.getAbsolutePath() + ")");
        System.out.println("Visible texts:" + texts);
    }

    @Test
    public void laterLaunchWithAProfileOpensTheMainScreen() throws Exception {
        StubServer.start(18080);
        // The stored agreement means this test clicks no privacy dialog.
        PreferenceUtils.putBoolean("app_privacy", true);
        AppInitializer.init();
        // The person_info flag marks an existing profile, and that is what sends the splash to
        // MainActivity instead of the questionnaire.
        PreferenceUtils.putBoolean("person_info", true);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitOnMain(() -> !PreferenceUtils.getString("user_token", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.SECONDS);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once the main screen is started, so Back cannot return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchWhoseSignInFailsEndsWithTheNetworkDialog() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The server can't be reached.
        splash.viewModel.model = new ApiService(splash.getApplication()) {
            @Override
            public Observable<LibBaseResponse<PersonInfo>> login(RequestBody body) {
                // The same kind of error a closed port gives, produced at once without any network
                // use.
                return Observable.error(new ConnectException("Failed to connect to /127.0.0.1:18080"));
            }
        };
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // One second of looper time lets the failed sign-in show its dialog.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        // This newest dialog is the network-error dialog that follows the failure, and its
        // confirm_button ends the splash.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(splash.isFinishing());
    }

    /**
     * Walks the tree depth first and adds each non-empty TextView's text on its own indented line.
     * Buttons and EditTexts also count because they are TextViews. A view that is not shown, or
     * that has no area on screen, stops the walk for its whole subtree.
     */
    private static void visibleTexts(View view, StringBuilder texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
