// Stand-in for the pay wrapper library's WechatPay strategy. The WeChat Pay SDK is an outside service that is not
// here, so no payment is ever made: every order answers cancelled (unpaid).
package wxpay;

import android.app.Activity;

import callback.PayCallback;
import pay.IPayStrategy;
import pay.PayInfo;

public class WechatPay implements IPayStrategy<PayInfo> {
    private static final WechatPay INSTANCE = new WechatPay();

    public static WechatPay getInstance() {
        return INSTANCE;
    }

    @Override
    public void pay(Activity activity, PayInfo payInfo, PayCallback callback) {
        callback.onCancel();
    }
}
