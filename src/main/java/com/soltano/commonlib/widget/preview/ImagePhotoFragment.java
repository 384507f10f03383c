/*
 * Builds one page of the preview from the arguments that newInstance packs: the item, its page
 * index and two flags. onCreateView reads them back, loads the picture with Glide into the
 * animating image view, hides the spinner when the load ends either way, and shows a play button
 * only for items with a video URL. The owning activity calls transformOut when closing; it shrinks
 * the picture onto its thumbnail, or just runs the callback once the view no longer exists. The
 * binding lives only from onCreateView to onDestroyView.
 */
package com.soltano.commonlib.widget.preview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soltano.commonlib.databinding.FragmentImagePhotoLayoutBinding;

/**
 * One page of GPreviewActivity: the picture, a spinner while it loads, and a play button for a video.
 */
public class ImagePhotoFragment extends Fragment {

    /**
     * newInstance writes these keys and onCreateView and getPosition read them back, so each pair
     * must stay identical.
     */
    private static final String KEY_ITEM = "item";
    private static final String KEY_POSITION = "position";
    private static final String KEY_TRANS_IN = "transIn";
    private static final String KEY_SINGLE_FLING = "singleFling";

    private FragmentImagePhotoLayoutBinding binding;

    public static ImagePhotoFragment newInstance(IThumbViewInfo item, int position, boolean transIn, boolean singleFling) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        args.putInt(KEY_POSITION, position);
        args.putBoolean(KEY_TRANS_IN, transIn);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        ImagePhotoFragment fragment = new ImagePhotoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the page index given to newInstance; requireArguments throws if the fragment was
     * created without arguments.
     */
    int getPosition() {
        return requireArguments().getInt(KEY_POSITION);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentImagePhotoLayoutBinding.inflate(inflater, container, false);
        final IThumbViewInfo item = requireArguments().getParcelable(KEY_ITEM);
        // The item's bounds become the thumbnail rect that the enter animation starts from and the
        // exit animation ends on.
        binding.photoView.setThumbRect(item.getBounds());
        Glide.with(this).load(item.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.loading.setVisibility(View.GONE);
                // Returning false lets Glide go on with its normal failure handling on the target;
                // the spinner is hidden either way.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.loading.setVisibility(View.GONE);
                // Returning false lets Glide set the drawable on photoView; returning true would
                // mean this listener had handled it and the view would stay empty.
                return false;
            }
        }).into(binding.photoView);
        // TextUtils.isEmpty is true for both null and "", so either value hides the play button.
        if (TextUtils.isEmpty(item.getVideoUrl())) {
            binding.btnVideo.setVisibility(View.GONE);
        } else {
            binding.btnVideo.setVisibility(View.VISIBLE);
            binding.btnVideo.setOnClickListener(v -> GPVideoPlayerActivity.start(requireContext(), item.getVideoUrl()));
        }
        if (requireArguments().getBoolean(KEY_SINGLE_FLING)) {
            // With singleFling, a tap on the picture closes the whole preview; the cast needs the
            // host activity to be a GPreviewActivity.
            binding.photoView.setOnClickListener(v -> ((GPreviewActivity) requireActivity()).transformOut());
        }
        // Runs only on first creation, not when the fragment is recreated with saved state, so the
        // enter animation does not replay after a configuration change.
        if (savedInstanceState == null && requireArguments().getBoolean(KEY_TRANS_IN)) {
            binding.photoView.transformIn();
        }
        return binding.getRoot();
    }

    void transformOut(Runnable onEnd) {
        // The binding is null before onCreateView or after onDestroyView, for example on a page
        // the pager has let go of; the callback still runs so closing can finish.
        if (binding == null) {
            onEnd.run();
        } else {
            // The play button is hidden so it does not stay at full size over the shrinking
            // picture.
            binding.btnVideo.setVisibility(View.GONE);
            binding.photoView.transformOut(onEnd);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets transformOut tell that the view is gone and keeps no hold on
        // destroyed views.
        binding = null;
    }
}
