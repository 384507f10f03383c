// Stand-in for the pay wrapper library's payment strategy (EasyPay-style API): one per payment service.
package pay;

import android.app.Activity;

import callback.PayCallback;

public interface IPayStrategy<T extends PayInfo> {
    void pay(Activity activity, T payInfo, PayCallback callback);
}
