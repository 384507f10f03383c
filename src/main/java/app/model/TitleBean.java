/*
 * Plain holder for a title and subtitle, exposed both as public fields and through getters and
 * setters; the no-argument constructor leaves both null.
 */
package app.model;

public class TitleBean {

    public String title;

    public String subTitle;

    public TitleBean() {
    }

    public TitleBean(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
