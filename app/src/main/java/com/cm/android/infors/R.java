package com.cm.android.infors;

public final class R {
	private R() {
	}

	public static final class attr {
		public static final int font = 0x7f0401f2;
		public static final int fontProviderAuthority = 0x7f0401f4;
		public static final int fontProviderCerts = 0x7f0401f5;
		public static final int fontProviderFetchStrategy = 0x7f0401f6;
		public static final int fontProviderFetchTimeout = 0x7f0401f7;
		public static final int fontProviderPackage = 0x7f0401f8;
		public static final int fontProviderQuery = 0x7f0401f9;
		public static final int fontStyle = 0x7f0401fb;
		public static final int fontWeight = 0x7f0401fd;

		private attr() {
		}
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 0x7f050000;

		private bool() {
		}
	}

	public static final class color {
		public static final int notification_action_color_filter = 0x7f060141;
		public static final int notification_icon_bg_color = 0x7f060142;
		public static final int ripple_material_light = 0x7f060158;
		public static final int secondary_text_default_material_light = 0x7f06015c;

		private color() {
		}
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 0x7f070058;
		public static final int compat_button_inset_vertical_material = 0x7f070059;
		public static final int compat_button_padding_horizontal_material = 0x7f07005a;
		public static final int compat_button_padding_vertical_material = 0x7f07005b;
		public static final int compat_control_corner_material = 0x7f07005c;
		public static final int notification_action_icon_size = 0x7f070321;
		public static final int notification_action_text_size = 0x7f070322;
		public static final int notification_big_circle_margin = 0x7f070323;
		public static final int notification_content_margin_start = 0x7f070324;
		public static final int notification_large_icon_height = 0x7f070325;
		public static final int notification_large_icon_width = 0x7f070326;
		public static final int notification_main_column_padding_top = 0x7f070327;
		public static final int notification_media_narrow_margin = 0x7f070328;
		public static final int notification_right_icon_size = 0x7f070329;
		public static final int notification_right_side_padding_top = 0x7f07032a;
		public static final int notification_small_icon_background_padding = 0x7f07032b;
		public static final int notification_small_icon_size_as_large = 0x7f07032c;
		public static final int notification_subtext_size = 0x7f07032d;
		public static final int notification_top_pad = 0x7f07032e;
		public static final int notification_top_pad_large_text = 0x7f07032f;

		private dimen() {
		}
	}

	public static final class drawable {
		public static final int notification_action_background = 0x7f0802fd;
		public static final int notification_bg = 0x7f0802fe;
		public static final int notification_bg_low = 0x7f0802ff;
		public static final int notification_bg_low_normal = 0x7f080300;
		public static final int notification_bg_low_pressed = 0x7f080301;
		public static final int notification_bg_normal = 0x7f080302;
		public static final int notification_bg_normal_pressed = 0x7f080303;
		public static final int notification_icon_background = 0x7f080304;
		public static final int notification_template_icon_bg = 0x7f080305;
		public static final int notification_template_icon_low_bg = 0x7f080306;
		public static final int notification_tile_bg = 0x7f080307;
		public static final int notify_panel_notification_icon_bg = 0x7f080308;

		private drawable() {
		}
	}

	public static final class id {
		public static final int action_container = 0x7f090042;
		public static final int action_divider = 0x7f090044;
		public static final int action_image = 0x7f090045;
		public static final int action_text = 0x7f09004e;
		public static final int actions = 0x7f090050;
		public static final int async = 0x7f090066;
		public static final int auto_track_tag_view_activity = 0x7f09006f;
		public static final int auto_track_tag_view_fragment_name = 0x7f090070;
		public static final int auto_track_tag_view_fragment_name2 = 0x7f090071;
		public static final int auto_track_tag_view_id = 0x7f090072;
		public static final int auto_track_tag_view_ignored = 0x7f090073;
		public static final int auto_track_tag_view_onclick_timestamp = 0x7f090074;
		public static final int auto_track_tag_view_properties = 0x7f090075;
		public static final int auto_track_tag_view_value = 0x7f090076;
		public static final int blocking = 0x7f090090;
		public static final int chronometer = 0x7f090102;
		public static final int forever = 0x7f0901f1;
		public static final int icon = 0x7f090229;
		public static final int icon_group = 0x7f09022a;
		public static final int info = 0x7f09024b;
		public static final int italic = 0x7f090256;
		public static final int line1 = 0x7f090314;
		public static final int line3 = 0x7f090315;
		public static final int normal = 0x7f090422;
		public static final int notification_background = 0x7f090428;
		public static final int notification_main_column = 0x7f090429;
		public static final int notification_main_column_container = 0x7f09042a;
		public static final int right_icon = 0x7f0904bf;
		public static final int right_side = 0x7f0904c0;
		public static final int text = 0x7f0905a7;
		public static final int text2 = 0x7f0905a8;
		public static final int time = 0x7f0905c0;
		public static final int title = 0x7f0905c5;

		private id() {
		}
	}

	public static final class integer {
		public static final int status_bar_notification_info_maxnum = 0x7f0a0017;

		private integer() {
		}
	}

	public static final class layout {
		public static final int notification_action = 0x7f0c0171;
		public static final int notification_action_tombstone = 0x7f0c0172;
		public static final int notification_template_custom_big = 0x7f0c017a;
		public static final int notification_template_icon_group = 0x7f0c017b;
		public static final int notification_template_part_chronometer = 0x7f0c017f;
		public static final int notification_template_part_time = 0x7f0c0180;

		private layout() {
		}
	}

	public static final class string {
		public static final int status_bar_notification_info_overflow = 0x7f1104b2;

		private string() {
		}
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 0x7f12018f;
		public static final int TextAppearance_Compat_Notification_Info = 0x7f120190;
		public static final int TextAppearance_Compat_Notification_Line2 = 0x7f120192;
		public static final int TextAppearance_Compat_Notification_Time = 0x7f120195;
		public static final int TextAppearance_Compat_Notification_Title = 0x7f120197;
		public static final int Widget_Compat_NotificationActionContainer = 0x7f12028a;
		public static final int Widget_Compat_NotificationActionText = 0x7f12028b;

		private style() {
		}
	}

	public static final class styleable {
		public static final int[] FontFamily = { 0x7f0401f4, 0x7f0401f5, 0x7f0401f6, 0x7f0401f7, 0x7f0401f8, 0x7f0401f9, 0x7f0401fa };
		public static final int FontFamilyFont_android_font = 0x00000000;
		public static final int FontFamilyFont_android_fontStyle = 0x00000002;
		public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
		public static final int FontFamilyFont_android_fontWeight = 0x00000001;
		public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
		public static final int FontFamilyFont_font = 0x00000005;
		public static final int FontFamilyFont_fontStyle = 0x00000006;
		public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
		public static final int FontFamilyFont_fontWeight = 0x00000008;
		public static final int FontFamilyFont_ttcIndex = 0x00000009;
		public static final int FontFamily_fontProviderAuthority = 0x00000000;
		public static final int FontFamily_fontProviderCerts = 0x00000001;
		public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
		public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
		public static final int FontFamily_fontProviderPackage = 0x00000004;
		public static final int FontFamily_fontProviderQuery = 0x00000005;
		public static final int FontFamily_fontProviderSystemFontFamily = 0x00000006;
		public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0401f2, 0x7f0401fb, 0x7f0401fc, 0x7f0401fd, 0x7f04048b };

		private styleable() {
		}
	}
}
