package com.soltano.lightfasting.util;

/**
 * The application's callback, registered at start.
 */
public class ApplicationCallback {
}
