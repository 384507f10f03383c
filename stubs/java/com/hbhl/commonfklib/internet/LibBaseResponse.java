package com.hbhl.commonfklib.internet;

/**
 * Stand-in for the maker's common library's server reply (com.hbhl.commonfklib.internet.LibBaseResponse),
 * which is not served: every reply of the app's server is {code, msg, data}. A 2xx code is a success;
 * 400 tells the splash that its saved token is no longer valid.
 */
public class LibBaseResponse<T> {

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }
}
