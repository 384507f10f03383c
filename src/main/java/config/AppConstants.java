package config;

import com.soltano.lightfasting.bean.PersonInfo;

/**
 * Values of the running session shared by the screens.
 */
public class AppConstants {

    public static String deviceId;
    public static String token;
    public static PersonInfo personInfo;
    public static int isVip;
    public static int planMode;
}
