/*
 * Holds a flat table of integer ids as public static fields on an abstract class, so callers read
 * them by name and never need an instance. The fields carry no logic and are not final, so any
 * code in the program can reassign one and every later reader sees the new value.
 */
package app.resources;

public abstract class SignInResources {
   /**
    * Values in this group rise by one per field in the order listed; the two fields at the end
    * start a separate run.
    */
   public static int common_full_open_on_phone = 2131230854;
   public static int common_google_signin_btn_icon_dark = 2131230855;
   public static int common_google_signin_btn_icon_dark_focused = 2131230856;
   public static int common_google_signin_btn_icon_dark_normal = 2131230857;
   public static int common_google_signin_btn_icon_dark_normal_background = 2131230858;
   public static int common_google_signin_btn_icon_disabled = 2131230859;
   public static int common_google_signin_btn_icon_light = 2131230860;
   public static int common_google_signin_btn_icon_light_focused = 2131230861;
   public static int common_google_signin_btn_icon_light_normal = 2131230862;
   public static int common_google_signin_btn_icon_light_normal_background = 2131230863;
   public static int common_google_signin_btn_text_dark = 2131230864;
   public static int common_google_signin_btn_text_dark_focused = 2131230865;
   public static int common_google_signin_btn_text_dark_normal = 2131230866;
   public static int common_google_signin_btn_text_dark_normal_background = 2131230867;
   public static int common_google_signin_btn_text_disabled = 2131230868;
   public static int common_google_signin_btn_text_light = 2131230869;
   public static int common_google_signin_btn_text_light_focused = 2131230870;
   public static int common_google_signin_btn_text_light_normal = 2131230871;
   public static int common_google_signin_btn_text_light_normal_background = 2131230872;
   public static int googleg_disabled_color_18 = 2131230902;
   public static int googleg_standard_color_18 = 2131230903;
}
