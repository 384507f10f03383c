/*
 * An empty final class; it declares no state and no behaviour of its own.
 */
package com.soltano.lightfasting.bean;

public final class PlaceholderBeanQ {
}
