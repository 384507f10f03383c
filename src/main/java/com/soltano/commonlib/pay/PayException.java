/*
 * Checked exception that carries an integer code alongside its message; the code can be replaced
 * after construction.
 */
package com.soltano.commonlib.pay;

public class PayException extends Exception {
    private int mCode;

    public PayException(String msg, int code) {
        super(msg);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int mCode) {
        this.mCode = mCode;
    }
}
