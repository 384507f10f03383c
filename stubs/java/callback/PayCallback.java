// Stand-in for the pay wrapper library's PayCallback (EasyPay-style API).
package callback;

import androidx.annotation.Nullable;

public interface PayCallback {
    void onSuccess();

    void onFailed(int code, @Nullable String message);

    void onCancel();
}
