/*
 * Status page with the loading layout. It returns true from onReloadEvent and from
 * getSuccessVisible; the other shown statuses keep the CallBack default for the latter.
 */
package com.soltano.commonlib.status;

import android.content.Context;
import android.view.View;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.call.CallBack;

/**
 * Description : 加载数据时的页面
 */
public class LoadingStatus extends CallBack {

    @Override
    public int onCreateView() {
        return R.layout.loading_status_layout;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }

    @Override
    public boolean getSuccessVisible() {
        return true;
    }
}
