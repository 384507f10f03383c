// Stand-in for the maker's account library (not served here): no account is signed in.
package common;

public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return "";
    }
}
