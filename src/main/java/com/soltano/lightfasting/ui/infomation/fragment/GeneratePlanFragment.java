/*
 * Shows a plan-generation screen in which a progress bar fills from 0 to 100 over five seconds
 * while four loading views play one after another. When the progress animation ends, it opens the
 * main screen and then the plan screen, passing the person data on, and finishes the host
 * activity. initData builds the animator, which initView and initListener then use.
 */
package com.soltano.lightfasting.ui.infomation.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;

import com.soltano.commonlib.base.BaseFragment;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.databinding.FragmentGeneratePlanBinding;
import com.soltano.lightfasting.ui.infomation.GeneratedPlanActivity;
import com.soltano.lightfasting.ui.main.MainActivity;

public class GeneratePlanFragment extends BaseFragment<FragmentGeneratePlanBinding> {

    /**
     * Read from the "person_slim" argument; it stays null when no arguments were set and is then
     * left out of the bundle sent onward.
     */
    public PersonSlimBean personSlimBean;
    /**
     * Created in initData, so initView and initListener need initData to have run first.
     */
    public ValueAnimator progressAnimator;

    @Override
    public FragmentGeneratePlanBinding createBinding() {
        return FragmentGeneratePlanBinding.inflate(getLayoutInflater());
    }

    public static GeneratePlanFragment newInstance(PersonSlimBean informationBean) {
        final GeneratePlanFragment fragment = new GeneratePlanFragment();
        final Bundle args = new Bundle();
        args.putParcelable("person_slim", informationBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        binding.questionLoadingView.startAnimation();
        progressAnimator.addUpdateListener(this::updateProgress);
        progressAnimator.start();
    }

    // Chains the loading animations: each view starts the next one when it finishes.
    public final void setAnimEndListeners() {
        binding.questionLoadingView.setOnAnimEndListener(this::playBarAnim);
        binding.bmiLoadingView.setOnAnimEndListener(this::playRingAnim);
        binding.fastingLoadingView.setOnAnimEndListener(this::playTextAnim);
    }

    private void updateProgress(ValueAnimator animation) {
        // ofInt yields Integer values, and the bar's max of 100 makes each value a percentage.
        binding.generateProgress.setProgress((int) animation.getAnimatedValue());
    }

    private void playBarAnim() {
        binding.bmiLoadingView.startAnimation();
    }

    private void playRingAnim() {
        binding.fastingLoadingView.startAnimation();
    }

    private void playTextAnim() {
        binding.planLoadingView.startAnimation();
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            personSlimBean = getArguments().getParcelable("person_slim");
        }
        binding.generateProgress.setMax(100);
        progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(5000);
    }

    @Override
    public void initListener() {
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // MainActivity starts before GeneratedPlanActivity, so the plan screen opens on
                // top of it, and finishing the host keeps this loading screen out of the back
                // stack.
                startActivity(MainActivity.class);
                Bundle bundle = new Bundle();
                if (personSlimBean != null) {
                    bundle.putParcelable("person_slim", personSlimBean);
                }
                startActivity(GeneratedPlanActivity.class, bundle);
                activity.finish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        setAnimEndListeners();
    }

    @Override
    public void onDestroyView() {
        if (progressAnimator != null) {
            // Listeners go before cancel because cancel reports onAnimationEnd to registered
            // listeners, which would otherwise launch the next screens from a destroyed view.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
        }
        super.onDestroyView();
    }
}
