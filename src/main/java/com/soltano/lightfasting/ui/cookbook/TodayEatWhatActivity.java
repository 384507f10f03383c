/*
 * Random recipe picker. loadData requests recipes of every category, and keepRecipes stores them.
 * Start posts a Runnable that shows a random recipe and reposts itself every 100 ms on the base
 * class's handler until pause removes it. shown holds the last recipe displayed, which pause uses
 * for the tags and cooking time. onDestroy removes the callback so that the loop stops with the
 * activity.
 */
package com.soltano.lightfasting.ui.cookbook;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ActivityTodayEatWhatBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import util.ImageLoader;

/**
 * 今天吃什么：start runs through the recipes of the recipe tab at random, pause stops on one and
 * shows its tags and cooking time.
 */
public class TodayEatWhatActivity extends BaseMVVMActivity<ActivityTodayEatWhatBinding, CookBookViewModel> {

    public List<BookItem> recipes = new ArrayList<>();
    /**
     * Set by show on each tick; onPauseClick reads it for the tags and cooking time.
     */
    public BookItem shown;
    private AppCompatTextView nameView;
    private final Random random = new Random();
    private final Runnable nextRecipe = new Runnable() {
        @Override
        public void run() {
            // Start returns early on an empty list, so recipes.size() is at least 1 when the loop
            // begins.
            show(recipes.get(random.nextInt(recipes.size())));
            // Reposting itself with a 100 ms delay forms the loop, which runs until
            // removeCallbacks is called in pause or onDestroy.
            handler.postDelayed(this, 100);
        }
    };

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityTodayEatWhatBinding getViewBinding() {
        return ActivityTodayEatWhatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The name view is created in code and added to foodNameGroup instead of being bound from
        // the layout.
        nameView = new AppCompatTextView(this);
        nameView.setTextSize(22);
        nameView.setTextColor(0xFF333333);
        binding.foodNameGroup.addView(nameView);
    }

    @Override
    public void initListener() {
        binding.startButton.setOnClickListener(this::onStartClick);
        binding.pauseButton.setOnClickListener(this::onPauseClick);
    }

    private void onStartClick(View view) {
        if (recipes.isEmpty()) {
            return;
        }
        // The tags and time from the previous pick are cleared while shuffling.
        binding.foodLevel.setText("");
        binding.foodTip.setText("");
        binding.startButton.setVisibility(View.GONE);
        binding.pauseButton.setVisibility(View.VISIBLE);
        // post runs the first tick on the handler's next pass, not immediately.
        handler.post(nextRecipe);
    }

    private void onPauseClick(View view) {
        // Removing the callback stops the reposting; shown keeps the last recipe displayed.
        handler.removeCallbacks(nextRecipe);
        binding.pauseButton.setVisibility(View.GONE);
        binding.startButton.setVisibility(View.VISIBLE);
        // A null tag list gives empty text; tags are joined with single spaces, so ["a", "b"]
        // shows "a b".
        binding.foodLevel.setText(shown.getTagList() == null ? "" : String.join(" ", shown.getTagList()));
        binding.foodTip.setText("烹饪时间：" + shown.getCookTime());
    }

    private void show(BookItem recipe) {
        shown = recipe;
        ImageLoader.getInstance().load(recipe.getImgUrl(), binding.foodImage, R.drawable.image_error_cover);
        nameView.setText(recipe.getName());
    }

    @Override
    public void observeData() {
        viewModel.getCookBookPage().observe(this, this::keepRecipes);
    }

    private void keepRecipes(BookData page) {
        // A null page or list leaves the previous recipes in place.
        if (page != null && page.getList() != null) {
            recipes = page.getList();
        }
    }

    /** No type: the recipes of every category of the recipe tab. */
    @Override
    public void loadData() {
        viewModel.refreshCookBooks(null, 1, 50);
    }

    @Override
    protected void onDestroy() {
        // Without this, the posted Runnable would keep reposting and updating views after the
        // activity is gone.
        handler.removeCallbacks(nextRecipe);
        super.onDestroy();
    }
}
