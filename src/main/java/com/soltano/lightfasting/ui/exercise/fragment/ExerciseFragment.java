/*
 * Shows the exercise home screen as one RecyclerView. Its header slots hold up to two horizontal
 * plan sections and a course title, and the course list itself forms the grid items below.
 * loadData asks the ViewModel to fetch, and the observer registered in observeData turns the
 * resulting ExerciseDataBean into headers and list data on homeAdapter. The three lists kept as
 * fields feed the click handlers. These bundle a list under video_list, plus play_position for a
 * single item, and open either the list screen or the player.
 */
package com.soltano.lightfasting.ui.exercise.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseMVVMFragment;
import com.soltano.lightfasting.bean.ExerciseDataBean;
import com.soltano.lightfasting.databinding.FragmentExerciseBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.exercise.ExerciseListActivity;
import com.soltano.lightfasting.ui.exercise.ExercisePlayerActivity;
import com.soltano.lightfasting.ui.exercise.adapter.ExerciseHomeAdapter;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;
import com.soltano.lightfasting.ui.exercise.decoration.ExerciseItemDecoration;
import com.soltano.lightfasting.ui.exercise.heade.ExerciseHeaderView;
import com.soltano.lightfasting.ui.exercise.viewmodel.ExerciseViewModel;

import app.model.TitleBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动首页
 */
public class ExerciseFragment extends BaseMVVMFragment<FragmentExerciseBinding, ExerciseViewModel> {

    public static ExerciseFragment newInstance() {
        return new ExerciseFragment();
    }

    /**
     * 首页内容适配器
     */
    public ExerciseHomeAdapter homeAdapter = new ExerciseHomeAdapter();

    /**
     * 高效燃脂计划
     */
    public List<ExerciseItemBean> fatBurnItems;

    /**
     * 形体塑型
     */
    public List<ExerciseItemBean> shapeItems;

    /**
     * 精选好课
     */
    public List<ExerciseItemBean> courseItems;

    @Override
    public void observeData() {
        // The fragment is the lifecycle owner, so LiveData delivers only while it is active. Each
        // non-empty section is appended in the order fat burn, shaping, courses, and the headers
        // stack above the grid in that order.
        viewModel.getExerciseData().observe(this, new Observer<ExerciseDataBean>() {
            @Override
            public void onChanged(ExerciseDataBean exerciseDataBean) {
                // A null bean changes nothing. A section whose list is null or empty is skipped
                // entirely, including its header.
                if (exerciseDataBean != null) {
                    if (exerciseDataBean.getFatBurn() != null && exerciseDataBean.getFatBurn().size() > 0) {
                        fatBurnItems = exerciseDataBean.getFatBurn();
                        // The header previews at most three items. With five fat-burn items,
                        // subList(0, min(5, 3)) shows the first three, while see-more and clicks
                        // pass the whole list. Because the preview starts at index 0, a tapped
                        // position also indexes the full list correctly.
                        View contentView = ExerciseHeaderView.create(requireContext(), binding.exerciseRecycleView)
                                .setTitleAndItems("高效燃脂计划", fatBurnItems.subList(0, Math.min(fatBurnItems.size(), 3)))
                                .setContentPadding(17f, 0f, 0f, 0f)
                                .setListener(new ExerciseHeaderView.OnHeaderActionListener() {
                                    @Override
                                    public void onSeeMore() {
                                        Bundle bundle = new Bundle();
                                        // The field is cast because putParcelableArrayList takes
                                        // an ArrayList. The anonymous listener reads the field
                                        // when the tap happens, not when the header is built.
                                        bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) fatBurnItems);
                                        startActivity(ExerciseListActivity.class, bundle);
                                    }

                                    @Override
                                    public void onItemClick(List<ExerciseItemBean> beans, int position) {
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) fatBurnItems);
                                        // play_position tells the player which entry of video_list
                                        // to start on.
                                        bundle.putInt("play_position", position);
                                        startActivity(ExercisePlayerActivity.class, bundle);
                                    }
                                })
                                .getContentView();
                        homeAdapter.addHeaderView(contentView);
                    }
                    if (exerciseDataBean.getShaping() != null && exerciseDataBean.getShaping().size() > 0) {
                        shapeItems = exerciseDataBean.getShaping();
                        // Builds the same kind of section as above, but with 34 dp of top padding
                        // instead of 17.
                        View contentView = ExerciseHeaderView.create(requireContext(), binding.exerciseRecycleView)
                                .setTitleAndItems("身材塑型", shapeItems.subList(0, Math.min(shapeItems.size(), 3)))
                                .setContentPadding(34f, 0f, 0f, 0f)
                                .setListener(new ExerciseHeaderView.OnHeaderActionListener() {
                                    @Override
                                    public void onSeeMore() {
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) shapeItems);
                                        startActivity(ExerciseListActivity.class, bundle);
                                    }

                                    @Override
                                    public void onItemClick(List<ExerciseItemBean> beans, int position) {
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) shapeItems);
                                        bundle.putInt("play_position", position);
                                        startActivity(ExercisePlayerActivity.class, bundle);
                                    }
                                })
                                .getContentView();
                        homeAdapter.addHeaderView(contentView);
                    }
                    if (exerciseDataBean.getCourses() != null && exerciseDataBean.getCourses().size() > 0) {
                        courseItems = exerciseDataBean.getCourses();
                        // Courses get only a title header. The items themselves become the
                        // adapter's data, laid out by the grid set up in initView.
                        View titleView = ExerciseHeaderView.createTitleView(getLayoutInflater(), binding.exerciseRecycleView, new TitleBean("精选好课", "Get明星同款好身材~"));
                        homeAdapter.addHeaderView(titleView);
                        // setList replaces whatever data the adapter held before.
                        homeAdapter.setList(courseItems);
                    }
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // Returns the application-wide ViewModelFactory instance, obtained from the hosting
        // activity's Application.
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public FragmentExerciseBinding inflateBinding() {
        return FragmentExerciseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void loadData() {
        // Starts the fetch. Results reach the fragment only through the LiveData observed in
        // observeData.
        viewModel.loadExerciseData();
    }

    @Override
    public void initView() {
        binding.exerciseRecycleView.addItemDecoration(new ExerciseItemDecoration(requireContext()));
        // Two columns, so the course items fill the grid two per row.
        binding.exerciseRecycleView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.exerciseRecycleView.setAdapter(homeAdapter);
        // Only taps on the adapter's own items, the courses, reach openPlayer. Taps inside the
        // header sections go through the header listeners instead.
        homeAdapter.setOnItemClickListener(this::openPlayer);
    }

    private void openPlayer(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // Sends every loaded course as video_list and the tapped position as the start index.
        bundle.putParcelableArrayList("video_list", (ArrayList<? extends Parcelable>) homeAdapter.getData());
        bundle.putInt("play_position", position);
        startActivity(ExercisePlayerActivity.class, bundle);
    }

    /**
     * Nothing is held here that needs releasing.
     */
    @Override
    public void onDetachView() {

    }
}
