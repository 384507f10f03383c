// Stand-in for the maker's network-type library (not served here): the network type is unknown.
package tools;

public class NetworkHelper {

    public static String network = "";
}
