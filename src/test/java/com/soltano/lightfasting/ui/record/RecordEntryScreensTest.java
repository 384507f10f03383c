/*
 * Builds the mood, diary and custom-food record screens with Robolectric, fills their views,
 * presses save and reads back what the repository stored. Room runs on the calling thread, set in
 * setUp and undone in tearDown, and value() reads a query's LiveData after idling the main looper.
 * Pictures arrive as an activity result carrying ImageBean paths, as pickedImages builds them.
 * Each test first checks that incomplete input stores nothing, then that complete input stores one
 * row and finishes the screen.
 */
package com.soltano.lightfasting.ui.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.FoodCustomBean;
import com.soltano.lightfasting.bean.RecordEmojiBean;
import com.soltano.lightfasting.bean.RecordFoodBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dao.FastingRepository;
import app.dao.RoomTestSupport;
import util.DateUtils;

/** The record screens that store a mood, a diary entry or a custom food for a day. */
@RunWith(RobolectricTestRunner.class)
public class RecordEntryScreensTest {

    /**
     * The fixed day is passed as current_date, and the stored rows are looked up by it.
     */
    private static final String DAY = "2026-01-05";

    @Before
    public void setUp() {
        RoomTestSupport.runRoomOnCallingThread();
        FastingRepository.instance = null;
        FastingRepository.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        FastingRepository.getInstance().database.close();
        FastingRepository.instance = null;
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Observes forever and idles so the latest value is captured; it returns null if the LiveData
     * delivered nothing.
     */
    private static <T> T value(LiveData<T> liveData) {
        Object[] holder = new Object[1];
        liveData.observeForever(v -> holder[0] = v);
        shadowOf(Looper.getMainLooper()).idle();
        @SuppressWarnings("unchecked") T t = (T) holder[0];
        return t;
    }

    private static Intent pickedImages(String... paths) {
        ArrayList<ImageBean> beans = new ArrayList<>();
        for (String path : paths) {
            beans.add(new ImageBean(path));
        }
        // The paths go under the "ImageBeans" extra, which both picture screens are fed through.
        return new Intent().putParcelableArrayListExtra("ImageBeans", beans);
    }

    @Test
    public void moodAndFeelingAreSavedForTheDay() {
        RecordPersonActivity activity = Robolectric.buildActivity(RecordPersonActivity.class,
                new Intent().putExtra("current_date", DAY)).setup().get();
        // Nothing chosen: nothing is stored and the screen stays.
        activity.binding.btnRecordAddFinish.performClick();
        assertTrue(value(FastingRepository.getInstance().getEmojisByDate(DAY)).isEmpty());
        assertFalse(activity.isFinishing());

        // One radio choice in each group, so the entry has both a mood and a feeling.
        activity.binding.genderGroup.check(R.id.radio_emoj_icon3);
        activity.binding.personGroup.check(R.id.radio_emoj_txt2);
        // Two picked paths arrive with request code 100, as if the picker had answered.
        activity.onActivityResult(100, Activity.RESULT_OK, pickedImages("/a.jpg", "/b.jpg"));
        activity.binding.btnRecordAddFinish.performClick();

        List<RecordEmojiBean> saved = value(FastingRepository.getInstance().getEmojisByDate(DAY));
        assertEquals(1, saved.size());
        assertEquals("开心", saved.get(0).getEmojiName());
        assertEquals("饥饿", saved.get(0).getPersonName());
        // The picked paths are stored joined by commas, in picked order.
        assertEquals("/a.jpg,/b.jpg", saved.get(0).getEmojiUrl());
        // Formatting the stored time with the app's date format gives back the day passed in.
        assertEquals(DAY, DateUtils.dateFormat.get().format(new java.util.Date(saved.get(0).getTime())));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void diaryNeedsTextAndAPhoto() {
        FoodNoteActivity activity = Robolectric.buildActivity(FoodNoteActivity.class,
                new Intent().putExtra("current_date", DAY)).setup().get();
        activity.binding.editDesc.setText("午饭吃了沙拉");
        activity.binding.btnRecordAddFinish.performClick();
        assertTrue(value(FastingRepository.getInstance().getRecordFoodsByDate(DAY)).isEmpty());

        // The diary screen's picker answer is matched on its own requestCode field.
        activity.onActivityResult(activity.requestCode, Activity.RESULT_OK, pickedImages("/salad.jpg"));
        activity.binding.btnRecordAddFinish.performClick();

        List<RecordFoodBean> saved = value(FastingRepository.getInstance().getRecordFoodsByDate(DAY));
        assertEquals(1, saved.size());
        assertEquals("午饭吃了沙拉", saved.get(0).getDesc());
        assertEquals("/salad.jpg", saved.get(0).getImageUrl());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void customFoodIsStoredForItsMeal() {
        RandomFoodActivity activity = Robolectric.buildActivity(RandomFoodActivity.class,
                new Intent().putExtra("food_index", "3")).setup().get();
        activity.binding.customName.setText("紫薯");
        activity.binding.customNumber.setText("100");
        activity.binding.customUnit.setText("克");
        // Calorie missing: nothing is stored.
        activity.binding.titleBar.getRightCustomView().performClick();
        assertTrue(value(FastingRepository.getInstance().getFoodCustomsByIndex(3)).isEmpty());

        activity.binding.customCalorie.setText("82");
        activity.binding.titleBar.getRightCustomView().performClick();

        List<FoodCustomBean> saved = value(FastingRepository.getInstance().getFoodCustomsByIndex(3));
        assertEquals(1, saved.size());
        assertEquals("紫薯", saved.get(0).getName());
        // The amount comes from the number field and the calorie from the calorie field, both as
        // whole numbers.
        assertEquals(100, saved.get(0).getNum());
        assertEquals(82, saved.get(0).getCalorie());
        assertTrue(value(FastingRepository.getInstance().getFoodCustomsByIndex(1)).isEmpty());
        assertTrue(activity.isFinishing());
    }
}
