/*
 * Holds one recipe's detail as public fields: text fields, an int collect flag and a list of
 * Dayeatlist entries.
 */
package bean;

import com.soltano.lightfasting.ui.cookbook.control.bean.Dayeatlist;

import java.util.List;

/**
 * 食谱详情
 */
public class CookDetailBean {
    public String name;
    public String imgUrl;
    public String cookTime;
    public String ingredients;
    public String cookStep;
    public int isCollect;
    public List<Dayeatlist> dayEatList;
}
