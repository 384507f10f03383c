// Stand-in for the pay wrapper library's AliPayInfo (EasyPay-style API): the Alipay order string.
package alipay;

import pay.PayInfo;

public class AliPayInfo implements PayInfo {
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
