/*
 * Shows a fixed version label and opens the in-app web page screen for either the agreement or the
 * privacy text. Both taps pass an integer under the "agreement" key, 1 for the agreement view and
 * 2 for the privacy view, and H5WebActivity chooses the page from that number.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.os.Bundle;
import android.view.View;

import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityAboutUsBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements View.OnClickListener {

    @Override
    public ActivityAboutUsBinding inflateBinding() {
        return ActivityAboutUsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.tvVersion.setText("版本：1.0.0");
    }

    @Override
    public void initView() {
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by reference against the bound widgets, so a click from any other view
        // does nothing.
        if (v == binding.tvAgreement) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 1);
            startActivity(H5WebActivity.class, bundle);
        } else if (v == binding.tvPrivacy) {
            Bundle bundle = new Bundle();
            bundle.putInt("agreement", 2);
            startActivity(H5WebActivity.class, bundle);
        }
    }
}
