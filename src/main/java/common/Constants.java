/*
 * Holds one mutable static int, zero until assigned and shared by every reader.
 */
package common;

public class Constants {

    public static int DEFAULT_VALUE;
}
