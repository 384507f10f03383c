package com.soltano.lightfasting.util;

/**
 * The application's callback, registered with CallbackRegistry when the app starts.
 */
public class ApplicationCallback {
}
