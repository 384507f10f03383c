/*
 * Reads the pictures, start position, single-tap flag and indicator type that GPreviewBuilder put
 * in the intent, and pages through one ImagePhotoFragment per picture. currentIndex follows the
 * selected page and drives both the number indicator and transformOut. transformOut finds the
 * fragment at that position and lets it run its closing animation before finishing; with no match
 * it finishes at once. Back presses go through transformOut.
 */
package com.soltano.commonlib.widget.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.soltano.commonlib.databinding.ActivityImagePreviewPhotoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures to page through, opened by GPreviewBuilder.
 */
public class GPreviewActivity extends AppCompatActivity {

    private ActivityImagePreviewPhotoBinding binding;
    private List<IThumbViewInfo> imgUrls;
    private int currentIndex;
    /**
     * Set on the first transformOut and never cleared, so repeated back presses during the closing
     * animation do nothing.
     */
    private boolean transformingOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagePreviewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        imgUrls = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGE_PATHS);
        // A missing list becomes empty, so the pager and indicator see zero pages rather than
        // null.
        if (imgUrls == null) {
            imgUrls = new ArrayList<>();
        }
        currentIndex = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        // Kept so only the page first opened gets the opening flag.
        final int firstIndex = currentIndex;
        final boolean singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        // Only the page in view is resumed; the others stay at a lower lifecycle state.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The third argument is true only for the start page on a fresh launch; after
                // recreation savedInstanceState is not null.
                return ImagePhotoFragment.newInstance(imgUrls.get(position), position,
                        savedInstanceState == null && position == firstIndex, singleFling);
            }

            @Override
            public int getCount() {
                return imgUrls.size();
            }
        });
        // Set before the listener is added, so onPageSelected does not fire for the start page;
        // showNumber below fills in the number.
        binding.viewPager.setCurrentItem(currentIndex);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showNumber();
            }
        });
        GPreviewBuilder.IndicatorType type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);
        // With fewer than two pictures no indicator shows; a missing type or Dot gets the dots.
        if (imgUrls.size() < 2) {
            binding.bannerView.setVisibility(View.GONE);
            binding.addDot.setVisibility(View.GONE);
        } else if (type == GPreviewBuilder.IndicatorType.Number) {
            binding.bannerView.setVisibility(View.GONE);
            binding.addDot.setVisibility(View.VISIBLE);
            showNumber();
        } else {
            binding.addDot.setVisibility(View.GONE);
            binding.bannerView.setVisibility(View.VISIBLE);
            binding.bannerView.attachToViewpager(binding.viewPager);
        }
    }

    private void showNumber() {
        // E.g. index 1 of 5 pictures shows 2/5.
        binding.addDot.setText((currentIndex + 1) + "/" + imgUrls.size());
    }

    /**
     * Shrinks the shown picture back onto its thumbnail, then closes.
     */
    public void transformOut() {
        if (transformingOut) {
            return;
        }
        transformingOut = true;
        // Searches the fragments the pager holds for the one at the current page.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ImagePhotoFragment && ((ImagePhotoFragment) fragment).getPosition() == currentIndex) {
                ((ImagePhotoFragment) fragment).transformOut(this::exit);
                return;
            }
        }
        exit();
    }

    private void exit() {
        finish();
        // 0, 0 turns off the window animation, so the closing is left to the fragment's own.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        transformOut();
    }
}
