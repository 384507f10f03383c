/*
 * Status page that supplies the init status layout and returns true from every onReloadEvent; its
 * onViewCreate adds nothing beyond the base CallBack.
 */
package com.soltano.commonlib.status;

import android.content.Context;
import android.view.View;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.call.CallBack;

/**
 * Description : 空白页面
 */
public class BlankStatus extends CallBack {


    @Override
    public int onCreateView() {
        return R.layout.init_status_layout;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }

    @Override
    public void onViewCreate(Context context, View view) {
        super.onViewCreate(context, view);
    }
}
