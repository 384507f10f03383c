// Stand-in for the pay wrapper library's AliPay strategy. The Alipay SDK is an outside service that is not here,
// so no payment is ever made: every order answers cancelled (unpaid).
package alipay;

import android.app.Activity;

import callback.PayCallback;
import pay.IPayStrategy;

public class AliPay implements IPayStrategy<AliPayInfo> {

    @Override
    public void pay(Activity activity, AliPayInfo payInfo, PayCallback callback) {
        callback.onCancel();
    }
}
