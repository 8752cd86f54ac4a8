/*
 * Gives three menu names the consecutive int ids 2131623936 through 2131623938.
 */
package app.resources2;

public abstract class MenuIds {
    public static int bottom_bar_menu = 2131623936;
    public static int main_menu = 2131623937;
    public static int option_menu = 2131623938;
}
