/*
 * Lists the exercise videos passed in through the intent and opens the player at the tapped one.
 * initView creates and wires the adapter, then initData fills it from the "video_list" extra. A
 * tap forwards the whole list plus the tapped index to ExercisePlayerActivity.
 */
package com.soltano.lightfasting.ui.exercise;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityExerciseListBinding;
import com.soltano.lightfasting.ui.exercise.adapter.ExerciseNormalAdapter;
import com.soltano.lightfasting.ui.exercise.decoration.ExerciseNormalItemDecoration;

import java.util.ArrayList;

public class ExerciseListActivity extends BaseActivity<ActivityExerciseListBinding> {

    public ExerciseNormalAdapter adapter;

    @Override
    public ActivityExerciseListBinding getViewBinding() {
        return ActivityExerciseListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Relies on initView having already run, since adapter is assigned only there.
        ArrayList videos = getIntent().getParcelableArrayListExtra("video_list");
        adapter.setNewData(videos);
    }


    @Override
    public void initView() {
        this.adapter = new ExerciseNormalAdapter();
        binding.exerciseRecycle.addItemDecoration(new ExerciseNormalItemDecoration(this));
        binding.exerciseRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.exerciseRecycle.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onExerciseItemClick);
    }


    private void onExerciseItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // The full list and the tapped position go under the keys "video_list" and
        // "play_position", which ExercisePlayerActivity reads back; tapping the third row sends
        // position 2.
        bundle.putParcelableArrayList("video_list", (ArrayList) this.adapter.getData());
        bundle.putInt("play_position", position);
        startActivity(ExercisePlayerActivity.class,bundle);
    }


}
