/*
 * Holds one grid cell: its day number, whether it belongs to the shown month, its cell type and
 * whether the user selected it.
 */
package app.datepicker;

public class DayItem {

    /**
     * 0 marks previous-month padding, 1 the shown month and 2 next-month padding, as
     * DateUtils.getDates assigns.
     */
    public int type;
    public int day;
    /**
     * Starts false; SelectDateDialog.submitSelection reads it to build the result.
     */
    public boolean selected;
    public boolean currentMonth;

    public DayItem(int day, boolean currentMonth, int type) {
        this.day = day;
        this.currentMonth = currentMonth;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getDay() {
        return day;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
