/*
 * Tests the plan list, plan detail, fasting stage, knowledge and fasting success screens against
 * the stub server on port 18080 and the app's Room database reached through FastingRepository.
 * setUp rebuilds the repository singleton, removes the stored current_plan and clears the token.
 * Tests that need an account first call signIn(), which logs in through ApiService and copies the
 * returned token into AppConstants. Server answers arrive asynchronously, so waitOnMain polls them
 * through. Each test then checks activity fields and bindings, the current_plan JSON in
 * preferences, or the latest fasting phase in the database.
 */
package com.soltano.lightfasting.ui.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.hbhl.commonfklib.internet.LibBaseResponse;
import com.soltano.lightfasting.bean.FastEatBean;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.bean.WeightRecordBean;
import com.soltano.lightfasting.util.FastingStateProvider;
import com.soltano.lightfasting.util.JsonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
import stubserver.StubServer;
import util.DateUtils;

/** The plan screens against the replacement server and the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class PlanScreensTest {

    private Application app;

    /**
     * Polls at most 500 times with 20 ms apart, running the main looper's posted work each time,
     * and fails with its message if the condition is still false about 10 seconds later.
     */
    static void waitOnMain(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("not reached in time", done.getAsBoolean());
    }

    @Before
    public void setUp() throws Exception {
        StubServer.start(18080);
        app = RuntimeEnvironment.getApplication();
        // Clearing the static instance makes init build a new database, so no phase from an
        // earlier test remains.
        FastingRepository.instance = null;
        FastingRepository.init(app);
        // With the key removed, a stored plan can only come from this test's own clicks.
        PreferenceUtils.remove("current_plan");
        // Tests that do not call signIn make their requests with no token.
        AppConstants.token = null;
    }

    @After
    public void tearDown() {
        FastingRepository.getInstance().database.close();
        FastingRepository.instance = null;
    }

    private void signIn() throws InterruptedException {
        Map<String, Object> map = new HashMap<>();
        // The nanoTime suffix gives every sign-in a new device id. The first test relies on this
        // when it treats the new user as having started no plan.
        map.put("deviceId", "plan-test-" + System.nanoTime());
        // Filled by the observer's success callback; the wait below watches it.
        List<PersonInfo> users = new ArrayList<>();
        new ApiService(app).login(RequestBodies.build(map)).subscribe(new ApiObserver<LibBaseResponse<PersonInfo>>() {
            @Override
            public void onSuccess(LibBaseResponse<PersonInfo> response) {
                users.add(response.data);
            }

            @Override
            public void onFailure(String errorMessage) {
                throw new AssertionError(errorMessage);
            }
        });
        waitOnMain(() -> !users.isEmpty());
        // The screens read the token from this static field on later calls.
        AppConstants.token = users.get(0).getToken();
    }

    /**
     * Builds a PlanBean from literal JSON, which the detail tests then pass as the plan_detail
     * extra.
     */
    private static PlanBean plan(String json) {
        return JsonUtil.fromJson(json, PlanBean.class);
    }

    @Test
    public void planListPutsTheCurrentPlanFirstAndARowOpensItsDetail() throws Exception {
        signIn();
        // A new user has started no plan, so none is current.
        PlanListActivity fresh = Robolectric.buildActivity(PlanListActivity.class).setup().get();
        waitOnMain(() -> fresh.planAdapter.getData().size() > 0);
        // With no current plan, row 0 is already the header of the fixed-window group and planType
        // is "0".
        assertEquals("固定窗口期时长", fresh.planAdapter.getData().get(0).getObject());
        assertEquals("0", fresh.planType);

        // Saving a record with planId "2" makes plan 2 the current plan on the server.
        Map<String, Object> record = new HashMap<>();
        record.put("planId", "2");
        boolean[] saved = {false};
        new ApiService(app).saveRecord(RequestBodies.build(record)).subscribe(response -> saved[0] = true);
        waitOnMain(() -> saved[0]);
        // A new activity is built so the list is loaded again with the current plan.
        PlanListActivity activity = Robolectric.buildActivity(PlanListActivity.class).setup().get();
        waitOnMain(() -> activity.planAdapter.getData().size() > 0);

        // Rows mix header strings and PlanBeans: the current-plan header and plan 2 come first,
        // then the fixed-window header at row 2, with the custom header at row 5 followed by plan
        // 4.
        List<PlanSection> rows = activity.planAdapter.getData();
        assertEquals("当前计划", rows.get(0).getObject());
        assertEquals("2", ((PlanBean) rows.get(1).getObject()).getId());
        assertEquals("固定窗口期时长", rows.get(2).getObject());
        assertEquals("可自定义窗口期时长", rows.get(5).getObject());
        assertEquals("4", ((PlanBean) rows.get(6).getObject()).getId());

        RecyclerView list = activity.binding.planRecycle;
        // Measures and lays out the list so view holders exist; a height of 4000 is enough for
        // position 4 to be laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Adapter position 0 is the header view, so data row 3 (plan "1") sits at position 4.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", ((PlanBean) next.getParcelableExtra("plan_detail")).getId());
        // The detail also receives the id of the current plan, "2", next to the plan that was
        // tapped.
        assertEquals("2", next.getStringExtra("plan_id"));

        // The detail's OK result closes the list with OK too.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void startingAPlanStoresItAndItsFirstPhaseThenCloses() throws Exception {
        signIn();
        // Plan 2 is opened while plan "1" is passed as the previous current plan.
        Intent intent = new Intent(app, PlanDetailActivity.class)
                .putExtra("plan_detail", plan("{\"id\":\"2\",\"planType\":1,\"name\":\"16:8\",\"title\":\"经典计划\",\"level\":2,\"tagType\":2}"))
                .putExtra("plan_id", "1");
        PlanDetailActivity activity = Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
        // planDetail is set once the server's answer has arrived.
        waitOnMain(() -> activity.planDetail != null);
        // The server's window is 10:00-18:00 UTC, shown in the phone's own time zone.
        String startText = activity.binding.dietWindowInclude.startTime.getText().toString();
        // 36000000 ms after the epoch is 10:00 UTC and 64800000 ms is 18:00 UTC; formatting them
        // with the app's formatter gives the local times the screen should show.
        assertEquals(DateUtils.timeFormat.get().format(new java.util.Date(36000000L)), startText);
        assertEquals(DateUtils.timeFormat.get().format(new java.util.Date(64800000L)),
                activity.binding.dietWindowInclude.endTime.getText().toString());

        // Taken just before the click, so the expected phase can be worked out from the same
        // moment.
        long before = System.currentTimeMillis();
        activity.binding.startFasting.performClick();

        PersonPlanBean stored = JsonUtil.fromJson(PreferenceUtils.getString("current_plan", ""), PersonPlanBean.class);
        assertEquals("2", stored.getPlanId());
        // The 10:00 to 18:00 window gives 8 eating hours and 16 fasting hours.
        assertEquals(8, stored.getEatTime());
        assertEquals(16, stored.getFastTime());

        FastEatBean phase = FastingRepository.getInstance().getLatestFasting();
        assertEquals("2", phase.getPlanId());
        // Rebuilds today's window in local time from the "HH:mm" text: the hour comes from
        // characters 0 to 2 and the minute from character 3 on.
        Calendar window = Calendar.getInstance();
        window.setTimeInMillis(before);
        window.set(Calendar.HOUR_OF_DAY, Integer.parseInt(startText.substring(0, 2)));
        window.set(Calendar.MINUTE, Integer.parseInt(startText.substring(3)));
        window.set(Calendar.SECOND, 0);
        window.set(Calendar.MILLISECOND, 0);
        long start = window.getTimeInMillis();
        long end = start + 8 * 3600_000L;
        // Inside the window the phase has status 0 and ends when the window closes. Outside it has
        // status 1 and ends at the next window start. For example, with a start of 10:00, a click
        // at 09:00 ends at 10:00 today and a click at 19:00 ends at 10:00 tomorrow.
        if (before >= start && before < end) {
            assertEquals(0, phase.getStatus());
            assertEquals(end, phase.getEndTime());
        } else {
            assertEquals(1, phase.getStatus());
            assertEquals(before < start ? start : start + 24 * 3600_000L, phase.getEndTime());
        }

        // After storing the plan the screen closes with RESULT_OK.
        waitOnMain(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void theCustomPlanStartsASixteenHourFastFromNow() throws Exception {
        // No signIn is done for the custom plan; it is read with planType 0 and id "4".
        Intent intent = new Intent(app, PlanDetailActivity.class)
                .putExtra("plan_detail", plan("{\"id\":\"4\",\"planType\":0,\"name\":\"自定义\",\"title\":\"自定义计划\",\"tagType\":4}"))
                .putExtra("plan_id", "2");
        PlanDetailActivity activity = Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
        waitOnMain(() -> activity.planDetail != null);
        // The custom plan shows the diet-window toggle, and its button reads start_fasting_now.
        assertEquals(android.view.View.VISIBLE, activity.binding.toggleDietWindow.getVisibility());
        assertEquals(activity.getString(com.soltano.lightfasting.R.string.start_fasting_now), activity.binding.startFasting.getText().toString());

        long before = System.currentTimeMillis();
        activity.binding.startFasting.performClick();
        FastEatBean phase = FastingRepository.getInstance().getLatestFasting();
        assertEquals("4", phase.getPlanId());
        // The phase has status 1, begins at or after the click and lasts 16 hours, allowing 5 ms
        // either way.
        assertEquals(1, phase.getStatus());
        assertTrue(phase.getStartTime() >= before);
        assertEquals(16 * 3600_000L, phase.getEndTime() - phase.getStartTime(), 5);
        // The plan has no start picker, so the stored plan begins now.
        PersonPlanBean stored = JsonUtil.fromJson(PreferenceUtils.getString("current_plan", ""), PersonPlanBean.class);
        assertTrue(stored.getEatBegin() >= before);
    }

    @Test
    public void pickingAMealTabSetsTheEatTypeThatIsSent() throws Exception {
        Intent intent = new Intent(app, PlanDetailActivity.class)
                .putExtra("plan_detail", plan("{\"id\":\"1\",\"planType\":1,\"name\":\"12:12\",\"title\":\"入门计划\",\"level\":1,\"tagType\":1}"))
                .putExtra("plan_id", "");
        PlanDetailActivity activity = Robolectric.buildActivity(PlanDetailActivity.class, intent).setup().get();
        waitOnMain(() -> activity.planDetail != null);
        // The first tab's value "1" is selected when the screen opens.
        assertEquals("1", activity.currentTime);
        // A tap on the second tab (午餐, type value "2") selects it.
        ((android.view.ViewGroup) ((android.view.ViewGroup) activity.binding.memberRecipeContainer.dietTab).getChildAt(0))
                .getChildAt(1).performClick();
        assertEquals("2", activity.currentTime);
    }

    @Test
    public void fastingStagesOpenAtTheGivenStageWithTheWarningAndFollowATap() {
        // Asks the screen to open at stage index 3.
        Intent intent = new Intent(app, FastingStateActivity.class).putExtra("position", 3);
        FastingStateActivity activity = Robolectric.buildActivity(FastingStateActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The warning dialog is already showing once the opening work has run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, activity.stateAdapter.selectedPosition);
        assertEquals(FastingStateProvider.getInstance().getStateList(app).get(3).getStateDesc(),
                activity.binding.stateDesc.getText().toString());

        RecyclerView list = activity.binding.stateRecycle;
        list.measure(0, 0);
        // A layout 4000 wide gives item 5 a view holder so that it can be clicked.
        list.layout(0, 0, 4000, 400);
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(5, activity.stateAdapter.selectedPosition);
        // The description follows the tapped stage, taken from the activity's own list of states.
        assertEquals(activity.states.get(5).getStateDesc(), activity.binding.stateDesc.getText().toString());
    }

    @Test
    public void knowledgePageListsTheBundledArticles() {
        FastingKnowledgeActivity activity = Robolectric.buildActivity(FastingKnowledgeActivity.class).setup().get();
        RecyclerView list = activity.binding.knowRecycle;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        android.view.View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("什么是轻断食？", ((android.widget.TextView) first.findViewById(com.soltano.lightfasting.R.id.know_title)).getText().toString());
        // Every article from FastingStateProvider becomes a row of the adapter.
        assertEquals(FastingStateProvider.getInstance().getKnowledgeList().size(), activity.knowledgeAdapter.getItemCount());
    }

    @Test
    public void fastingSuccessShowsTheLatestPhase() throws Exception {
        // A phase from 0 to 16 h, so the screen's daily target contains "16".
        FastEatBean phase = new FastEatBean();
        phase.setPlanId("2");
        phase.setStatus(1);
        phase.setStartTime(0);
        phase.setEndTime(16 * 3600_000L);
        FastingRepository.getInstance().addFastingRecord(phase);
        WeightRecordBean weight = new WeightRecordBean();
        weight.setWeight(60.5);
        weight.setTime(System.currentTimeMillis());
        // Dated today, so it is the latest weight the screen reads.
        weight.setDate(DateUtils.getTodayString());
        FastingRepository.getInstance().addWeightRecord(weight);
        FastingSuccessActivity activity = Robolectric.buildActivity(FastingSuccessActivity.class).setup().get();
        assertTrue(activity.binding.targetEverydayDesc.getText().toString().contains("16"));
        // The latest weight arrives from Room's LiveData after its query ran off the main thread.
        waitOnMain(() -> "60.5KG".equals(activity.binding.currentWeight.binding.textDesc.getText().toString()));
        // The finish button closes the screen.
        activity.binding.fastingFinish.performClick();
        assertTrue(activity.isFinishing());
    }
}
