/*
 * Status page whose only behavior is supplying the empty status layout to CallBack.
 */
package com.soltano.commonlib.status;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.call.CallBack;

public class EmptyStatus extends CallBack {
    @Override
    public int onCreateView() {
        return R.layout.empty_status_layout;
    }
}
