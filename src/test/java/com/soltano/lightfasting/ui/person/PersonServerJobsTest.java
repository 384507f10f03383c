/*
 * Robolectric tests that drive the feedback, phone-binding, VIP, refund and settings screens
 * against the stub server on port 18080. Each test builds an activity, fills its binding's views,
 * clicks, and then checks the toast text, whether buttons are enabled, whether the activity is
 * finishing, and which intents were started. Server answers come back off the main thread, so
 * waitOnMain keeps draining the main looper until a condition holds. AppConstants.token and
 * AppConstants.isVip are static and shared, so setUp resets them and then signs in before every
 * test.
 */
package com.soltano.lightfasting.ui.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.FastingRefundActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.member.MemberHistoryActivity;
import com.soltano.lightfasting.ui.person.activity.AboutUsActivity;
import com.soltano.lightfasting.ui.person.activity.BindPhoneActivity;
import com.soltano.lightfasting.ui.person.activity.FastingSettingActivity;
import com.soltano.lightfasting.ui.person.activity.FeedbackActivity;
import com.soltano.lightfasting.ui.person.activity.H5WebActivity;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import config.AppConstants;
import prefs.PreferenceUtils;
import stubserver.StubServer;

/** The person and member screens that talk to the server, against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class PersonServerJobsTest {

    /**
     * Set in setUp. Gives the view-model factory its context and lets the refund test build its
     * intent.
     */
    private Application app;

    /**
     * Polls at most 500 times with a 20 ms sleep each time, so the wait lasts about 10 seconds at
     * most. After each sleep it runs whatever the background work has posted to the main looper,
     * so callbacks and toasts appear.
     */
    static void waitOnMain(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before the first sleep, so a condition that is already true
        // returns at once without idling the looper.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, because the last idle may be what made the condition
        // true.
        assertTrue("no answer on the main thread", done.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so any screen built afterwards can reach the stub server.
        StubServer.start(18080);
        app = RuntimeEnvironment.getApplication();
        // Clears the session left by a previous test. The sign-in wait below needs the token to
        // start out empty, or it would pass before the login finishes.
        AppConstants.token = "";
        AppConstants.isVip = 0;
        // Start-up saves the device id; then sign in the way the app does, so the calls that need an account carry a token.
        PreferenceUtils.putString("user_deviceid", "person-test-device");
        // Built through the app's ViewModelFactory, so the login takes the same path the app uses,
        // including the device id stored just above.
        PersonViewModel login = ViewModelFactory.getInstance(app).create(PersonViewModel.class);
        login.loginApp();
        // loginApp answers asynchronously. Calls that need an account only carry a token once this
        // wait sees a non-empty one.
        waitOnMain(() -> AppConstants.token != null && !AppConstants.token.isEmpty());
    }

    @Test
    public void feedbackNeedsContentAndAValidContactThenIsSent() throws Exception {
        // setup() takes the activity through create, start and resume, so its binding and click
        // listeners are ready.
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Both fields are empty, so the content check fails first and its message is the latest
        // toast.
        activity.binding.tvCommit.performClick();
        assertEquals(activity.getString(R.string.feedback_content), ShadowToast.getTextOfLatestToast());
        activity.binding.meSubContent.setText("计划很好用");
        // The content is now present, so the contact check is reached; "abc" fails it.
        activity.binding.etEmail.setText("abc");
        activity.binding.tvCommit.performClick();
        assertEquals(activity.getString(R.string.feedback_email), ShadowToast.getTextOfLatestToast());

        activity.binding.etEmail.setText("13800001111");
        activity.binding.tvCommit.performClick();
        // Right after a valid submit the button is disabled while the request is out.
        assertFalse(activity.binding.tvCommit.isEnabled());
        // A successful answer closes the screen; the success toast is checked only after that has
        // happened.
        waitOnMain(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindPhoneNeedsTheSameNumberTwiceThenBindsAndCloses() throws Exception {
        BindPhoneActivity activity = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        activity.binding.etPhone.setText("13800001111");
        // The second field holds a different number, so the two entries do not match and the
        // verify_desc toast is shown.
        activity.binding.etCode.setText("13800002222");
        activity.binding.bindPhone.performClick();
        assertEquals(activity.getString(R.string.verify_desc), ShadowToast.getTextOfLatestToast());

        activity.binding.etCode.setText("13800001111");
        activity.binding.bindPhone.performClick();
        // Waits for the server's success toast rather than for finishing, because the screen
        // closes only later.
        waitOnMain(() -> "绑定成功!".equals(ShadowToast.getTextOfLatestToast()));
        // Moves the main looper's clock 800 ms forward so the delayed close can run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vipScreenListsPlansAndAnUnpaidOrderLeavesTheUserWithoutMembership() throws Exception {
        FastingVipActivity activity = Robolectric.buildActivity(FastingVipActivity.class).setup().get();
        // Plans and comments load separately, so the wait needs both adapters to be non-empty.
        waitOnMain(() -> activity.memberAdapter.getData().size() > 0 && activity.commentAdapter.getData().size() > 0);
        // Outside trial mode the cheapest of the three plans is dropped.
        assertEquals(2, activity.memberAdapter.getData().size());
        // The plan selected by default has id "102", and its price of 45 is filled into the
        // renew_wind_half text.
        assertEquals("102", activity.selectedProductId);
        assertEquals(activity.getString(R.string.renew_wind_half, "45"), activity.binding.normalText.getText().toString());

        // The agreement has not been ticked yet, so opening only shows the agree_member toast.
        activity.binding.openButton.performClick();
        assertEquals(activity.getString(R.string.agree_member), ShadowToast.getTextOfLatestToast());

        // Ticks the agreement so that the next open reaches the server.
        activity.binding.selectIcon.performClick();
        activity.binding.openButton.performClick();
        // The stub refuses payment with this message.
        waitOnMain(() -> "暂不支持在线支付".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the button is clickable again and the membership flag is still 0.
        assertTrue(activity.binding.openButton.isClickable());
        assertEquals(0, AppConstants.isVip);

        // Back opens the retention dialog instead of leaving; its cancel button leaves.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        // The latest dialog is the retention dialog that the back key opened; findView reaches its
        // buttons.
        ui.dialog.LayoutDialog dialog = (ui.dialog.LayoutDialog) ShadowDialog.getLatestDialog();
        dialog.findView(R.id.cancel_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refundFormSendsTheOrderAndShowsTheServersAnswer() throws Exception {
        // Gson builds a bean holding two reasons with values 1 and 3, so the reason list can be
        // sent as a Parcelable list extra, the way the history screen would send it.
        MemberHistoryBean history = new Gson().fromJson(
                "{\"reasonList\":[{\"text\":\"误购买\",\"value\":1},{\"text\":\"其他原因\",\"value\":3}]}",
                MemberHistoryBean.class);
        Intent intent = new Intent(app, FastingRefundActivity.class)
                .putExtra("order_num", "NO1")
                .putExtra("order_price", "￥45")
                .putExtra("channel_name", "应用内购买")
                .putParcelableArrayListExtra("reason_list", history.getReasonList());
        FastingRefundActivity activity = Robolectric.buildActivity(FastingRefundActivity.class, intent).setup().get();
        assertEquals("NO1", activity.binding.orderNumber.getText().toString());
        // A reason is preselected; the test only requires it to be one of the two that were passed
        // in.
        assertTrue(activity.selectedReasonCode.equals("1") || activity.selectedReasonCode.equals("3"));

        activity.binding.userName.setText("张三");
        activity.binding.userPhone.setText("13800001111");
        activity.binding.submitButton.performClick();
        // The button is disabled while the request is out. The stub answers that order NO1 does
        // not exist, and after that failure the button is enabled again.
        assertFalse(activity.binding.submitButton.isEnabled());
        waitOnMain(() -> "订单不存在：NO1".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.binding.submitButton.isEnabled());
    }

    @Test
    public void settingRowsOpenTheirScreens() {
        FastingSettingActivity activity = Robolectric.buildActivity(FastingSettingActivity.class).setup().get();
        activity.binding.tvAbout.performClick();
        // getNextStartedActivity removes intents in the order they were started, so each click is
        // matched with its own intent.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.tvHistory.performClick();
        assertEquals(MemberHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.tvMemberPrivacy.performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), policy.getComponent().getClassName());
        // A default of 0 makes the check fail if the agreement extra is missing; 3 is the value
        // this row sends.
        assertEquals(3, policy.getIntExtra("agreement", 0));
        activity.binding.tvUpdate.performClick();
        // The update row answers with a toast saying this is the latest version; no activity is
        // started.
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
    }
}
