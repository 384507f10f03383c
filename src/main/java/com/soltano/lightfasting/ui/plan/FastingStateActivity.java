/*
 * Displays the fasting stages as a horizontal list with a detail area (blood state view, stage
 * time, description) that follows the selected stage. The starting stage comes from the "position"
 * intent extra read in initView; initData loads the stage list, applies that index to the adapter
 * and detail views, scrolls to it and opens a warning dialog. Item clicks repeat the same detail
 * update for the tapped index. initView must run before initData and initListener, since both use
 * the adapter it creates.
 */
package com.soltano.lightfasting.ui.plan;

import android.app.Dialog;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.FastingStateAdapter;
import com.soltano.lightfasting.bean.FastingStateBean;
import com.soltano.lightfasting.databinding.ActivityFastingStateBinding;
import com.soltano.lightfasting.databinding.DialogWarnTipLayoutBinding;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.FastingStateProvider;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class FastingStateActivity extends BaseActivity<ActivityFastingStateBinding> {
    public FastingStateAdapter stateAdapter;
    /**
     * Defaults to 0 when the intent has no "position" extra; it must be a valid index into states
     * because initData reads states.get(currentPosition).
     */
    public int currentPosition = 0;
    public List<FastingStateBean> states;
    public Dialog warnDialog;

    @Override
    public ActivityFastingStateBinding getViewBinding() {
        return ActivityFastingStateBinding.inflate(getLayoutInflater());
    }

    /**
     * Skips building a second dialog while one is already showing; otherwise it inflates a fresh
     * layout and replaces warnDialog with the new dialog.
     */
    public final void showWarnDialog() {
        if (warnDialog != null && warnDialog.isShowing())
            return;
        DialogWarnTipLayoutBinding warnTipLayoutBinding = DialogWarnTipLayoutBinding.inflate(getLayoutInflater());
        warnDialog = DialogUtils.createDialog(FastingStateActivity.this, warnTipLayoutBinding.getRoot(), 0.9F, 0.0F, Gravity.CENTER);
        // Touches outside the dialog do not cancel it, leaving the close and confirm buttons to
        // dismiss it through the handlers below.
        warnDialog.setCanceledOnTouchOutside(false);
        warnTipLayoutBinding.titleView.setText("温馨提示");
        // The warning text is stored in resources as HTML markup, so it is parsed into styled text
        // before being set.
        warnTipLayoutBinding.contentView.setText(Html.fromHtml(getString(R.string.warn_tip)));
        warnTipLayoutBinding.confirmButton.setText("我已知悉");
        warnTipLayoutBinding.closeButton.setOnClickListener(this::dismissWarnDialog);
        warnTipLayoutBinding.confirmButton.setOnClickListener(this::dismissWarnDialogOnConfirm);
    }

    /**
     * Same effect as dismissWarnDialog; both only dismiss the dialog currently held in warnDialog.
     */
    private void dismissWarnDialogOnConfirm(View view) {
        warnDialog.dismiss();
    }

    private void dismissWarnDialog(View view) {
        warnDialog.dismiss();
    }

    @Override
    public void initData() {
        states = FastingStateProvider.getInstance().getStateList(this);
        stateAdapter.setList(states);
        // Selection highlight, blood state view and detail texts all take the same index, which
        // keeps them pointing at one stage.
        stateAdapter.setSelectedPosition(currentPosition);
        binding.bloodState.setCurrentState(currentPosition);
        binding.stateTime.setNumValue(states.get(currentPosition).getStateTime());
        binding.stateDesc.setText(states.get(currentPosition).getStateDesc());
        // Scrolls the horizontal list so a preselected stage beyond the first screen is visible on
        // entry.
        binding.stateRecycle.scrollToPosition(currentPosition);
        showWarnDialog();
    }

    @Override
    public void initView() {
        currentPosition = getIntent().getIntExtra("position", 0);
        Log.e("-main-", "position==>" + currentPosition);
        stateAdapter = new FastingStateAdapter();
        binding.stateRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.stateRecycle.setAdapter(stateAdapter);
    }

    @Override
    public void initListener() {
        stateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Repeats initData's detail update for the tapped index, without scrolling, since
                // the tapped item is already on screen.
                stateAdapter.setSelectedPosition(position);
                binding.bloodState.setCurrentState(position);
                binding.stateTime.setNumValue(states.get(position).getStateTime());
                binding.stateDesc.setText(states.get(position).getStateDesc());
            }
        });
    }
}
