/*
 * Holds a table of named integer identifiers as public static int fields on an abstract class, one
 * field per name, read by other code through the class name. Every value shares the upper 16 bits
 * 0x7f08 and differs only in the low 16 bits, and the fields appear in strictly ascending numeric
 * order, so no two names share a value. The fields are not final, so the values are read at run
 * time rather than copied into callers as compile-time constants, and any code could reassign
 * them. There are no methods or instance state, and no call order.
 */
package app.resources3;

/**
 * Being abstract with no constructors or members beyond static fields, the class is never
 * instantiated; every use is a static read such as DrawableIds.abc_ab_share_pack_mtrl_alpha.
 * Because the fields lack final, they cannot serve as case labels in a switch statement, so
 * callers that branch on these values must use if-else comparisons instead.
 */
public abstract class DrawableIds {

    
    /**
     * Each trailing hex comment restates the decimal value; for example 0x7f08 times 65536 is
     * 2131230720, and adding the low part 0x0007 gives 2131230727. Anyone editing a value should
     * keep the decimal and the hex comment in agreement, since nothing checks them against each
     * other.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230727; //0x7f080007

    
    public static int abc_action_bar_item_background_material = 2131230728; //0x7f080008

    
    public static int abc_btn_borderless_material = 2131230729; //0x7f080009

    
    public static int abc_btn_check_material = 2131230730; //0x7f08000a

    
    /**
     * The low parts run 0x0007, 0x0008 and onward by one through this first stretch, so
     * neighbouring names here differ by exactly one in decimal too, as 2131230730 to 2131230731
     * shows.
     */
    public static int abc_btn_check_material_anim = 2131230731; //0x7f08000b

    
    public static int abc_btn_check_to_on_mtrl_000 = 2131230732; //0x7f08000c

    
    public static int abc_btn_check_to_on_mtrl_015 = 2131230733; //0x7f08000d

    
    public static int abc_btn_colored_material = 2131230734; //0x7f08000e

    
    public static int abc_btn_default_mtrl_shape = 2131230735; //0x7f08000f

    
    public static int abc_btn_radio_material = 2131230736; //0x7f080010

    
    public static int abc_btn_radio_material_anim = 2131230737; //0x7f080011

    
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230738; //0x7f080012

    
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230739; //0x7f080013

    
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230740; //0x7f080014

    
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230741; //0x7f080015

    
    public static int abc_cab_background_internal_bg = 2131230742; //0x7f080016

    
    public static int abc_cab_background_top_material = 2131230743; //0x7f080017

    
    public static int abc_cab_background_top_mtrl_alpha = 2131230744; //0x7f080018

    
    public static int abc_control_background_material = 2131230745; //0x7f080019

    
    public static int abc_dialog_material_background = 2131230746; //0x7f08001a

    
    public static int abc_edit_text_material = 2131230747; //0x7f08001b

    
    public static int abc_ic_ab_back_material = 2131230748; //0x7f08001c

    
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230749; //0x7f08001d

    
    public static int abc_ic_clear_material = 2131230750; //0x7f08001e

    
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230751; //0x7f08001f

    
    public static int abc_ic_go_search_api_material = 2131230752; //0x7f080020

    
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230753; //0x7f080021

    
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230754; //0x7f080022

    
    public static int abc_ic_menu_overflow_material = 2131230755; //0x7f080023

    
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230756; //0x7f080024

    
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230757; //0x7f080025

    
    public static int abc_ic_menu_share_mtrl_alpha = 2131230758; //0x7f080026

    
    public static int abc_ic_search_api_material = 2131230759; //0x7f080027

    
    public static int abc_ic_voice_search_api_material = 2131230760; //0x7f080028

    
    public static int abc_item_background_holo_dark = 2131230761; //0x7f080029

    
    public static int abc_item_background_holo_light = 2131230762; //0x7f08002a

    
    public static int abc_list_divider_material = 2131230763; //0x7f08002b

    
    public static int abc_list_divider_mtrl_alpha = 2131230764; //0x7f08002c

    
    public static int abc_list_focused_holo = 2131230765; //0x7f08002d

    
    public static int abc_list_longpressed_holo = 2131230766; //0x7f08002e

    
    public static int abc_list_pressed_holo_dark = 2131230767; //0x7f08002f

    
    public static int abc_list_pressed_holo_light = 2131230768; //0x7f080030

    
    public static int abc_list_selector_background_transition_holo_dark = 2131230769; //0x7f080031

    
    public static int abc_list_selector_background_transition_holo_light = 2131230770; //0x7f080032

    
    public static int abc_list_selector_disabled_holo_dark = 2131230771; //0x7f080033

    
    public static int abc_list_selector_disabled_holo_light = 2131230772; //0x7f080034

    
    public static int abc_list_selector_holo_dark = 2131230773; //0x7f080035

    
    public static int abc_list_selector_holo_light = 2131230774; //0x7f080036

    
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230775; //0x7f080037

    
    public static int abc_popup_background_mtrl_mult = 2131230776; //0x7f080038

    
    public static int abc_ratingbar_indicator_material = 2131230777; //0x7f080039

    
    public static int abc_ratingbar_material = 2131230778; //0x7f08003a

    
    public static int abc_ratingbar_small_material = 2131230779; //0x7f08003b

    
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230780; //0x7f08003c

    
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781; //0x7f08003d

    
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782; //0x7f08003e

    
    public static int abc_scrubber_primary_mtrl_alpha = 2131230783; //0x7f08003f

    
    public static int abc_scrubber_track_mtrl_alpha = 2131230784; //0x7f080040

    
    public static int abc_seekbar_thumb_material = 2131230785; //0x7f080041

    
    public static int abc_seekbar_tick_mark_material = 2131230786; //0x7f080042

    
    public static int abc_seekbar_track_material = 2131230787; //0x7f080043

    
    public static int abc_spinner_mtrl_am_alpha = 2131230788; //0x7f080044

    
    public static int abc_spinner_textfield_background_material = 2131230789; //0x7f080045

    
    /**
     * The sequence skips from 0x45 to 0x48 here: 2131230790 and 2131230791 belong to no field in
     * this class, so code must not assume that adding one to a known value yields another listed
     * name.
     */
    public static int abc_switch_thumb_material = 2131230792; //0x7f080048

    
    public static int abc_switch_track_mtrl_alpha = 2131230793; //0x7f080049

    
    public static int abc_tab_indicator_material = 2131230794; //0x7f08004a

    
    public static int abc_tab_indicator_mtrl_alpha = 2131230795; //0x7f08004b

    
    public static int abc_text_cursor_material = 2131230796; //0x7f08004c

    
    /**
     * Another gap follows 0x4c, leaving 0x4d, 0x4e and 0x4f unassigned in this table; the next
     * value, 2131230800, is four above the previous 2131230796.
     */
    public static int abc_textfield_activated_mtrl_alpha = 2131230800; //0x7f080050

    
    public static int abc_textfield_default_mtrl_alpha = 2131230801; //0x7f080051

    
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230802; //0x7f080052

    
    public static int abc_textfield_search_default_mtrl_alpha = 2131230803; //0x7f080053

    
    public static int abc_textfield_search_material = 2131230804; //0x7f080054

    
    public static int abc_vector_test = 2131230805; //0x7f080055

    
    /**
     * The jump from 0x55 to 0x60 leaves eleven values unused between abc_vector_test and
     * avd_hide_password. Ordering by value still matches the order of the declarations.
     */
    public static int avd_hide_password = 2131230816; //0x7f080060

    
    public static int avd_show_password = 2131230817; //0x7f080061

    
    public static int btn_checkbox_checked_mtrl = 2131230834; //0x7f080072

    
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230835; //0x7f080073

    
    public static int btn_checkbox_unchecked_mtrl = 2131230836; //0x7f080074

    
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230837; //0x7f080075

    
    public static int btn_radio_off_mtrl = 2131230838; //0x7f080076

    
    public static int btn_radio_off_to_on_mtrl_animation = 2131230839; //0x7f080077

    
    public static int btn_radio_on_mtrl = 2131230840; //0x7f080078

    
    public static int btn_radio_on_to_off_mtrl_animation = 2131230841; //0x7f080079

    
    /**
     * The low part jumps from 0x79 to 0xa4 between the btn_ and design_ groups, a difference of 43
     * in decimal (2131230841 to 2131230884).
     */
    public static int design_fab_background = 2131230884; //0x7f0800a4

    
    public static int design_ic_visibility = 2131230885; //0x7f0800a5

    
    public static int design_ic_visibility_off = 2131230886; //0x7f0800a6

    
    public static int design_password_eye = 2131230887; //0x7f0800a7

    
    public static int design_snackbar_background = 2131230888; //0x7f0800a8

    
    public static int ic_clock_black_24dp = 2131230921; //0x7f0800c9

    
    public static int ic_keyboard_black_24dp = 2131230933; //0x7f0800d5

    
    public static int ic_m3_chip_check = 2131230938; //0x7f0800da

    
    public static int ic_m3_chip_checked_circle = 2131230939; //0x7f0800db

    
    public static int ic_m3_chip_close = 2131230940; //0x7f0800dc

    
    public static int ic_mtrl_checked_circle = 2131230945; //0x7f0800e1

    
    public static int ic_mtrl_chip_checked_black = 2131230946; //0x7f0800e2

    
    public static int ic_mtrl_chip_checked_circle = 2131230947; //0x7f0800e3

    
    public static int ic_mtrl_chip_close_circle = 2131230948; //0x7f0800e4

    
    /**
     * Crossing from 0xff to 0x100 carries only within the low 16 bits, so the upper 0x7f08 is
     * unchanged and the decimal value simply rises by one, from 2131230975 to 2131230976 on the
     * next field.
     */
    public static int m3_appbar_background = 2131230975; //0x7f0800ff

    
    public static int m3_popupmenu_background_overlay = 2131230976; //0x7f080100

    
    public static int m3_radiobutton_ripple = 2131230977; //0x7f080101

    
    public static int m3_selection_control_ripple = 2131230978; //0x7f080102

    
    public static int m3_tabs_background = 2131230979; //0x7f080103

    
    public static int m3_tabs_line_indicator = 2131230980; //0x7f080104

    
    public static int m3_tabs_rounded_line_indicator = 2131230981; //0x7f080105

    
    public static int m3_tabs_transparent_background = 2131230982; //0x7f080106

    
    public static int material_cursor_drawable = 2131230983; //0x7f080107

    
    public static int material_ic_calendar_black_24dp = 2131230984; //0x7f080108

    
    public static int material_ic_clear_black_24dp = 2131230985; //0x7f080109

    
    public static int material_ic_edit_black_24dp = 2131230986; //0x7f08010a

    
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230987; //0x7f08010b

    
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230988; //0x7f08010c

    
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230989; //0x7f08010d

    
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230990; //0x7f08010e

    
    public static int material_ic_menu_arrow_down_black_24dp = 2131230991; //0x7f08010f

    
    public static int material_ic_menu_arrow_up_black_24dp = 2131230992; //0x7f080110

    
    public static int mtrl_dialog_background = 2131230994; //0x7f080112

    
    public static int mtrl_dropdown_arrow = 2131230995; //0x7f080113

    
    public static int mtrl_ic_arrow_drop_down = 2131230996; //0x7f080114

    
    public static int mtrl_ic_arrow_drop_up = 2131230997; //0x7f080115

    
    public static int mtrl_ic_cancel = 2131230998; //0x7f080116

    
    public static int mtrl_ic_error = 2131230999; //0x7f080117

    
    public static int mtrl_navigation_bar_item_background = 2131231000; //0x7f080118

    
    public static int mtrl_popupmenu_background = 2131231001; //0x7f080119

    
    public static int mtrl_popupmenu_background_overlay = 2131231002; //0x7f08011a

    
    public static int mtrl_tabs_default_indicator = 2131231003; //0x7f08011b

    
    /**
     * Values 0x11c and 0x11d, that is 2131231004 and 2131231005, are skipped before this field.
     */
    public static int navigation_empty_icon = 2131231006; //0x7f08011e

    
    public static int notification_action_background = 2131231010; //0x7f080122

    
    public static int notification_bg = 2131231011; //0x7f080123

    
    public static int notification_bg_low = 2131231012; //0x7f080124

    
    public static int notification_bg_low_normal = 2131231013; //0x7f080125

    
    public static int notification_bg_low_pressed = 2131231014; //0x7f080126

    
    public static int notification_bg_normal = 2131231015; //0x7f080127

    
    public static int notification_bg_normal_pressed = 2131231016; //0x7f080128

    
    public static int notification_icon_background = 2131231017; //0x7f080129

    
    /**
     * The single value 0x12a (2131231018) is skipped between notification_icon_background and this
     * field, so the notification entries are not one continuous run.
     */
    public static int notification_template_icon_bg = 2131231019; //0x7f08012b

    
    public static int notification_template_icon_low_bg = 2131231020; //0x7f08012c

    
    public static int notification_tile_bg = 2131231021; //0x7f08012d

    
    public static int notify_panel_notification_icon_bg = 2131231022; //0x7f08012e

    
    /**
     * The largest gap in the table sits here, from 0x12e to 0x160, fifty values with no name in
     * this class.
     */
    public static int test_custom_background = 2131231072; //0x7f080160

    
    public static int tooltip_frame_dark = 2131231074; //0x7f080162

    
    /**
     * The last and largest value is 0x7f080163, which is 2131230720 plus 355, that is 2131231075.
     * Every value in the table is below 2^31 because the top hex digit is 7, so each one stays
     * positive as a Java int and signed comparisons order them the same way as their hex forms.
     */
    public static int tooltip_frame_light = 2131231075; //0x7f080163
}
