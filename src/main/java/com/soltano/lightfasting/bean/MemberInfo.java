/*
 * Read-only holder for one membership plan, read through getters: an id, a name, a tag, the
 * current and previous prices as doubles, and an int flag.
 */
package com.soltano.lightfasting.bean;

/**
 * One membership plan offered for sale (member/list).
 */
public class MemberInfo {
    private String id;
    private double amount;
    private double oldAmount;
    private String name;
    private String tagName;
    private int wxpayFlag;

    public String getId() {
        return id;
    }

    public double getAmount() {
        return amount;
    }

    public double getOldAmount() {
        return oldAmount;
    }

    public String getName() {
        return name;
    }

    public String getTagName() {
        return tagName;
    }

    public int getWxpayFlag() {
        return wxpayFlag;
    }
}
