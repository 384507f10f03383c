/*
 * Hosts the app's five main pages in a pager that only the bottom navigation bar can move, because
 * swiping is turned off. initView builds the fragments in a fixed order, and onNavItemSelected
 * maps menu ids onto that order. It also keeps the first fragment in planFragment so
 * openPlanListForResult can start the plan list through it. The back key is consumed: a first
 * press shows a toast and arms exitPending for two seconds, and only a second press within that
 * window finishes the activity.
 */
package com.soltano.lightfasting.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.LossWeightPagerAdapter;
import com.soltano.lightfasting.databinding.ActivityMainBinding;
import com.soltano.lightfasting.ui.cookbook.fragment.CookBookFragment;
import com.soltano.lightfasting.ui.exercise.fragment.ExerciseFragment;
import com.soltano.lightfasting.ui.person.PersonFragment;
import com.soltano.lightfasting.ui.plan.PlanListActivity;
import com.soltano.lightfasting.ui.plan.fragment.PlanFragment;
import com.soltano.lightfasting.ui.record.fragment.RecordFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding>{

    public LossWeightPagerAdapter pagerAdapter;

    public PlanFragment planFragment;

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; while it is true,
     * the next back press finishes the activity.
     */
    public boolean exitPending = false;




    /**
     * Menu items map to pager pages 0–4 in the order the fragments are added in initView. An
     * unknown id leaves the page unchanged. Returning true lets the bottom bar show the tapped
     * item as selected.
     */
    private boolean onNavItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.plan_nav:
                // Passing false jumps straight to the page without scrolling through the pages in
                // between.
                binding.viewPager.setCurrentItem(0, false);
                break;
            case R.id.record_nav:
                binding.viewPager.setCurrentItem(1, false);
                break;
            case R.id.recipe_nav:
                binding.viewPager.setCurrentItem(2, false);
                break;
            case R.id.mine_nav:
                binding.viewPager.setCurrentItem(3, false);
                break;
            case R.id.exercise_nav:
                binding.viewPager.setCurrentItem(4, false);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Treats the bottom bar's first child as the container of the item views in menu order. It
     * gives the first four items long-click handlers that only report the event as consumed; the
     * fifth, exercise item gets none. The bar's menu views must already exist when this runs.
     */
    public final void setupNavLongClickListeners() {
        ViewGroup navigationView = (ViewGroup) binding.bottomView.getChildAt(0);

        navigationView.getChildAt(0).findViewById(R.id.plan_nav)
                .setOnLongClickListener(v -> MainActivity.onPlanTabLongClick(v));

        navigationView.getChildAt(1).findViewById(R.id.record_nav)
                .setOnLongClickListener(v -> MainActivity.onRecordTabLongClick(v));

        navigationView.getChildAt(2).findViewById(R.id.recipe_nav)
                .setOnLongClickListener(v -> MainActivity.onRecipeTabLongClick(v));

        navigationView.getChildAt(3).findViewById(R.id.mine_nav)
                .setOnLongClickListener(v -> MainActivity.onMineTabLongClick(v));
    }

    /**
     * Returns true so the long press counts as handled; the three handlers below behave the same
     * way.
     */
    public static boolean onPlanTabLongClick(View v) {
        return true;
    }

    public static boolean onRecordTabLongClick(View v) {
        return true;
    }

    public static boolean onRecipeTabLongClick(View v) {
        return true;
    }

    public static boolean onMineTabLongClick(View v) {
        return true;
    }




    @Override
    public ActivityMainBinding createBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts the plan list through planFragment rather than the activity, so the result with
     * request code 256 is delivered to that fragment. It relies on initView having set
     * planFragment.
     */
    public void openPlanListForResult() {
        Intent intent=new Intent(planFragment.getActivity(), PlanListActivity.class);
        planFragment.startActivityForResult(intent, 256);
    }

    /**
     * Selecting the item goes through the bar's item-selected listener, which moves the pager to
     * page 2.
     */
    public void selectRecipeTab() {
        binding.bottomView.setSelectedItemId(R.id.recipe_nav);
    }

    @Override
    public void initData() {
        setupNavLongClickListeners();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        // A null tint list makes the bar draw its icons in their own colors instead of tinting
        // them.
        binding.bottomView.setItemIconTintList(null);
        // With swiping off, pages change only through onNavItemSelected.
        binding.viewPager.setUserInputEnabled(false);

        // The order of these adds is the page index used by onNavItemSelected, so any change here
        // must be mirrored there.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(planFragment = PlanFragment.newInstance());
        fragments.add(RecordFragment.newInstance());
        fragments.add(CookBookFragment.newInstance());
        fragments.add(PersonFragment.newInstance());
        fragments.add(ExerciseFragment.newInstance());

        // The limit equals the page count, so all the fragments stay created and keep their state
        // when switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new LossWeightPagerAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.bottomView.setOnItemSelectedListener(this::onNavItemSelected);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断用户是不是按了回退键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //在两秒内按下了两次回退键就退出了app
            if (exitPending) {
                this.finish();
            } else {
                Toast.makeText(this, getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
                exitPending = true;
                //在两秒内没有按第二次回退键
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);

            }

            // Returning true stops the default back handling, so the activity closes only through
            // the finish call above.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
