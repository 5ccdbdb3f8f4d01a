package androidx.viewpager;

public final class R {

  private R() {
  }

  public static final class attr {

    private attr() {
    }

    public static final int alpha = 2130903040;

    public static final int font = 2130903041;

    public static final int fontProviderAuthority = 2130903042;

    public static final int fontProviderCerts = 2130903043;

    public static final int fontProviderFetchStrategy = 2130903045;

    public static final int fontProviderFetchTimeout = 2130903046;

    public static final int fontProviderPackage = 2130903047;

    public static final int fontProviderQuery = 2130903048;

    public static final int fontStyle = 2130903050;

    public static final int fontVariationSettings = 2130903051;

    public static final int fontWeight = 2130903052;

    public static final int ttcIndex = 2130903057;
  }

  public static final class color {

    private color() {
    }

    public static final int notification_action_color_filter = 2130968730;

    public static final int notification_icon_bg_color = 2130968731;
  }

  public static final class dimen {

    private dimen() {
    }

    public static final int compat_button_inset_horizontal_material = 2131034115;

    public static final int compat_button_inset_vertical_material = 2131034116;

    public static final int compat_button_padding_horizontal_material = 2131034117;

    public static final int compat_button_padding_vertical_material = 2131034118;

    public static final int compat_control_corner_material = 2131034119;

    public static final int compat_notification_large_icon_max_height = 2131034120;

    public static final int compat_notification_large_icon_max_width = 2131034121;

    public static final int notification_action_icon_size = 2131034122;

    public static final int notification_action_text_size = 2131034123;

    public static final int notification_big_circle_margin = 2131034124;

    public static final int notification_content_margin_start = 2131034125;

    public static final int notification_large_icon_height = 2131034126;

    public static final int notification_large_icon_width = 2131034127;

    public static final int notification_main_column_padding_top = 2131034128;

    public static final int notification_media_narrow_margin = 2131034129;

    public static final int notification_right_icon_size = 2131034130;

    public static final int notification_right_side_padding_top = 2131034131;

    public static final int notification_small_icon_background_padding = 2131034132;

    public static final int notification_small_icon_size_as_large = 2131034133;

    public static final int notification_subtext_size = 2131034134;

    public static final int notification_top_pad = 2131034135;

    public static final int notification_top_pad_large_text = 2131034136;
  }

  public static final class drawable {

    private drawable() {
    }

    public static final int notification_action_background = 2131099657;

    public static final int notification_bg = 2131099658;

    public static final int notification_bg_low = 2131099659;

    public static final int notification_bg_low_normal = 2131099660;

    public static final int notification_bg_low_pressed = 2131099661;

    public static final int notification_bg_normal = 2131099662;

    public static final int notification_bg_normal_pressed = 2131099663;

    public static final int notification_icon_background = 2131099664;

    public static final int notification_template_icon_bg = 2131099666;

    public static final int notification_template_icon_low_bg = 2131099667;

    public static final int notification_tile_bg = 2131099668;

    public static final int notify_panel_notification_icon_bg = 2131099669;
  }

  public static final class id {

    private id() {
    }

    public static final int action_container = 2131165217;

    public static final int action_divider = 2131165218;

    public static final int action_image = 2131165219;

    public static final int action_text = 2131165220;

    public static final int actions = 2131165221;

    public static final int async = 2131165222;

    public static final int blocking = 2131165223;

    public static final int chronometer = 2131165224;

    public static final int forever = 2131165233;

    public static final int icon = 2131165236;

    public static final int icon_group = 2131165237;

    public static final int info = 2131165238;

    public static final int italic = 2131165239;

    public static final int line1 = 2131165240;

    public static final int line3 = 2131165241;

    public static final int normal = 2131165247;

    public static final int notification_background = 2131165248;

    public static final int notification_main_column = 2131165249;

    public static final int notification_main_column_container = 2131165250;

    public static final int right_icon = 2131165252;

    public static final int right_side = 2131165253;

    public static final int tag_transition_group = 2131165264;

    public static final int tag_unhandled_key_event_manager = 2131165265;

    public static final int tag_unhandled_key_listeners = 2131165266;

    public static final int text = 2131165268;

    public static final int text2 = 2131165269;

    public static final int time = 2131165270;

    public static final int title = 2131165271;
  }

  public static final class integer {

    private integer() {
    }

    public static final int status_bar_notification_info_maxnum = 2131230720;
  }

  public static final class layout {

    private layout() {
    }

    public static final int notification_action = 2131296261;

    public static final int notification_action_tombstone = 2131296262;

    public static final int notification_template_custom_big = 2131296263;

    public static final int notification_template_icon_group = 2131296264;

    public static final int notification_template_part_chronometer = 2131296265;

    public static final int notification_template_part_time = 2131296266;
  }

  public static final class string {

    private string() {
    }

    public static final int status_bar_notification_info_overflow = 2131427343;
  }

  public static final class style {

    private style() {
    }

    public static final int TextAppearance_Compat_Notification = 2131492885;

    public static final int TextAppearance_Compat_Notification_Info = 2131492886;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131492887;

    public static final int TextAppearance_Compat_Notification_Time = 2131492888;

    public static final int TextAppearance_Compat_Notification_Title = 2131492889;

    public static final int Widget_Compat_NotificationActionContainer = 2131492894;

    public static final int Widget_Compat_NotificationActionText = 2131492895;
  }

  public static final class styleable {

    private styleable() {
    }

    public static final int[] ColorStateListItem = {
        16843173, 16843551, 16844359, 2130903040, 2130903053
    };
    public static final int ColorStateListItem_android_color = 0;
    public static final int ColorStateListItem_android_alpha = 1;
    public static final int ColorStateListItem_android_lStar = 2;
    public static final int ColorStateListItem_alpha = 3;
    public static final int ColorStateListItem_lStar = 4;
    public static final int[] FontFamily = {
        2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049
    };
    public static final int[] FontFamilyFont = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130903041, 2130903050, 2130903051, 2130903052, 2130903057
    };
    public static final int FontFamily_fontProviderFetchStrategy = 3;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamily_fontProviderPackage = 5;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int[] GradientColor = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049,
        16844050, 16844051
    };
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_android_font = 0;
    public static final int GradientColorItem_android_offset = 1;
    public static final int GradientColor_android_centerX = 3;
    public static final int[] GradientColorItem = {
        16843173, 16844052
    };
    public static final int GradientColor_android_centerY = 4;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int GradientColor_android_endX = 10;
    public static final int GradientColor_android_startX = 8;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int GradientColor_android_endColor = 1;
    public static final int GradientColor_android_startColor = 0;
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int GradientColorItem_android_color = 0;
    public static final int GradientColor_android_tileMode = 6;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamily_fontProviderFetchTimeout = 4;
    public static final int GradientColor_android_centerColor = 7;
    public static final int GradientColor_android_endY = 11;
    public static final int FontFamilyFont_ttcIndex = 9;
    public static final int GradientColor_android_type = 2;
    public static final int FontFamily_fontProviderQuery = 6;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int GradientColor_android_gradientRadius = 5;
    public static final int FontFamily_fontProviderSystemFontFamily = 7;
    public static final int GradientColor_android_startY = 9;
    public static final int FontFamily_fontProviderFallbackQuery = 2;
  }
}
