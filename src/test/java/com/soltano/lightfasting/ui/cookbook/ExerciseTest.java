/*
 * Robolectric tests of the exercise screens: the exercise tab of MainActivity fed by a stub
 * server, the video list, the player's rest countdown and keep-screen-on flag, and the result
 * screen's fixed summary. The player tests share a three-video list parsed from JSON. A small
 * helper ends the current video by calling the completion listener the activity registered on its
 * VideoView, then idles the main looper so the posted follow-up work runs. Timed rests are passed
 * with idleFor on the main looper instead of real waiting.
 */
package com.soltano.lightfasting.ui.cookbook;

import static com.soltano.lightfasting.ui.cookbook.CookBookTest.waitOnMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.exercise.ExerciseListActivity;
import com.soltano.lightfasting.ui.exercise.ExercisePlayerActivity;
import com.soltano.lightfasting.ui.exercise.ExerciseResultActivity;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;
import com.soltano.lightfasting.ui.exercise.fragment.ExerciseFragment;
import com.soltano.lightfasting.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ExerciseTest {

    /**
     * Gson accepts the unquoted keys and single-quoted values here. The anonymous TypeToken keeps
     * the generic element type, so the list holds ExerciseItemBean objects rather than maps. Later
     * asserts depend on this order: index 1 is v2.mp4 with duration 06:00, and there are three
     * items in all.
     */
    private static ArrayList<ExerciseItemBean> videos() {
        return new Gson().fromJson("[{title:'开合跳',text:'热身',tag:'燃脂',duration:'05:00',videoUrl:'v1.mp4'},"
                + "{title:'深蹲',text:'下肢',tag:'塑形',duration:'06:00',videoUrl:'v2.mp4'},"
                + "{title:'平板支撑',text:'核心',tag:'塑形',duration:'03:00',videoUrl:'v3.mp4'}]",
                new TypeToken<ArrayList<ExerciseItemBean>>() { }.getType());
    }

    /**
     * Passes the whole list under "video_list" and the start index under "play_position". setup()
     * runs the lifecycle through resume, so the video at that index is already set on the surface
     * when this returns.
     */
    private static ExercisePlayerActivity player(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExercisePlayerActivity.class)
                .putParcelableArrayListExtra("video_list", videos())
                .putExtra("play_position", position);
        return Robolectric.buildActivity(ExercisePlayerActivity.class, intent).setup().get();
    }

    /**
     * The VideoView is taken as child 0 of the binding's videoView container. The cast fails if
     * the layout puts any other view first.
     */
    private static android.widget.VideoView surface(ExercisePlayerActivity activity) {
        return (android.widget.VideoView) activity.binding.videoView.getChildAt(0);
    }

    /**
     * Passes null as the MediaPlayer, so this only works while the activity's listener ignores its
     * argument. The idle afterwards runs whatever the listener posted, such as showing the rest
     * tip.
     */
    private static void finishVideo(ExercisePlayerActivity activity) {
        shadowOf(surface(activity)).getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Tests only the FLAG_KEEP_SCREEN_ON bit of the window flags, ignoring every other flag.
     */
    private static boolean keepsScreenOn(ExercisePlayerActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    /** The header section's video titles, as its horizontal list shows them. */
    private static String sectionTitles(View section) {
        RecyclerView list = section.findViewById(R.id.header_plan_list);
        // A RecyclerView creates child views only after it is measured and laid out, and only for
        // items that fit in the bounds. A 1080×600 box must be wide enough for every expected
        // title, or titles would drop out of the joined string.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.append(((TextView) list.getChildAt(i).findViewById(R.id.title_view)).getText()).append(' ');
        }
        // Each title is followed by a space, and trim removes the last one. Three titles give "a b
        // c".
        return titles.toString().trim();
    }

    @Test
    public void exerciseTabShowsItsSectionsAndOpensTheListAndThePlayer() throws Exception {
        // The stub server on port 18080 answers the requests the exercise page makes.
        StubServer.start(18080);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.exercise_nav).performClick();
        // The idle lets the pager switch that the nav click posted take effect before the current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.binding.viewPager.getCurrentItem());
        // Reads the fragment through the pager adapter's createFragment for position 4, the
        // exercise page.
        ExerciseFragment fragment = (ExerciseFragment) main.pagerAdapter.createFragment(4);
        // Loading is asynchronous, so the test polls until the home list holds two items before
        // reading the headers.
        waitOnMain(() -> fragment.homeAdapter.getData().size() == 2);
        // There are three header views: the two plan sections at indexes 0 and 1, then the course
        // title at index 2.
        assertEquals(3, fragment.homeAdapter.getHeaderLayout().getChildCount());
        TextView courseTitle = fragment.homeAdapter.getHeaderLayout().getChildAt(2).findViewById(R.id.title_view);
        assertEquals("精选好课", courseTitle.getText().toString());
        View fatBurn = fragment.homeAdapter.getHeaderLayout().getChildAt(0);
        View shaping = fragment.homeAdapter.getHeaderLayout().getChildAt(1);
        assertEquals("高效燃脂计划", ((TextView) fatBurn.findViewById(R.id.header_title)).getText().toString());
        assertEquals("开合跳燃脂 有氧搏击 HIIT间歇训练", sectionTitles(fatBurn));
        assertEquals("腰腹塑形 臀腿塑形", sectionTitles(shaping));

        // "See more" on the fat-burn section starts the list screen. The intent carries four
        // videos, while three titles are laid out in that section.
        fatBurn.findViewById(R.id.see_more).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ExerciseListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(4, started.getParcelableArrayListExtra("video_list").size());

        ((RecyclerView) shaping.findViewById(R.id.header_plan_list)).getChildAt(1).performClick();
        // Tapping the second row of the shaping section starts the player at position 1. Its
        // list's element 1 is the tapped title, so position and list agree.
        started = shadowOf(main).getNextStartedActivity();
        assertEquals(ExercisePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("play_position", -1));
        assertEquals("臀腿塑形", ((ExerciseItemBean) started.getParcelableArrayListExtra("video_list").get(1)).getTitle());
    }

    @Test
    public void videoListShowsDurationsAndOpensThePlayerAtTheTappedVideo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseListActivity.class)
                .putParcelableArrayListExtra("video_list", videos());
        ExerciseListActivity activity = Robolectric.buildActivity(ExerciseListActivity.class, intent).setup().get();
        RecyclerView list = activity.binding.exerciseRecycle;
        // Without measure and layout, findViewHolderForAdapterPosition returns null and the next
        // line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // The subtitle joins the duration and the text of item 1 with a space: "06:00" and "下肢".
        assertEquals("06:00 下肢", ((TextView) second.findViewById(R.id.subtitle_view)).getText().toString());

        second.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExercisePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("play_position", -1));
        // The full list of three goes to the player, not just the tapped item; the index picks the
        // video.
        assertEquals(3, started.getParcelableArrayListExtra("video_list").size());
    }

    @Test
    public void playerKeepsTheScreenOnOnlyWhilePlaying() {
        ExercisePlayerActivity activity = player(1);
        assertEquals("v2.mp4", shadowOf(surface(activity)).getVideoPath());
        // The flag is set as soon as playback starts. The play button then toggles it: off when
        // paused, on again when resumed.
        assertTrue(keepsScreenOn(activity));

        activity.findViewById(R.id.play_button).performClick();
        assertFalse(keepsScreenOn(activity));
        activity.findViewById(R.id.play_button).performClick();
        assertTrue(keepsScreenOn(activity));
    }

    @Test
    public void restBetweenVideosCountsDownAndTheLastVideoOpensTheResult() {
        ExercisePlayerActivity activity = player(0);
        View tip = activity.findViewById(R.id.tip_group);
        View prev = activity.findViewById(R.id.prev_button);
        // At index 0 there is no previous video, so the previous button is not clickable.
        assertFalse(prev.isClickable());

        finishVideo(activity);
        // When video 0 ends, the rest tip previews item 1 as "title(duration)". It shows the ratio
        // "2/3" (next index plus one, over three videos) and a 20 s countdown.
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals("深蹲(06:00)", ((TextView) activity.findViewById(R.id.next_title)).getText().toString());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.ratio_tv)).getText().toString());
        assertEquals("20s", ((TextView) activity.findViewById(R.id.count_down_tv)).getText().toString());

        // "+20s" once, then the rest runs out and the next video starts.
        activity.findViewById(R.id.extend_time).performClick();
        // The extend button hides itself after one use, so the rest can be lengthened only once.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.extend_time).getVisibility());
        // The rest is 20 s plus the extra 20 s, so 40 s in all. At 39 s the tip still shows; by 44
        // s it is gone and v2.mp4 is playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39));
        assertEquals(View.VISIBLE, tip.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals("v2.mp4", shadowOf(surface(activity)).getVideoPath());
        assertTrue(prev.isClickable());

        // Skipping the rest starts the last video; its end opens the result and closes the player.
        finishVideo(activity);
        // Skip rest starts the next video at once, with no idle needed before reading the path.
        activity.findViewById(R.id.skip_rest).performClick();
        assertEquals("v3.mp4", shadowOf(surface(activity)).getVideoPath());
        // At the last index the next button is not clickable. The end of this video starts the
        // result screen and finishes the player.
        assertFalse(activity.findViewById(R.id.next_button).isClickable());
        finishVideo(activity);
        assertEquals(ExerciseResultActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextDuringARestEndsTheRestAndBackAsksBeforeLeaving() {
        ExercisePlayerActivity activity = player(0);
        finishVideo(activity);
        // Next during the rest hides the tip at once.
        activity.findViewById(R.id.next_button).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.tip_group).getVisibility());
        // 25 s is past the 20 s rest that was cut short. The player still holds v2.mp4 afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals("v2.mp4", shadowOf(surface(activity)).getVideoPath());

        // Back opens a confirm dialog. Close keeps the player open; a second back and confirm
        // finishes it.
        activity.findViewById(R.id.back_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close_button).performClick();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resultShowsTheFixedSummaryAndCloses() {
        // Built with no extras, the screen still shows the fixed time "00:05:07" and "21千卡". The
        // rest button finishes it.
        ExerciseResultActivity activity = Robolectric.buildActivity(ExerciseResultActivity.class).setup().get();
        assertEquals("00:05:07", activity.binding.timeTv.getText().toString());
        assertEquals("21千卡", activity.binding.consumeTv.getText().toString());
        activity.binding.restButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
