/*
 * Status page that overrides only onCreateView, returning the error status layout resource id.
 */
package com.soltano.commonlib.status;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.call.CallBack;

/**
 * Description : 错误时的页面
 */
public class ErrorStatus extends CallBack {

    @Override
    public int onCreateView() {
        return R.layout.error_status_layout;
    }
}
