/*
 * Shows the member purchase history as a list and lets the user copy an order number or open the
 * refund screen for an order. initAdapter creates the adapter, initData attaches it and asks the
 * ViewModel for the history, and observeData sends each history result to onHistoryLoaded. The
 * last loaded bean is kept in memberHistory because the refund click needs its channel text and
 * reason list, not just the clicked row. A refresh event from the ViewModel reloads the history.
 */
package com.soltano.lightfasting.ui.member;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.MemberHistoryAdapter;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.databinding.ActivityMemberHistoryBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.util.AppUtils;
import com.soltano.lightfasting.util.ToastUtil;

import java.util.ArrayList;

public class MemberHistoryActivity extends BaseMVVMActivity<ActivityMemberHistoryBinding, MemberViewModel> {

    /**
     * Created in initAdapter; initData and initListeners both dereference it, so initAdapter has
     * to run before either of them.
     */
    public MemberHistoryAdapter historyAdapter;
    /**
     * Null until the first non-null result arrives; a later null result does not clear it, so the
     * refund click may still use the previous bean.
     */
    public MemberHistoryBean memberHistory;

    @Override
    public void observeData() {
        viewModel.getHistoryLiveData().observe(this, this::onHistoryLoaded);
        // Any emission, such as the null that submitRefund posts after a successful refund
        // request, starts a fresh history load; the emitted value itself is ignored.
        viewModel.getRefreshLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                viewModel.loadMemberHistory();
            }
        });
    }

    private void onHistoryLoaded(MemberHistoryBean historyBean) {
        if (historyBean != null) {
            // Success is shown before the list is checked, so a non-null bean with a null or empty
            // list still ends on the empty view.
            loadService.showSuccess();
            memberHistory = historyBean;
            if (historyBean.getData() != null && historyBean.getData().size() > 0) {
                // The bean's list becomes the adapter data, and the click handler later reads rows
                // back from adapter.getData() by position.
                historyAdapter.setNewInstance(historyBean.getData());
            } else {
                showEmptyView(binding.historyRecycle);
            }
        } else {
            showEmptyView(binding.historyRecycle);
        }
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityMemberHistoryBinding inflateBinding() {
        return ActivityMemberHistoryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Puts the list into its initial state before the first request answers.
        showInitView(binding.historyRecycle);
        binding.historyRecycle.setAdapter(historyAdapter);
        viewModel.loadMemberHistory();
    }

    @Override
    public void initAdapter() {
        binding.historyRecycle.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new MemberHistoryAdapter();
        historyAdapter.addChildClickViewIds(R.id.refund_status, R.id.copy_order);
    }

    @Override
    public void initListeners() {
        historyAdapter.addChildClickViewIds(R.id.refund_status,R.id.copy_order);
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is looked up by the clicked position in the adapter's current data,
                // which is the list most recently given to setNewInstance.
                MemberHistoryBean.DataBean dataBean = (MemberHistoryBean.DataBean) adapter.getData().get(position);
                if (view.getId() == R.id.refund_status) {
                    //申请退款
                    if (dataBean != null && dataBean.getStatus() == 1) {
                        // Only rows with status 1 reach this check; without a loaded bean there is
                        // no channel text or reason list to pass, so the click does nothing.
                        if (memberHistory == null) {
                            return;
                        }
                        Intent intent = new Intent(MemberHistoryActivity.this, FastingRefundActivity.class);
                        intent.putExtra("order_num", dataBean.getOrderNo());
                        // The amount goes through the order_amount string resource, so the refund
                        // screen receives display text rather than a number.
                        intent.putExtra("order_price", String.format(getString(R.string.order_amount), dataBean.getAmount()));
                        intent.putExtra("channel_name", memberHistory.getChannelText());
                        // The reason list comes from the whole history bean, not the row, and is
                        // sent as a parcelable list extra, so its elements must be Parcelable.
                        intent.putParcelableArrayListExtra("reason_list", (ArrayList) memberHistory.getReasonList());
                        startActivity(intent);
                    }
                } else if (view.getId()==R.id.copy_order){
                    // Copies the row's order number whatever its status, then confirms with a
                    // toast.
                    AppUtils.copyText(dataBean.getOrderNo(),MemberHistoryActivity.this);
                    ToastUtil.show(MemberHistoryActivity.this,"复制成功!");
                }
            }
        });
    }
}
