/*
 * Each test starts by logging in to a stub server with a fixed device id and storing the returned
 * token. The tests then drive the onboarding screens and check what those screens leave behind.
 * Results are read back from three places: PreferenceUtils keys, the FastingRepository singleton's
 * rows, and the intents each screen starts. Server calls finish off the main thread, so most waits
 * poll the main looper through waitOnMain. The plan-phase test fixes Robolectric's clock at noon,
 * so the expected end times of each phase can be worked out exactly.
 */
package com.soltano.lightfasting.ui.infomation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.commonlib.widget.common.NumberUnitView;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.ExclusivePlanBean;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.bean.PersonModel;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.ui.infomation.viewmodel.InformationViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import api.ApiService;
import app.dao.FastingRepository;
import config.AppConstants;
import network.ApiObserver;
import network.RequestBodies;
import prefs.PreferenceUtils;
import repository.InformationModel;
import stubserver.StubServer;

/**
 * The onboarding jobs against the replacement server: the questionnaire, the diet window and the
 * generated plan. BodyInformationActivity and DietWindowActivity open MainActivity (directly or
 * through GeneratePlanFragment), so they join the build with it; their tests are skipped until then.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    /** Idles the main looper until the condition holds: io work posts its result there. */
    static void waitOnMain(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 300 rounds of 20 ms, about 6 s. The sleep lets background threads
        // progress; the idle runs what they posted. The final assert fails with a message if the
        // condition never became true.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer on the main thread", done.getAsBoolean());
    }

    /** Signs in as the splash screen does, so the server knows whose answers arrive. */
    @Before
    public void signIn() throws Exception {
        StubServer.start(18080);
        // The token is emptied before login, so the login request goes out without a previous
        // test's token.
        AppConstants.deviceId = "onboard-test-device";
        AppConstants.token = "";
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", AppConstants.deviceId);
        List<String> tokens = new ArrayList<>();
        new ApiService(RuntimeEnvironment.getApplication()).login(RequestBodies.fromMap(map))
                .subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> response) {
                        tokens.add(response.data.getToken());
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        throw new AssertionError(errorMessage);
                    }
                });
        // The token is stored in AppConstants only once the callback has delivered it. Requests
        // made later in the test then carry it.
        waitOnMain(() -> !tokens.isEmpty());
        AppConstants.token = tokens.get(0);
    }

    /**
     * Looks the activity up by name in the infomation package. It returns null when the class
     * cannot be loaded, which the callers turn into an assumeTrue skip.
     */
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return Class.forName("com.soltano.lightfasting.ui.infomation." + name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Writes values in the exact order PersonSlimBean.CREATOR reads them: int period, float
     * weight, float loss, int height, the string "0", then float target. Reordering these would
     * misread every field after the change.
     */
    private static PersonSlimBean slim(int planPeriod, float weight, float loss, int height, float target) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(planPeriod);
        parcel.writeFloat(weight);
        parcel.writeFloat(loss);
        parcel.writeInt(height);
        parcel.writeString("0");
        parcel.writeFloat(target);
        // Rewinds to the start; without this, createFromParcel would read from the end of the
        // written data.
        parcel.setDataPosition(0);
        PersonSlimBean bean = PersonSlimBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return bean;
    }

    private static void next(Activity activity) {
        // Each step is a tap on next_step followed by an idle, so page changes and toasts are in
        // place before the asserts.
        activity.findViewById(R.id.next_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the page on show (several pages use the same ids). */
    private static void tap(ViewPager pager, int id) {
        page(pager).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View page(ViewPager pager) {
        // Relies on getItem returning the fragment already on show. A new fragment would have no
        // view, and requireView would throw.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).requireView();
    }

    @Test
    public void questionnaireIsAnsweredStepByStepAndSubmitted() throws Exception {
        Class<? extends Activity> type = activityClass("BodyInformationActivity");
        assumeTrue("BodyInformationActivity joins the build with MainActivity", type != null);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ViewPager pager = activity.findViewById(R.id.info_viewpager);
        // The twelve pages appear only after asynchronous loading, so the test polls for the
        // count.
        waitOnMain(() -> pager.getAdapter().getCount() == 12);

        // Next with no goal chosen shows a toast and stays on page 0.
        next(activity);
        assertEquals("请选择你的目标", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pager.getCurrentItem());
        tap(pager, R.id.loss_weight);
        next(activity);
        tap(pager, R.id.novice_state);
        next(activity);
        // After two answered steps the counter reads "3/11".
        assertEquals("3/11", ((android.widget.TextView) activity.findViewById(R.id.step_desc)).getText().toString());
        tap(pager, R.id.gender_girl);
        next(activity);
        next(activity);                       // height: the girl default, 160 cm
        next(activity);                       // age: 18
        next(activity);                       // weight: the girl default, 60.0 kg
        // Index 6 is the target-weight page.
        assertEquals(6, pager.getCurrentItem());
        // A target at or above the current weight is refused.
        com.soltano.commonlib.widget.ruler.RulerView ruler = page(pager).findViewById(R.id.weight_ruler);
        // The ruler scale is in tenths of a kilogram. 600 means 60.0 kg, equal to the current
        // weight, so it is refused. 550 means 55.0 kg, which is accepted.
        ruler.setCurrentScale(600);
        next(activity);
        assertEquals("目标体重不能大于当前体重", ShadowToast.getTextOfLatestToast());
        assertEquals(6, pager.getCurrentItem());
        ruler.setCurrentScale(550);
        next(activity);
        tap(pager, R.id.moderate_state);
        next(activity);                       // breakfast and dinner keep the server's defaults
        next(activity);
        next(activity);
        // Exercise plus three unchanged steps lead to index 10, the hunger-time page.
        assertEquals(10, pager.getCurrentItem());
        tap(pager, R.id.night_state);
        next(activity);
        assertEquals(11, pager.getCurrentItem());
        tap(pager, R.id.moderate_state);   // 60 -> 55 kg at 1 kg a week: 5 weeks
        next(activity);

        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns. The short-circuit keeps the first
        // one found, so later polls cannot overwrite it with null.
        waitOnMain(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The target is compared by class name because DietWindowActivity is looked up only by
        // reflection here.
        assertEquals("com.soltano.lightfasting.ui.infomation.DietWindowActivity", started[0].getComponent().getClassName());
        // (60 − 55) kg at 1.0 kg a week gives 5 weeks.
        assertEquals(5, started[0].<PersonSlimBean>getParcelableExtra("person_slim").getPlanPeriod());
        assertEquals(1.0f, started[0].<PersonSlimBean>getParcelableExtra("person_slim").getWeightLoss(), 0.001f);
        // Submitting stores the done flag, the sex "0" chosen by the girl button, and both
        // weights.
        assertTrue(PreferenceUtils.getBoolean("person_info", false));
        assertEquals("0", PreferenceUtils.getString("person_sex", null));
        assertEquals(55.0, PreferenceUtils.getDouble("target_weight", 0), 0.001);
        assertEquals(60.0, PreferenceUtils.getDouble("init_weight", 0), 0.001);
        WeightRecordBean[] first = new WeightRecordBean[1];
        // observeForever gets the repository's latest weight record without a lifecycle owner. The
        // test waits for the first record, the 60 kg start.
        FastingRepository.getInstance().getLatestWeightRecord().observeForever(bean -> first[0] = bean);
        waitOnMain(() -> first[0] != null);
        assertEquals(60.0, first[0].getWeight(), 0.001);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theChoicesCheckedByDefaultAreTheAnswers() throws Exception {
        BodyInformationActivity activity = Robolectric.buildActivity(BodyInformationActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.info_viewpager);
        waitOnMain(() -> pager.getAdapter().getCount() == 12);
        tap(pager, R.id.loss_weight);
        next(activity);
        tap(pager, R.id.novice_state);
        next(activity);
        // Steps 2 to 5 accept the defaults, including the boy gender.
        for (int step = 2; step <= 5; step++) {
            next(activity);                   // boy, and the height, age and weight defaults
        }
        com.soltano.commonlib.widget.ruler.RulerView ruler = page(pager).findViewById(R.id.weight_ruler);
        // Sets the target 2 kg under the default weight, in tenths: weight × 10 − 20. For 60.0 kg
        // that is 580.
        ruler.setCurrentScale(Float.parseFloat(activity.userWeight) * 10 - 20);
        for (int step = 6; step <= 11; step++) {
            next(activity);                   // mild exercise, the meal times, hungry in the morning, mild pace
        }
        assertEquals(11, activity.currentStep);

        Intent[] started = new Intent[1];
        waitOnMain(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The model holds the defaults never tapped: sex "1", mild exercise, hungry in the
        // morning.
        assertEquals("1", activity.personModel.getSex());
        assertEquals("较少", activity.personModel.getMotionQty());
        assertEquals("早上", activity.personModel.getHungerTime());
        PersonSlimBean slim = started[0].getParcelableExtra("person_slim");
        assertEquals(4, slim.getPlanPeriod());        // 2 kg at 0.5 kg a week
        assertEquals(0.5f, slim.getWeightLoss(), 0.001f);
    }

    @Test
    public void dietWindowAsksForRemindersThenGeneratesThePlan() {
        Class<? extends Activity> type = activityClass("DietWindowActivity");
        assumeTrue("DietWindowActivity joins the build with MainActivity", type != null);
        // The bean is 60 kg with a 55 kg target, 1 kg a week over 5 weeks, and 160 cm.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("person_slim", slim(5, 60f, 1f, 160, 55f));
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.diet_viewpager);
        assertEquals(0, pager.getCurrentItem());

        // Open now turns on both the fasting and the diet reminders and moves the pager to page 1.
        activity.findViewById(R.id.open_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceUtils.getBoolean("fasting_remind", false));
        assertTrue(PreferenceUtils.getBoolean("diet_remind", false));
        assertEquals(1, pager.getCurrentItem());

        // Six seconds lets the delayed launches of the next screens run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Robolectric hands the started activities back last first.
        Intent plan = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneratedPlanActivity.class.getName(), plan.getComponent().getClassName());
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.soltano.lightfasting.ui.main.MainActivity", main.getComponent().getClassName());
        // The plan screen receives the same bean, so its period is still 5.
        assertEquals(5, plan.getExtras().<PersonSlimBean>getParcelable("person_slim").getPlanPeriod());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void generatedPlanShowsTheBmiAndStartsTheServersPlan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneratedPlanActivity.class)
                .putExtra("person_slim", slim(5, 60f, 1f, 160, 55f));
        GeneratedPlanActivity activity = Robolectric.buildActivity(GeneratedPlanActivity.class, intent).setup().get();
        NumberUnitView bmi = activity.findViewById(R.id.tv_number_bmi);
        // 60 / 1.6² = 23.4375, shown as "23.4" in the normal band. The description repeats the 5
        // weeks and 1.0 kg a week from the bean.
        assertEquals("23.4", bmi.numValue);
        assertEquals("正常体重", bmi.unitValue);
        assertEquals("预计5周达成目标，每周减重1.0kg",
                ((android.widget.TextView) activity.findViewById(R.id.plan_desc)).getText().toString());

        View fastingNow = activity.findViewById(R.id.fasting_now);
        fastingNow.performClick();
        // The button is disabled right after the tap, before the server answers.
        assertFalse(fastingNow.isEnabled());
        // The plan choice is saved under current_plan once the server answers, so the test waits
        // for that key.
        waitOnMain(() -> !PreferenceUtils.getString("current_plan", "").isEmpty());
        // planMode is never set, so the second of the server's plans is taken.
        PersonPlanBean plan = new Gson().fromJson(PreferenceUtils.getString("current_plan", ""), PersonPlanBean.class);
        assertEquals("2", plan.getPlanId());
        assertEquals(16, plan.getFastTime());
        // The same plan id is also written as the latest fasting row, and its end time comes after
        // its start.
        FastEatBean row = FastingRepository.getInstance().getLatestFasting();
        assertEquals("2", row.getPlanId());
        assertTrue(row.getEndTime() > row.getStartTime());
        // 600 ms lets the delayed finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(activity.isFinishing());
    }

    /** GeneratedPlanActivity is instrumented so that its clock is Robolectric's, set to noon today. */
    @Test
    @Config(instrumentedPackages = "com.soltano.lightfasting.ui.infomation.GeneratedPlanActivity")
    public void startedPlanBeginsWithTheRightPhaseForTheTimeOfDay() {
        // Noon today in the default time zone is the fixed "now" for every case below.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        noon.set(Calendar.MINUTE, 0);
        noon.set(Calendar.SECOND, 0);
        noon.set(Calendar.MILLISECOND, 0);
        long minute = noon.getTimeInMillis();
        SystemClock.setCurrentTimeMillis(minute);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneratedPlanActivity.class)
                .putExtra("person_slim", slim(5, 60f, 1f, 160, 55f));
        GeneratedPlanActivity activity = Robolectric.buildActivity(GeneratedPlanActivity.class, intent).setup().get();
        long hour = 3600_000L;

        // Now inside today's eating window: eating until the window ends.
        FastEatBean row = save(activity, minute - hour, 2);
        // The window runs 11:00 to 13:00, which contains noon. Status 0 (eating) ends at 13:00,
        // noon plus one hour.
        assertEquals(0, row.getStatus());
        assertEquals(minute + hour, row.getEndTime());
        // The window is still to come today: fasting until it opens.
        row = save(activity, minute + hour, 1);
        // The window runs 13:00 to 14:00, still ahead. Status 1 (fasting) ends when the window
        // opens at 13:00.
        assertEquals(1, row.getStatus());
        assertEquals(minute + hour, row.getEndTime());
        // Today's window is over: fasting until it opens tomorrow.
        row = save(activity, minute - 2 * hour, 1);
        assertEquals(1, row.getStatus());
        // The window ran 10:00 to 11:00. Fasting lasts until 10:00 tomorrow, that time plus 24
        // hours.
        assertEquals(minute - 2 * hour + 24 * hour, row.getEndTime());
    }

    private static FastEatBean save(GeneratedPlanActivity activity, long eatBegin, int eatTime) {
        // Builds a plan whose fasting and eating hours add up to 24. The latest repository row is
        // read right after savePlan returns.
        activity.savePlan(new Gson().fromJson("{\"id\":\"1\",\"title\":\"入门计划\",\"eatBegin\":" + eatBegin
                + ",\"eatTime\":" + eatTime + ",\"fastTime\":" + (24 - eatTime) + "}", ExclusivePlanBean.class));
        return FastingRepository.getInstance().getLatestFasting();
    }

    @Test
    public void bmiBandsIncludeTheirLowerBound() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneratedPlanActivity.class)
                .putExtra("person_slim", slim(5, 60f, 1f, 160, 55f));
        GeneratedPlanActivity activity = Robolectric.buildActivity(GeneratedPlanActivity.class, intent).setup().get();
        NumberUnitView bmi = activity.findViewById(R.id.tv_number_bmi);
        // Each value is the lower edge of a band, except 18.4 just below the first edge. The pair
        // 18.4/18.5 shows that 18.5 already counts as normal.
        float[] values = {18.4f, 18.5f, 25f, 30f, 35f, 40f};
        String[] texts = {"体重过轻", "正常体重", "超重", "重度超重", "严重超重", "极度超重"};
        for (int i = 0; i < values.length; i++) {
            activity.showBmiStatus(values[i]);
            assertEquals(texts[i], bmi.unitValue);
        }
    }

    @Test
    public void refusedSubmitLeavesTheQuestionnaireUnfinished() throws Exception {
        // The token is emptied and the stored one removed, so the request is sent without a valid
        // token.
        AppConstants.token = "";
        PreferenceUtils.remove("user_token");
        PreferenceUtils.putBoolean("person_info", false);
        InformationViewModel viewModel = new InformationViewModel(RuntimeEnvironment.getApplication(),
                new InformationModel(RuntimeEnvironment.getApplication()));
        List<PersonSlimBean> posted = new ArrayList<>();
        Observer<PersonSlimBean> observer = posted::add;
        viewModel.getPersonLiveData().observeForever(observer);
        PersonModel model = new PersonModel();
        model.setUserWeight("60");
        model.setTargetWeight("55");
        model.setUserHeight("160");
        model.setPlanPeriod("5");
        viewModel.submitPersonInfo(model);
        // A fixed wait of about 1 s is used instead of waitOnMain, because nothing is expected to
        // arrive.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Nothing is posted to the live data, and the done flag stays false.
        assertTrue(posted.isEmpty());
        assertFalse(PreferenceUtils.getBoolean("person_info", false));
    }
}
