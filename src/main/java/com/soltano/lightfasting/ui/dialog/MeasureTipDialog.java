/*
 * Shows a full-width, centered dialog that pages through tip cards, one fragment per TipItem.
 * Callers create it for a FragmentActivity, call showTips with the items, then show it. showTips
 * fills the shared fragment list, sizes the page indicator and attaches the pager adapter.
 * onCreate, run by the first show, sets the content view and a page callback that keeps the
 * indicator in step with swipes. Each card keeps a reference back to the dialog so its close and
 * confirm buttons can dismiss it.
 */
package com.soltano.lightfasting.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.soltano.lightfasting.R;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager and indicator views exist from construction on, so showTips may be called before show.
 */
public class MeasureTipDialog extends Dialog {
    public MeasureTipAdapter adapter;
    public Context context;
    public List<MeasureTipFragment> fragments;
    public IndicatorView indicatorView;
    public View rootView;
    public ViewPager2 viewPager;

    /**
     * The layout is inflated with no parent, so it exists before the dialog window does; it only
     * becomes the content view in onCreate.
     */
    public MeasureTipDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.dialog_measure_tip_layout, (ViewGroup) null);
        this.viewPager = this.rootView.findViewById(R.id.view_pager);
        this.indicatorView = this.rootView.findViewById(R.id.indicator_view);
    }

    public static IndicatorView getIndicatorView(MeasureTipDialog dialog) {
        return dialog.indicatorView;
    }

    /**
     * Taking a FragmentActivity matters: showTips casts the stored context to FragmentActivity to
     * build the adapter, so a dialog built through the constructor with any other Context would
     * throw a ClassCastException there.
     */
    public static MeasureTipDialog create(FragmentActivity fragmentActivity) {
        return new MeasureTipDialog(fragmentActivity);
    }

    /**
     * Rebuilds the pages from list in order and returns this for chaining. The fragment list is
     * reused by clearing it, and the adapter is built only once around that same list, so a second
     * call changes the pages the existing adapter sees; an empty list leaves zero pages.
     */
    public MeasureTipDialog showTips(List<TipItem> list) {
        List<MeasureTipFragment> currentFragments = this.fragments;
        if (currentFragments == null) {
            this.fragments = new ArrayList();
        } else {
            currentFragments.clear();
        }
        for (TipItem tipItem : list) {
            this.fragments.add(MeasureTipFragment.newInstance(tipItem.imageRes, tipItem.name, tipItem.tip, this));
        }
        if (this.adapter == null) {
            this.adapter = new MeasureTipAdapter((FragmentActivity) this.context, this.fragments);
        }
        // The indicator gets the new page count before the pager reports any positions, so its
        // dots match the pages.
        this.indicatorView.setPageSize(this.fragments.size());
        this.indicatorView.notifyDataChanged();
        // The limit equals the page count, but at least 1, so every card stays created; with
        // three tips the limit is 3.
        this.viewPager.setOffscreenPageLimit(Math.max(1, this.fragments.size()));
        // Setting the adapter again on every call makes the pager rebind to the refreshed list.
        this.viewPager.setAdapter(this.adapter);
        return this;
    }

    /**
     * Runs once, on the first show, so pages set by an earlier showTips are already in the pager
     * when the callback is attached.
     */
    @Override // android.app.Dialog
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(this.rootView);
        // Forwards both the selected page and the scroll offsets, so the indicator dots move with
        // the drag instead of jumping only when a page settles.
        this.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                MeasureTipDialog.this.indicatorView.onPageSelected(position);
            }

            @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                MeasureTipDialog.this.indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    @Override // android.app.Dialog
    public void show() {
        // The window attributes are set before super.show so the first layout already uses them.
        Window window = getWindow();
        // 17 is Gravity.CENTER, which centers the window both vertically and horizontally.
        window.setGravity(17);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager windowManager = (WindowManager) this.context.getSystemService("window");
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the dialog spans the screen width and is as
        // tall as its content, and with the decor padding cleared above, the card reaches both
        // edges.
        attributes.width = -1;
        attributes.height = -2;
        // A touch outside the card does not dismiss the dialog.
        setCanceledOnTouchOutside(false);
        window.setAttributes(attributes);
        super.show();
    }

    /**
     * One tip card. The image, name and tip travel in the arguments, which fragment state restore
     * keeps, while the link to the dialog is only a field.
     */
    public static class MeasureTipFragment extends Fragment implements View.OnClickListener {
        public static final String ARG_IMAGE_RES = "param1";
        public static final String ARG_NAME = "param2";
        public static final String ARG_TIP = "param3";
        public AppCompatImageView closeButton;
        public MeasureTipDialog dialog;
        public int imageRes;
        public AppCompatTextView knowButton;
        public String name;
        public AppCompatTextView nameTv;
        public String tip;
        public AppCompatImageView tipIv;
        public AppCompatTextView tipTv;
        public View rootView;

        public MeasureTipFragment() {
        }

        /**
         * The dialog reference is set only here; a fragment made through the empty constructor, as
         * the system does when restoring, has a null dialog, and its buttons then do nothing.
         */
        public MeasureTipFragment(MeasureTipDialog measureTipDialog) {
            this.dialog = measureTipDialog;
        }

        @SuppressLint({"NonConstantResourceId"})
        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            int id = view.getId();
            // Both the close icon and the confirm text dismiss the whole dialog, not just this
            // page.
            if (id == R.id.close_button || id == R.id.know_button) {
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
            }
        }

        @Override // androidx.fragment.app.Fragment
        public void onCreate(@Nullable Bundle bundle) {
            super.onCreate(bundle);
            // Without arguments, imageRes stays 0 and name and tip stay null.
            if (getArguments() != null) {
                this.imageRes = getArguments().getInt(ARG_IMAGE_RES);
                this.name = getArguments().getString(ARG_NAME);
                this.tip = getArguments().getString(ARG_TIP);
            }
        }

        @Override // androidx.fragment.app.Fragment
        @Nullable
        public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
            this.rootView = layoutInflater.inflate(R.layout.measure_tip_item_layout, viewGroup, false);
            this.knowButton = this.rootView.findViewById(R.id.know_button);
            this.closeButton = this.rootView.findViewById(R.id.close_button);
            this.nameTv = this.rootView.findViewById(R.id.name_tv);
            this.tipTv = this.rootView.findViewById(R.id.tip_tv);
            this.tipIv = this.rootView.findViewById(R.id.tip_iv);
            this.nameTv.setText(this.name);
            this.tipTv.setText(this.tip);
            this.tipIv.setImageResource(this.imageRes);
            this.closeButton.setOnClickListener(this);
            this.knowButton.setOnClickListener(this);
            return this.rootView;
        }

        /**
         * Packs the values into arguments under the ARG keys that onCreate reads back, and
         * attaches the dialog through the constructor.
         */
        public static MeasureTipFragment newInstance(int imageRes, String name, String tip, MeasureTipDialog measureTipDialog) {
            MeasureTipFragment measureTipFragment = new MeasureTipFragment(measureTipDialog);
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_IMAGE_RES, imageRes);
            bundle.putString(ARG_NAME, name);
            bundle.putString(ARG_TIP, tip);
            measureTipFragment.setArguments(bundle);
            return measureTipFragment;
        }
    }

    /**
     * Gives the pager the fragments that showTips built, rather than making new ones for each
     * position.
     */
    public static class MeasureTipAdapter extends FragmentStateAdapter {
        public List<MeasureTipFragment> fragments;

        public MeasureTipAdapter(@NonNull FragmentActivity fragmentActivity, List<MeasureTipFragment> list) {
            super(fragmentActivity);
            this.fragments = list;
        }

        public final void setFragments(List<MeasureTipFragment> list) {
            this.fragments = list;
        }

        @Override // androidx.viewpager2.adapter.FragmentStateAdapter
        @NonNull
        public Fragment createFragment(int position) {
            // With no list, a placeholder card with empty texts and no dialog link is returned, so
            // its buttons cannot dismiss anything.
            return this.fragments == null ? MeasureTipFragment.newInstance(R.drawable.record_height_icon2, "", "", null) : this.fragments.get(position);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            // A null list counts as zero pages.
            List<MeasureTipFragment> list = this.fragments;
            if (list == null) {
                return 0;
            }
            return list.size();
        }
    }

    /**
     * Plain value holder for one card; showTips copies its fields one by one into a
     * MeasureTipFragment.
     */
    public static class TipItem {
        public int imageRes;
        public String name;
        public String tip;

        public TipItem(int imageRes, String name, String tip) {
            this.imageRes = imageRes;
            this.name = name;
            this.tip = tip;
        }
    }
}
