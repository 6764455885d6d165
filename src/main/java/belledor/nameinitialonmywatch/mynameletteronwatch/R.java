package belledor.nameinitialonmywatch.mynameletteronwatch;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class array {
    public static final int android_wear_capabilities=0x7f030000;
    public static final int colorNumberList=0x7f030001;
    public static final int complication_icon=0x7f030002;
    public static final int complication_name=0x7f030003;
    public static final int complication_value=0x7f030004;
    private array() {}
  }

  public static final class color {
    public static final int bg_color=0x7f060023;
    public static final int black=0x7f060024;
    public static final int card_Color=0x7f060038;
    public static final int color_accent=0x7f060047;
    public static final int color_accent_press=0x7f060048;
    public static final int color_primary=0x7f060049;
    public static final int color_primary_dark=0x7f06004a;
    public static final int common_button_color=0x7f06004b;
    public static final int dialog_bg=0x7f06008d;
    public static final int ic_launcher_background=0x7f0600ad;
    public static final int selected_customize_tab=0x7f0602d4;
    public static final int selected_tab=0x7f0602d5;
    public static final int spinner_selection=0x7f0602d7;
    public static final int statusBar=0x7f0602d9;
    public static final int sub_color=0x7f0602da;
    public static final int subs_statusBar=0x7f0602db;
    public static final int subs_sub=0x7f0602dc;
    public static final int subscription_text=0x7f0602dd;
    public static final int teal_200=0x7f0602e4;
    public static final int teal_700=0x7f0602e5;
    public static final int text_color_short_cut_heading=0x7f0602e6;
    public static final int title_color=0x7f0602e7;
    public static final int toolbar_btn_bg_press_color=0x7f0602e8;
    public static final int transparent=0x7f0602eb;
    public static final int unselected_customize_tab=0x7f0602ee;
    public static final int unselected_tab=0x7f0602ef;
    public static final int white=0x7f0602f0;
    private color() {}
  }

  public static final class drawable {
    public static final int a_bg=0x7f08002b;
    public static final int alphabet_selector=0x7f080082;
    public static final int battery=0x7f080086;
    public static final int bg=0x7f080087;
    public static final int btn_apply=0x7f080089;
    public static final int btn_continue=0x7f08008e;
    public static final int button_shape=0x7f080093;
    public static final int cancel_button_shape=0x7f080094;
    public static final int check_state=0x7f080098;
    public static final int collaps=0x7f08009a;
    public static final int color_picker=0x7f08009b;
    public static final int com_battery=0x7f08009c;
    public static final int com_steps=0x7f08009d;
    public static final int complication=0x7f0800b1;
    public static final int custom_thumb=0x7f0800b2;
    public static final int custom_track=0x7f0800b3;
    public static final int customize_tab_selctor=0x7f0800b4;
    public static final int customized_state=0x7f0800b5;
    public static final int date=0x7f0800b7;
    public static final int day_and_date=0x7f0800b8;
    public static final int day_of_week=0x7f0800b9;
    public static final int digital_comp=0x7f0800bf;
    public static final int disable_view=0x7f0800c0;
    public static final int divider_dialog=0x7f0800c1;
    public static final int divider_top=0x7f0800c2;
    public static final int expand=0x7f0800c4;
    public static final int g1=0x7f0800c6;
    public static final int g10=0x7f0800c7;
    public static final int g2=0x7f0800c8;
    public static final int g3=0x7f0800c9;
    public static final int g4=0x7f0800ca;
    public static final int g5=0x7f0800cb;
    public static final int g6=0x7f0800cc;
    public static final int g7=0x7f0800cd;
    public static final int g8=0x7f0800ce;
    public static final int g9=0x7f0800cf;
    public static final int gallery=0x7f0800d0;
    public static final int gradient_picker=0x7f0800da;
    public static final int h_12=0x7f0800db;
    public static final int h_24=0x7f0800dc;
    public static final int hour_btn=0x7f0800dd;
    public static final int ic_bottom_left=0x7f0800e2;
    public static final int ic_bottom_right=0x7f0800e3;
    public static final int ic_btn_check=0x7f0800e4;
    public static final int ic_btn_uncheck=0x7f0800e5;
    public static final int ic_close=0x7f0800f0;
    public static final int ic_color_select_icon=0x7f0800f1;
    public static final int ic_dot=0x7f0800f2;
    public static final int ic_edit_category_picker=0x7f0800f3;
    public static final int ic_exchange=0x7f0800f4;
    public static final int ic_launcher_background=0x7f0800fc;
    public static final int ic_launcher_foreground=0x7f0800fd;
    public static final int ic_left_top=0x7f0800fe;
    public static final int ic_right=0x7f080108;
    public static final int ic_right_top=0x7f080109;
    public static final int ic_spinner_arrow=0x7f08010d;
    public static final int ic_tool_back=0x7f08010e;
    public static final int ic_top=0x7f08010f;
    public static final int ic_top_left=0x7f080110;
    public static final int ic_top_right=0x7f080111;
    public static final int internet_lost=0x7f080112;
    public static final int left_corner=0x7f080113;
    public static final int left_tab_selector=0x7f080114;
    public static final int mask_image=0x7f080121;
    public static final int min_btn=0x7f08012c;
    public static final int next_event=0x7f080153;
    public static final int notification=0x7f080154;
    public static final int pattern_selection=0x7f080163;
    public static final int premium_watches=0x7f080168;
    public static final int privacy_policy=0x7f080169;
    public static final int pro_tag=0x7f08016a;
    public static final int radial_fill=0x7f08016b;
    public static final int radial_progress=0x7f08016c;
    public static final int radial_progress_bg=0x7f08016d;
    public static final int rate=0x7f08016e;
    public static final int right_corner=0x7f08016f;
    public static final int right_tab_selector=0x7f080170;
    public static final int ring=0x7f080171;
    public static final int rippleeffect=0x7f080172;
    public static final int rippleeffect2=0x7f080173;
    public static final int sec_btn=0x7f080174;
    public static final int seek_bar_background=0x7f080175;
    public static final int seekbar_thumb=0x7f080176;
    public static final int select_tab_bg=0x7f080177;
    public static final int selection=0x7f080178;
    public static final int share=0x7f080179;
    public static final int shortcut=0x7f08017a;
    public static final int spinner_bg=0x7f08017b;
    public static final int splash=0x7f08017c;
    public static final int splash_icon=0x7f08017d;
    public static final int splashbg=0x7f08017e;
    public static final int step=0x7f080181;
    public static final int step1=0x7f080182;
    public static final int step25=0x7f080183;
    public static final int step34=0x7f080184;
    public static final int subs_top_bg=0x7f080185;
    public static final int subscription_bg=0x7f080186;
    public static final int surise_sunset=0x7f080187;
    public static final int time_and_date=0x7f080189;
    public static final int top_bg=0x7f08018c;
    public static final int transperent=0x7f08018d;
    public static final int tutorial=0x7f08018e;
    public static final int unselect_tab_bg=0x7f08018f;
    public static final int watch_active=0x7f080190;
    public static final int watch_battery=0x7f080191;
    public static final int watch_dail=0x7f080192;
    public static final int white_premium=0x7f080194;
    public static final int wrold_clock=0x7f080195;
    public static final int wwxpand=0x7f080196;
    public static final int wxpand=0x7f080197;
    private drawable() {}
  }

  public static final class font {
    public static final int font=0x7f090001;
    public static final int googlesansbold=0x7f090002;
    public static final int googlesansmedium=0x7f090003;
    public static final int googlesansregular=0x7f090004;
    public static final int mochiypopone=0x7f090007;
    public static final int robotocondensed=0x7f090008;
    private font() {}
  }

  public static final class id {
    public static final int alphaSlideBar=0x7f0b0053;
    public static final int appBarLayout=0x7f0b005b;
    public static final int appbar=0x7f0b005c;
    public static final int auto_complete_bl=0x7f0b0064;
    public static final int auto_complete_br=0x7f0b0065;
    public static final int auto_complete_lc=0x7f0b0066;
    public static final int auto_complete_rc=0x7f0b0067;
    public static final int auto_complete_tl=0x7f0b0068;
    public static final int auto_complete_tr=0x7f0b0069;
    public static final int banner_view=0x7f0b006c;
    public static final int brightnessSlide=0x7f0b0079;
    public static final int btn_apply=0x7f0b0081;
    public static final int btn_cancel=0x7f0b0082;
    public static final int btn_ok=0x7f0b0086;
    public static final int cancel=0x7f0b008d;
    public static final int cb_gradient=0x7f0b0090;
    public static final int cb_gradient_temp=0x7f0b0091;
    public static final int clBgColorPicker=0x7f0b009e;
    public static final int clGradientPicker=0x7f0b009f;
    public static final int clImagePicker=0x7f0b00a0;
    public static final int clTextColorPicker=0x7f0b00a1;
    public static final int clTopView=0x7f0b00a2;
    public static final int cl_gradient_fun=0x7f0b00a3;
    public static final int cl_main=0x7f0b00a4;
    public static final int close=0x7f0b00a9;
    public static final int color_seek_bar=0x7f0b00ae;
    public static final int constraintLayout3=0x7f0b00b3;
    public static final int constraintLayout3c=0x7f0b00b4;
    public static final int constraintLayout4=0x7f0b00b5;
    public static final int container=0x7f0b00b6;
    public static final int crop=0x7f0b00bf;
    public static final int cropImageView=0x7f0b00c0;
    public static final int cvFeatures=0x7f0b00c7;
    public static final int cv_color1=0x7f0b00c8;
    public static final int cv_color2=0x7f0b00c9;
    public static final int cv_gradient_fun=0x7f0b00ca;
    public static final int desc=0x7f0b00d4;
    public static final int expansionLayout=0x7f0b00fb;
    public static final int fl_ads=0x7f0b0108;
    public static final int fl_ads_bottom=0x7f0b0109;
    public static final int fl_gradient_sub=0x7f0b010a;
    public static final int frameLayout=0x7f0b010f;
    public static final int gradientView=0x7f0b011a;
    public static final int guideline1=0x7f0b0120;
    public static final int guideline2=0x7f0b0121;
    public static final int headerIndicator=0x7f0b0123;
    public static final int img_b_l=0x7f0b0139;
    public static final int img_b_r=0x7f0b013a;
    public static final int img_pro=0x7f0b013b;
    public static final int img_t_l=0x7f0b013c;
    public static final int img_t_lc=0x7f0b013d;
    public static final int img_t_r=0x7f0b013e;
    public static final int img_t_rc=0x7f0b013f;
    public static final int img_tutorial=0x7f0b0140;
    public static final int ivBottom=0x7f0b0149;
    public static final int ivClose=0x7f0b014a;
    public static final int ivColorPicker=0x7f0b014b;
    public static final int ivCompBtnPre=0x7f0b014c;
    public static final int ivHourFormate=0x7f0b014d;
    public static final int ivPWatch=0x7f0b014e;
    public static final int ivPreIcon=0x7f0b014f;
    public static final int ivPreview=0x7f0b0150;
    public static final int ivSelect=0x7f0b0151;
    public static final int ivShoBtnPre=0x7f0b0152;
    public static final int ivThemePre=0x7f0b0154;
    public static final int ivTop=0x7f0b0155;
    public static final int ivTopView=0x7f0b0156;
    public static final int iv_close=0x7f0b0157;
    public static final int iv_diagonal_left=0x7f0b0158;
    public static final int iv_diagonal_right=0x7f0b0159;
    public static final int iv_exchange_color=0x7f0b015a;
    public static final int iv_horizontal=0x7f0b015b;
    public static final int iv_selection=0x7f0b015c;
    public static final int iv_vertical=0x7f0b015d;
    public static final int lin_pro=0x7f0b0167;
    public static final int linearLayout5=0x7f0b016b;
    public static final int linearLayout6=0x7f0b016c;
    public static final int llApply=0x7f0b016f;
    public static final int llBgCustomize=0x7f0b0170;
    public static final int llBtnContainer=0x7f0b0171;
    public static final int llComplication=0x7f0b0172;
    public static final int llCustomized=0x7f0b0173;
    public static final int llGradient=0x7f0b0174;
    public static final int llGradientList=0x7f0b0175;
    public static final int llGradientSelector=0x7f0b0176;
    public static final int llHourFormat=0x7f0b0177;
    public static final int llLeftContainer=0x7f0b0178;
    public static final int llMain=0x7f0b0179;
    public static final int llPattern=0x7f0b017a;
    public static final int llPatternList=0x7f0b017b;
    public static final int llPatternSelector=0x7f0b017c;
    public static final int llPurchaseDetail=0x7f0b017d;
    public static final int llRestorePurchase=0x7f0b017e;
    public static final int llRightContainer=0x7f0b017f;
    public static final int llShortcut=0x7f0b0180;
    public static final int llSolid=0x7f0b0181;
    public static final int llSolidColorList=0x7f0b0182;
    public static final int llSolidColorSelector=0x7f0b0183;
    public static final int llTextCustomize=0x7f0b0184;
    public static final int ll_Click_Complication=0x7f0b0185;
    public static final int ll_Click_Shortcut=0x7f0b0186;
    public static final int ll_apply=0x7f0b0187;
    public static final int ll_color=0x7f0b0188;
    public static final int ll_linear=0x7f0b0189;
    public static final int ll_policy=0x7f0b018a;
    public static final int ll_radial=0x7f0b018b;
    public static final int ll_rate=0x7f0b018c;
    public static final int ll_share=0x7f0b018d;
    public static final int logo_maker=0x7f0b018e;
    public static final int lottieAnimationView2=0x7f0b018f;
    public static final int maincard=0x7f0b0193;
    public static final int mcvgradientView=0x7f0b01ad;
    public static final int msg=0x7f0b01b9;
    public static final int preview=0x7f0b0202;
    public static final int rbdirectional=0x7f0b020c;
    public static final int rbradial=0x7f0b020d;
    public static final int rel_bottom_left=0x7f0b0213;
    public static final int rel_bottom_right=0x7f0b0214;
    public static final int rel_top_left=0x7f0b0215;
    public static final int rel_top_leftc=0x7f0b0216;
    public static final int rel_top_right=0x7f0b0217;
    public static final int rel_top_rightc=0x7f0b0218;
    public static final int rg_gradient_type=0x7f0b021c;
    public static final int rvAlpha=0x7f0b0225;
    public static final int rvBgColors=0x7f0b0226;
    public static final int rvColors=0x7f0b0227;
    public static final int rvGradient=0x7f0b0228;
    public static final int rvPattern=0x7f0b0229;
    public static final int rvThemeSelector=0x7f0b022a;
    public static final int sampleHeader=0x7f0b022b;
    public static final int sb_radial_size=0x7f0b022f;
    public static final int scrollView=0x7f0b0235;
    public static final int section1=0x7f0b0250;
    public static final int sendComplication=0x7f0b0256;
    public static final int sendShortcut=0x7f0b0257;
    public static final int textView2=0x7f0b0299;
    public static final int textView2c=0x7f0b029a;
    public static final int textView3=0x7f0b029b;
    public static final int textView3c=0x7f0b029c;
    public static final int textView4=0x7f0b029d;
    public static final int textView5=0x7f0b029e;
    public static final int textView6=0x7f0b029f;
    public static final int text_input_bl=0x7f0b02a0;
    public static final int text_input_br=0x7f0b02a1;
    public static final int text_input_tl=0x7f0b02a5;
    public static final int text_input_tlc=0x7f0b02a6;
    public static final int text_input_tr=0x7f0b02a7;
    public static final int text_input_trc=0x7f0b02a8;
    public static final int title=0x7f0b02b0;
    public static final int toggle_collapse=0x7f0b02b4;
    public static final int toggle_shortcut=0x7f0b02b5;
    public static final int toggle_shortcutc=0x7f0b02b6;
    public static final int toolbar=0x7f0b02b7;
    public static final int toolbarc=0x7f0b02b8;
    public static final int toolbars=0x7f0b02b9;
    public static final int tv_color1=0x7f0b02c5;
    public static final int tv_color2=0x7f0b02c6;
    public static final int tv_navads=0x7f0b02c7;
    public static final int tv_navads_bottom=0x7f0b02c8;
    public static final int txtContinue=0x7f0b02c9;
    public static final int txtDesc=0x7f0b02ca;
    public static final int txtGradientSelector=0x7f0b02cb;
    public static final int txtPatternSelector=0x7f0b02cc;
    public static final int txtPrice=0x7f0b02cd;
    public static final int txtPurchase=0x7f0b02ce;
    public static final int txtSolidColorSelector=0x7f0b02cf;
    public static final int txtTag=0x7f0b02d0;
    public static final int txtTitle=0x7f0b02d1;
    public static final int txtTitleComplication=0x7f0b02d2;
    public static final int txtWatchBg=0x7f0b02d3;
    public static final int txtWatchTime=0x7f0b02d4;
    public static final int txt_apply=0x7f0b02d5;
    public static final int txt_close=0x7f0b02d6;
    public static final int txt_message=0x7f0b02d8;
    public static final int txt_neg=0x7f0b02da;
    public static final int txt_pos=0x7f0b02db;
    public static final int txt_title=0x7f0b02dc;
    public static final int view=0x7f0b02e3;
    public static final int viewGradient=0x7f0b02e4;
    public static final int view_disable=0x7f0b02e5;
    public static final int view_disablec=0x7f0b02e6;
    public static final int viewc=0x7f0b02ed;
    public static final int watchView=0x7f0b02f0;
    public static final int wv_privacy=0x7f0b0310;
    private id() {}
  }

  public static final class layout {
    public static final int activity_crop_image=0x7f0e0020;
    public static final int activity_main=0x7f0e0021;
    public static final int activity_privacy_policy=0x7f0e0022;
    public static final int activity_subscription=0x7f0e0023;
    public static final int activity_tutorial=0x7f0e0024;
    public static final int apply_both_dialog=0x7f0e0028;
    public static final int bg_list_adapter=0x7f0e0029;
    public static final int circleview=0x7f0e002c;
    public static final int color_picker_dialog_view=0x7f0e002d;
    public static final int custom_dialog_new=0x7f0e0031;
    public static final int custom_dialog_new_1=0x7f0e0032;
    public static final int dialog_color_picker=0x7f0e0043;
    public static final int dropdown_menu_popup_item=0x7f0e0047;
    public static final int gradient_adapter_view=0x7f0e004f;
    public static final int info_dialog=0x7f0e0051;
    public static final int loading_dialog=0x7f0e0058;
    public static final int pattern_list_adapter=0x7f0e0095;
    public static final int theme_list_adapter=0x7f0e00b6;
    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f110000;
    public static final int ic_launcher_foreground=0x7f110001;
    public static final int ic_launcher_round=0x7f110002;
    private mipmap() {}
  }

  public static final class raw {
    public static final int page_loading=0x7f130001;
    public static final int premium=0x7f130002;
    private raw() {}
  }

  public static final class string {
    public static final int aaply_only_complication=0x7f140003;
    public static final int aaply_only_shortcut=0x7f140004;
    public static final int aaply_theme_complication=0x7f140005;
    public static final int aaply_theme_shortcut=0x7f140006;
    public static final int app_name=0x7f140024;
    public static final int back_confirm=0x7f140026;
    public static final int camera_and_location_rationale=0x7f14004a;
    public static final int cancel=0x7f14004b;
    public static final int confirm=0x7f140065;
    public static final int diff_theme=0x7f140069;
    public static final int info1=0x7f14007d;
    public static final int restore=0x7f1400f5;
    public static final int restore_purchase=0x7f1400f6;
    public static final int wallpaper_description=0x7f14010c;
    private string() {}
  }

  public static final class style {
    public static final int AlertDialogTheme=0x7f150002;
    public static final int AppTheme=0x7f15000a;
    public static final int BodyTextStyle=0x7f15011b;
    public static final int CommonDialogStyle=0x7f150123;
    public static final int NegativeButtonStyle1=0x7f150141;
    public static final int PopupMenu=0x7f150151;
    public static final int PositiveButtonStyle1=0x7f150152;
    public static final int Theme_AppCompat_Translucent=0x7f150255;
    public static final int Theme_WearGifAnimationDemoV1=0x7f1502a9;
    public static final int TitleTextStyle=0x7f15031b;
    public static final int roundedImageViewRounded=0x7f15049a;
    public static final int splashScreenTheme=0x7f15049b;
    public static final int subscriptionTheme=0x7f15049c;
    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=0x7f170000;
    public static final int data_extraction_rules=0x7f170001;
    private xml() {}
  }
}
