/*
 * Room entity storing a date, a long time and six float measurements per row, each measurement cut
 * to one decimal place. The constructor routes every value through the setters, and the six
 * measurement setters pass through truncateToOneDecimal. Values built here therefore carry at most
 * one decimal, and that includes rows Room reloads through the same constructor. An already-cut
 * value prints with one decimal and comes back unchanged.
 */
package com.soltano.lightfasting.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.math.BigDecimal;

@Entity(tableName = "RecordPersonBean")
public class RecordPersonBean {

    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "date")
    public String date;

    @ColumnInfo(name = "time")
    public long time;

    @ColumnInfo(name = "person1")
    public float person1;

    @ColumnInfo(name = "person2")
    public float person2;

    @ColumnInfo(name = "person3")
    public float person3;

    @ColumnInfo(name = "person4")
    public float person4;

    @ColumnInfo(name = "person5")
    public float person5;

    @ColumnInfo(name = "person6")
    public float person6;


    /**
     * Calling the setters instead of assigning the fields directly applies truncation at
     * construction; writing the public person fields directly skips it.
     */
    public RecordPersonBean(String date,long time, float person1, float person2, float person3, float person4, float person5, float person6) {
        setDate(date);
        setTime(time);
        setPerson1(person1);
        setPerson2(person2);
        setPerson3(person3);
        setPerson4(person4);
        setPerson5(person5);
        setPerson6(person6);
    }

    public String getDate() {
        return date;
    }

    public int getId() {
        return id;
    }

    public float getPerson1() {
        return person1;
    }

    public float getPerson2() {
        return person2;
    }

    public float getPerson3() {
        return person3;
    }

    public float getPerson4() {
        return person4;
    }

    public float getPerson5() {
        return person5;
    }

    public float getPerson6() {
        return person6;
    }

    public long getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPerson1(float person1) {
        this.person1 = truncateToOneDecimal(person1);
    }

    public void setPerson2(float person2) {
        this.person2 = truncateToOneDecimal(person2);
    }

    public void setPerson3(float person3) {
        this.person3 = truncateToOneDecimal(person3);
    }

    public void setPerson4(float person4) {
        this.person4 = truncateToOneDecimal(person4);
    }

    public void setPerson5(float person5) {
        this.person5 = truncateToOneDecimal(person5);
    }

    public void setPerson6(float person6) {
        this.person6 = truncateToOneDecimal(person6);
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Cuts the value to one digit after the point instead of rounding it, by editing its string
     * form. For 65.37f the text is "65.37" and the point sits at index 2, not at length minus 2,
     * so "65.3" is parsed back. For 70.0f the text "70.0" is returned as is, and -2.37f becomes
     * -2.3.
     */
    public final float truncateToOneDecimal(float value) {
        String strValue = String.valueOf(value);
        // Float.toString uses exponent notation for very small or large magnitudes, and BigDecimal
        // rewrites it plainly. 1.0E-4f becomes "0.00010" and then 0.0. 1.2345678E7f becomes
        // "12345678", which has no point, so the value comes back unchanged.
        if (strValue.indexOf('E') != -1) {
            strValue = new BigDecimal(strValue).toPlainString();
        }
        int index = strValue.indexOf(".");
        if (index != -1 && index != strValue.length() - 2) {
            strValue = strValue.substring(0, index + 2);
            value = Float.parseFloat(strValue);
        }
        return value;
    }


    @Override
    public String toString() {
        // Only date and the six measurements are printed; id and time are omitted.
        return "RecordPersonBean{" +
                "date='" + date + '\'' +
                ", person1=" + person1 +
                ", person2=" + person2 +
                ", person3=" + person3 +
                ", person4=" + person4 +
                ", person5=" + person5 +
                ", person6=" + person6 +
                '}';
    }
}
