/*
 * Checks with Robolectric that a row holder of the two record adapters, when bound again for
 * another item, drops what the earlier item set. Each test fills its adapter's list and creates
 * one holder inside a RecyclerView from list(). It then binds that same holder to several
 * positions in turn and checks which views are visible and what text they show. A view hidden or
 * filled for one item must therefore be reset when the next item is bound.
 */
package com.soltano.lightfasting.ui.record;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEmojiBean;
import com.soltano.lightfasting.ui.record.adapter.EmojiListAdapter;
import com.soltano.lightfasting.ui.record.adapter.RecordListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import food.RecordEntry;

/** Rows of the record lists are reused for other records: each shows only what its own record has. */
@RunWith(RobolectricTestRunner.class)
public class RecordRowsTest {

    /**
     * Builds the parent that onCreateViewHolder inflates a row into. The app theme is set on the
     * context before the RecyclerView is created so the row layouts inflate with the app's theme,
     * and the linear layout manager gives the list a layout for its rows.
     */
    private static RecyclerView list() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        return recyclerView;
    }

    @Test
    public void moodRowReusedForABodyRecordAndAnEmptyOne() {
        EmojiListAdapter adapter = new EmojiListAdapter();
        adapter.setList(Arrays.asList(
                new RecordEmojiBean("2026-01-05", "开心", "", "", 1L),
                new RecordEmojiBean("2026-01-05", "", "头痛", "", 2L),
                new RecordEmojiBean("2026-01-05", "", "", "", 3L)));
        // Only this one holder is used for every bind below, which is what exposes state carried
        // over from an earlier position.
        BaseViewHolder holder = adapter.onCreateViewHolder(list(), 0);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getView(R.id.emoji_image).getVisibility());
        assertEquals("我的心情：开心", ((TextView) holder.getView(R.id.food_title_desc)).getText().toString());

        // Position 1 has an empty second argument and a filled third one, so the image must hide
        // again and the text must switch to the other label.
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.getView(R.id.emoji_image).getVisibility());
        assertEquals("我的身体：头痛", ((TextView) holder.getView(R.id.food_title_desc)).getText().toString());

        // Position 2 has all three texts empty, so the description hides; binding position 0
        // afterwards must show it again rather than leave it gone.
        adapter.onBindViewHolder(holder, 2);
        assertEquals(View.GONE, holder.getView(R.id.food_title_desc).getVisibility());
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getView(R.id.food_title_desc).getVisibility());
    }

    @Test
    public void foodRowShowsItsPictureAgainAfterAFoodWithout() {
        RecordEntry plain = new RecordEntry();
        plain.name = "苹果";
        RecordEntry pictured = new RecordEntry();
        pictured.name = "燕麦粥";
        // Only the image view's visibility is checked here, not whether a picture at this address
        // loads.
        pictured.imgUrl = "http://127.0.0.1:18080/none.png";
        RecordListAdapter adapter = new RecordListAdapter();
        adapter.setList(Arrays.asList(plain, pictured));
        BaseViewHolder holder = adapter.onCreateViewHolder(list(), 0);

        // The item without imgUrl hides the image first, so the second bind checks that a set
        // address makes it visible again.
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.getView(R.id.image).getVisibility());
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.getView(R.id.image).getVisibility());
    }
}
