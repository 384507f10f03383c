// Stand-in for the pay wrapper library's PayManager (EasyPay-style API): hands the order to the chosen strategy.
package pay;

import android.app.Activity;

import callback.PayCallback;

public class PayManager {

    public static <T extends PayInfo> void pay(IPayStrategy<T> strategy, Activity activity, T payInfo, PayCallback callback) {
        strategy.pay(activity, payInfo, callback);
    }
}
