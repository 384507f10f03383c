/*
 * Shows a refund request form for an order whose number, price and channel name come from the
 * launching intent, along with a parcelable list of refund reasons. The reasons' texts fill a
 * spinner, and selectedReasonCode tracks the numeric code of the chosen text as a string.
 * Submitting sends the typed name, phone and remarks with that code to the view model. When the
 * view model's refresh live data emits, the screen closes 600 ms later. initData reads reasonList,
 * so it relies on initView having filled it.
 */
package com.soltano.lightfasting.ui.member;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.commonlib.base.BaseMVVMActivity;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.databinding.ActivityRefundFastingBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FastingRefundActivity extends BaseMVVMActivity<ActivityRefundFastingBinding, MemberViewModel> implements View.OnClickListener {

    public List<MemberHistoryBean.ReasonListBean> reasonList;

    /**
     * Holds the chosen reason's code via String.valueOf, so a text missing from reasonCodeMap
     * gives the string "null".
     */
    public String selectedReasonCode = "";
    /**
     * Keyed by reason text, so two reasons with the same text collapse into one entry holding the
     * later value. As a HashMap, its key order, which the spinner shows, need not follow the
     * server list.
     */
    public Map<String, Integer> reasonCodeMap = new HashMap<>();

    private void onReasonSelected(MaterialSpinner spinner, int position, long id, Object item) {
        selectedReasonCode = String.valueOf(reasonCodeMap.get(item));
    }

    private void closeAfterRefund() {
        finish();
    }

    private void onRefundSucceeded(Void v) {
        runDelayed(() -> closeAfterRefund(), 600);
    }

    @Override
    public void initObserver() {
        viewModel.getRefreshLiveData().observe(this, v -> onRefundSucceeded(v));
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityRefundFastingBinding createBinding() {
        return ActivityRefundFastingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        for (MemberHistoryBean.ReasonListBean reason : reasonList) {
            reasonCodeMap.put(reason.getText(), reason.getValue());
        }

        binding.spinner.setItems(reasonCodeMap.keySet().toArray());

        // Takes the code of the spinner's preselected item, so a submit without touching the
        // spinner still carries a reason.
        selectedReasonCode = String.valueOf(
                reasonCodeMap.get(binding.spinner.getItems().get(binding.spinner.getSelectedIndex()))
        );
    }

    @Override
    public void initView() {
        reasonList = new ArrayList<>();
        reasonList.addAll(getIntent().getParcelableArrayListExtra("reason_list"));
        binding.contactService.setOnClickListener(this);
        binding.orderNumber.setText ( getIntent().getStringExtra ("order_num"));
        binding.priceTv.setText ( getIntent().getStringExtra ("order_price"));
        binding.productName.setText ( getIntent().getStringExtra ("channel_name"));
        binding.submitButton.setOnClickListener(this);
    }

    @Override
    public void initListener() {
        binding.spinner.setOnItemSelectedListener((spinner, position, id, item) ->
                onReasonSelected(spinner, position, id, item)
        );
    }

    @Override
    public void onClick(View v) {
        if (v == binding.contactService){
            viewModel.contactCustomer(this);
        } else if (v == binding.submitButton){
            // Disabled before the request so repeated taps cannot submit twice; the button is also
            // handed to the view model.
            binding.submitButton.setEnabled(false);
            viewModel.submitRefund(this, binding.submitButton, getIntent().getStringExtra("order_num"),
                    binding.userName.getText().toString().trim(), binding.userPhone.getText().toString().trim(),
                    selectedReasonCode, binding.otherInfo.getText().toString().trim());
        }
    }
}
