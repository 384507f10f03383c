// Stand-in for the pay wrapper library's PayInfo (EasyPay-style API; the WeChat Pay / Alipay SDKs are not served
// here): the marker of a payment's order data.
package pay;

public interface PayInfo {
}
