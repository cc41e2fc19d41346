package com.talrera.voicebroadcast;

public final class R {

    public static final class string {
        private string() {}
        public static final int save = 2131755635;
        public static final int save_album = 2131755636;
        public static final int save_exit = 2131755637;
        public static final int save_fail = 2131755638;
        public static final int save_pic = 2131755639;
        public static final int save_success = 2131755640;
        public static final int save_success_value = 2131755641;

        public static final int sendBusiness_date = 2131755643;
        public static final int sendBusiness_gift = 2131755644;
        public static final int setting_key_filter_size = 2131755645;
        public static final int setting_key_filter_time = 2131755646;
        public static final int setting_key_mobile_network_download = 2131755647;
        public static final int setting_key_mobile_network_play = 2131755648;
        public static final int setting_key_sound_effect = 2131755649;
        public static final int settings = 2131755650;
        public static final int settings_zh = 2131755651;
        public static final int share = 2131755652;
        public static final int share_achive = 2131755653;
        public static final int share_feature = 2131755654;
        public static final int share_label = 2131755655;
        public static final int share_oppo = 2131755656;
        public static final int share_record = 2131755657;
        public static final int share_tips = 2131755658;
        public static final int shipped = 2131755659;
        public static final int show_info = 2131755660;
        public static final int sign = 2131755661;
        public static final int sign_in_first = 2131755662;
        public static final int sina_weibo = 2131755663;
        public static final int small_problem = 2131755664;

        public static final int start = 2131755667;
        public static final int start_right_now = 2131755668;

        public static final int str_buy_card = 2131755670;
        public static final int str_chat_send = 2131755671;
        public static final int str_chat_system_msg = 2131755672;
        public static final int str_come_again = 2131755673;
        public static final int str_contribution = 2131755674;
        public static final int str_create_live = 2131755675;
        public static final int str_create_live_des = 2131755676;
        public static final int str_current_contribution_list = 2131755677;
        public static final int str_current_free_pattern = 2131755678;
        public static final int str_current_gift_pattern = 2131755679;
        public static final int str_history_contribution_list = 2131755680;
        public static final int str_input_information = 2131755681;
        public static final int str_integral = 2131755682;
        public static final int str_integral_contribution_list = 2131755683;
        public static final int str_integral_value = 2131755684;
        public static final int str_invite_friend = 2131755685;
        public static final int str_invite_friend_be_reward = 2131755686;
        public static final int str_is_play_again1 = 2131755687;
        public static final int str_is_play_again2 = 2131755688;
        public static final int str_live_line_up_tip = 2131755689;
        public static final int str_live_subscription = 2131755690;
        public static final int str_login_fail_notoken = 2131755691;
        public static final int str_mic_link_model = 2131755692;
        public static final int str_mic_link_setting = 2131755693;
        public static final int str_my_subscription = 2131755694;
        public static final int str_newwelfare_desc = 2131755695;
        public static final int str_pk_give_up_1 = 2131755696;
        public static final int str_pk_give_up_2 = 2131755697;
        public static final int str_pk_success_desc = 2131755698;
        public static final int str_play_again = 2131755699;
        public static final int str_recommend_for_you = 2131755700;
        public static final int str_report = 2131755701;
        public static final int str_share_tips = 2131755702;
        public static final int str_shut_up = 2131755703;
        public static final int str_start_live_fail = 2131755704;
        public static final int str_system_msg_tip = 2131755705;
        public static final int str_time_count_down = 2131755706;
        public static final int str_yfs_all_tip = 2131755707;
        public static final int str_yfs_tip = 2131755708;
        public static final int string_loadging_tips = 2131755709;
        public static final int string_network_error = 2131755710;
        public static final int string_processing_pic = 2131755711;
        public static final int string_request_failed = 2131755712;
        public static final int string_search = 2131755713;
        public static final int string_upload_image_path_failed = 2131755714;
        public static final int submit_max = 2131755715;

        public static final int tab_Invalid = 2131755717;
        public static final int tab_Invalid_2 = 2131755718;
        public static final int tab_do = 2131755719;
        public static final int tab_do_2 = 2131755720;
        public static final int tab_doed = 2131755721;
        public static final int tab_doed_2 = 2131755722;
        public static final int test = 2131755723;

        public static final int title_activity_main2 = 2131755725;
        public static final int title_activity_selection = 2131755726;
        public static final int toggle_player = 2131755727;
        public static final int toggle_ratio = 2131755728;
        public static final int toggle_render = 2131755729;
        public static final int total_catch_count = 2131755730;
        public static final int tracks = 2131755731;
        public static final int ungrasp = 2131755732;
        public static final int unorder = 2131755733;
        public static final int unshipped = 2131755734;
        public static final int use = 2131755735;
        public static final int use_coupon = 2131755736;
        public static final int use_date = 2131755737;
        public static final int use_date_new = 2131755738;
        public static final int user_agreement = 2131755739;
        public static final int user_contacts = 2131755740;
        public static final int v_cache = 2131755741;
        public static final int vdec = 2131755742;
        public static final int vip = 2131755743;
        public static final int vip_end_time = 2131755744;
        public static final int vip_explain_1 = 2131755745;
        public static final int vip_explain_2 = 2131755746;
        public static final int vip_explain_3 = 2131755747;
        public static final int vip_explain_4 = 2131755748;
        public static final int vip_explain_5 = 2131755749;
        public static final int vip_explain_6 = 2131755750;
        public static final int vip_title_1 = 2131755751;
        public static final int vip_title_2 = 2131755752;
        public static final int vip_title_3 = 2131755753;
        public static final int vip_title_4 = 2131755754;
        public static final int vip_title_5 = 2131755755;
        public static final int vip_title_6 = 2131755756;
        public static final int want_to_log = 2131755757;
        public static final int want_to_logout = 2131755758;
        public static final int wawa = 2131755759;
        public static final int wawa_details = 2131755760;
        public static final int wawa_is_coming = 2131755761;
        public static final int wawalist_bianhao = 2131755762;
        public static final int wawalist_count = 2131755763;
        public static final int wawalist_count_name = 2131755764;
        public static final int wawalist_count_name_bi = 2131755765;
        public static final int wawalist_paidui = 2131755766;
        public static final int wawalist_status = 2131755767;
        public static final int wawamain_count = 2131755768;
        public static final int welfare_time = 2131755769;
        public static final int welfare_time_2 = 2131755770;
        public static final int ww_benci = 2131755771;
        public static final int ww_detail_room_empty1 = 2131755772;
        public static final int ww_detail_room_empty2 = 2131755773;
        public static final int ww_paidui_now = 2131755774;
        public static final int ww_paidui_now_2 = 2131755775;
        public static final int ww_revive = 2131755776;
        public static final int ww_room_people = 2131755777;
        public static final int ww_weixiu_tip = 2131755778;
        public static final int ww_yue = 2131755779;
        public static final int ww_yue_reds = 2131755780;
        public static final int wx_number = 2131755781;
        public static final int wx_pay = 2131755782;
        public static final int wx_public_number = 2131755783;
        public static final int xieyi = 2131755784;
        public static final int xinren_changwan = 2131755785;
        public static final int xinren_charge = 2131755786;
        public static final int xinren_free = 2131755787;
        public static final int young_charge = 2131755788;
        public static final int young_mode_change = 2131755789;
        public static final int young_mode_content = 2131755790;
        public static final int young_mode_content2 = 2131755791;
        public static final int young_mode_title = 2131755792;
        public static final int yuyue = 2131755793;
    }

    public static final class style {
        private style() {}
        public static final int ActionBar = 2131820544;
        public static final int ActionButton = 2131820545;
        public static final int ActionTabTextStyle = 2131820546;
        public static final int ActionTabTextStyle_Small = 2131820547;
        public static final int ActionTabTextStyle_Small_Normal = 2131820548;
        public static final int ActionText = 2131820549;
        public static final int ActionText_Right = 2131820550;

        public static final int Animation_TopDown = 2131820559;
        public static final int AnnounceFrame = 2131820560;
        public static final int AnnounceIcon = 2131820561;
        public static final int AnnounceText = 2131820562;

        public static final int AppTheme = 2131820564;
        public static final int AudienceImage = 2131820565;

        public static final int BottomSheetsStyle = 2131820829;
        public static final int CardBackground = 2131820830;

        public static final int CloseObvious = 2131820834;
        public static final int CloseWeak = 2131820835;
        public static final int CloseWeak2 = 2131820836;
        public static final int CloseWeak3 = 2131820837;
        public static final int ColorTranslucentTheme = 2131820838;
        public static final int CompatDialog = 2131820839;
        public static final int CompatDialog_NotDim = 2131820840;
        public static final int CompatDialog_TopAnimate = 2131820841;
        public static final int CompatTheme = 2131820842;
        public static final int CompatTheme1 = 2131820847;

        public static final int CompatTheme_Appbar = 2131820843;
        public static final int CompatTheme_Base = 2131820844;
        public static final int CompatTheme_Dark = 2131820845;
        public static final int CompatTheme_Transparent = 2131820846;
        public static final int CustomButton = 2131820848;
        public static final int CustomLeftButton = 2131820849;
        public static final int CustomOneButton = 2131820850;
        public static final int CustomProgressDialog = 2131820851;
        public static final int CustomProgressJsDialog = 2131820852;
        public static final int CustomRightButton = 2131820853;

        public static final int DialogActivityStyle = 2131820854;
        public static final int DialogNegtive = 2131820855;
        public static final int DialogPositive = 2131820856;
        public static final int DialogStyle = 2131820857;
        public static final int DialogStyleDownToTop = 2131820858;
        public static final int DropDownListStyle = 2131820859;
        public static final int EditTextAppearance = 2131820860;

        public static final int EvalRatingBar = 2131820862;
        public static final int InviteCode = 2131820863;

        public static final int LightBarText = 2131820865;
        public static final int MactionStyle = 2131820866;
        public static final int MactionTheme = 2131820867;
        public static final int MactivityAnim = 2131820868;
        public static final int MarrowStyle = 2131820869;
        public static final int MatchConsHeight = 2131820870;
        public static final int MatchConsWidth = 2131820871;
        public static final int MatchConstraint = 2131820872;
        public static final int MatchParent = 2131820873;

        public static final int MbarButton = 2131820893;
        public static final int MswitchStyle = 2131820894;
        public static final int MtabStyle = 2131820895;
        public static final int MtabStyle_Large = 2131820896;
        public static final int MtextView = 2131820897;
        public static final int Mtextpearance = 2131820898;
        public static final int MyDialog = 2131820899;
        public static final int MyDialog_bottom_up = 2131820900;
        public static final int NavigationButton = 2131820901;

        public static final int PayBottomDialog = 2131820903;
        public static final int PayInOutAnimation = 2131820904;

        public static final int QrcodeLogo = 2131820926;

        public static final int ShadowStyle = 2131820944;

        public static final int ShapeTextButton = 2131820995;

        public static final int StripButton = 2131820997;
        public static final int StripButton_Small = 2131820998;
        public static final int SuccessLeftButton = 2131820999;
        public static final int SuccessRightButton = 2131821000;

        public static final int TextTypeface = 2131821137;
        public static final int TextView = 2131821138;
        public static final int TextView_Feature = 2131821139;
        public static final int TextView_Gray = 2131821140;
        public static final int TextView_Gray_S = 2131821141;
        public static final int TextView_L = 2131821142;
        public static final int TextView_S = 2131821143;
        public static final int TextView_SubGray = 2131821144;
        public static final int TextView_SubGray_S = 2131821145;
        public static final int TextView_XS = 2131821146;

        public static final int TitleTextStyle = 2131821348;
        public static final int ToolbarOverlay = 2131821349;

        public static final int ToolbarStyle = 2131821350;
        public static final int ToolbarStyle_Coin = 2131821351;
        public static final int ToolbarStyle_Live = 2131821352;
        public static final int ToolbarStyle_None = 2131821353;

        public static final int ToolbarStyle_Persons = 2131821354;
        public static final int ToolbarStyle_Trans = 2131821355;

        public static final int WidthFill = 2131821705;
        public static final int WidthFill_Linear = 2131821706;
        public static final int WrapContent = 2131821707;
        public static final int agreementContentStyle = 2131821708;
        public static final int agreementTitleStyle = 2131821709;
        public static final int alert_dialog = 2131821710;

        public static final int circleImageStyle = 2131821711;
        public static final int common_field_split = 2131821712;
        public static final int cp_Animation = 2131821713;
        public static final int cp_AnimationActivity = 2131821714;
        public static final int dialogTextStyle = 2131821715;

        public static final int dialog_animation = 2131821716;
        public static final int dialog_blue_button = 2131821717;

        public static final int filletImageStyle = 2131821719;
        public static final int filletImageStyle12 = 2131821720;
        public static final int filletImageStyle5 = 2131821721;
        public static final int fit_status_bar_ui_style = 2131821722;
        public static final int fit_status_bar_ui_style_AppBarOverlay = 2131821723;
        public static final int fit_status_bar_ui_style_PopupOverlay = 2131821724;
        public static final int fit_status_bar_ui_style_live = 2131821725;
        public static final int ll_item = 2131821726;

        public static final int menuCircleIconStyle = 2131821728;
        public static final int menuTextDefaultStyle = 2131821729;
        public static final int settleButton = 2131821730;
        public static final int text_wrap_15sp_30 = 2131821731;
        public static final int tv_left = 2131821732;
        public static final int tv_right = 2131821733;
    }


    public static final class xml {
        private xml() {}
        public static final int filepaths = 2131951616;
    }


    public static final class styleable {
        private styleable() {}
        public static final int[] AnnounceView = { 2130969213 };
        public static final int AnnounceView_layout = 0;
        public static final int[] AutoToolbar = { 2130968615 };
        public static final int AutoToolbar_addStatusHeight = 0;

        public static final int[] CircleBox = { 2130968644, 2130969012, 2130969775, 2130969776 };
        public static final int CircleBox_backgroundColor = 0;
        public static final int CircleBox_fillColor = 1;
        public static final int CircleBox_strokeColor = 2;
        public static final int CircleBox_strokeWidth = 3;
        public static final int[] CircleClock = { 16842901, 16842904, 2130968770, 2130969476, 2130969650, 2130969978 };
        public static final int CircleClock_android_textColor = 1;
        public static final int CircleClock_android_textSize = 0;
        public static final int CircleClock_circleBackgroundColor = 2;
        public static final int CircleClock_outlineColor = 3;
        public static final int CircleClock_showSecond = 4;
        public static final int CircleClock_unitSize = 5;
        public static final int[] CircleImageView = { 2130968682, 2130968683, 2130968779, 2130968780, 2130968781, 2130968782 };
        public static final int CircleImageView_border_color = 0;
        public static final int CircleImageView_border_width = 1;
        public static final int CircleImageView_civ_border_color = 2;
        public static final int CircleImageView_civ_border_overlay = 3;
        public static final int CircleImageView_civ_border_width = 4;
        public static final int CircleImageView_civ_fill_color = 5;
        public static final int[] ComposeTextView = { 2130968809, 2130969164, 2130969298, 2130969299, 2130969300, 2130969550, 2130969551, 2130969552 };
        public static final int ComposeTextView_color = 0;
        public static final int ComposeTextView_innerGap = 1;
        public static final int ComposeTextView_leftBold = 2;
        public static final int ComposeTextView_leftSize = 3;
        public static final int ComposeTextView_leftText = 4;
        public static final int ComposeTextView_rightBold = 5;
        public static final int ComposeTextView_rightSize = 6;
        public static final int ComposeTextView_rightText = 7;
        public static final int[] CusImageView = { 2130969203, 2130969204 };
        public static final int CusImageView_ivRaduis = 0;
        public static final int CusImageView_ivShape = 1;
        public static final int[] DecorCircleView = { 2130968912 };
        public static final int DecorCircleView_cvWidth = 0;

        public static final int[] ExpandTextView = { 16842901, 16842904, 2130969395 };
        public static final int ExpandTextView_android_textColor = 1;
        public static final int ExpandTextView_android_textSize = 0;
        public static final int ExpandTextView_maxTextLines = 2;

        public static final int[] FrameAnimiImage = { 16843159, 2130969017, 2130969018, 2130969019 };
        public static final int FrameAnimiImage_android_oneshot = 0;
        public static final int FrameAnimiImage_fivDrawables = 1;
        public static final int FrameAnimiImage_fivDuration = 2;
        public static final int FrameAnimiImage_fivInterval = 3;
        public static final int[] GifHeader = { 16843161, 2130969171 };
        public static final int GifHeader_android_drawable = 0;
        public static final int GifHeader_isShowZhuazi = 1;
        public static final int[] OverShapeImage = {2130969202, 2130969203, 2130969204};
        public static final int OverShapeImage_ivColor = 0;
        public static final int OverShapeImage_ivRaduis = 1;
        public static final int OverShapeImage_ivShape = 2;

        public static final int[] PwdEditText = { 2130968642, 2130968740, 2130968769, 2130968917, 2130969170, 2130969172, 2130969576, 2130969673, 2130969776, 2130969883, 2130969896, 2130969902, 2130969992 };
        public static final int PwdEditText_backColor = 0;
        public static final int PwdEditText_checkedColor = 1;
        public static final int PwdEditText_circle = 2;
        public static final int PwdEditText_defaultColor = 3;
        public static final int PwdEditText_isPwd = 4;
        public static final int PwdEditText_isWaitInput = 5;
        public static final int PwdEditText_round = 6;
        public static final int PwdEditText_space = 7;
        public static final int PwdEditText_strokeWidth = 8;
        public static final int PwdEditText_textColor = 9;
        public static final int PwdEditText_textLength = 10;
        public static final int PwdEditText_textSize = 11;
        public static final int PwdEditText_waitInputColor = 12;
        public static final int[] PxBlurringView = { 2130968677, 2130968936, 2130969479 };
        public static final int PxBlurringView_blurRadius = 0;
        public static final int PxBlurringView_downsampleFactor = 1;
        public static final int PxBlurringView_overlayColor = 2;
        public static final int[] RadiusCardView = { 2130968687, 2130968689, 2130969954, 2130969955 };
        public static final int RadiusCardView_bottomLeftRadius = 0;
        public static final int RadiusCardView_bottomRightRadius = 1;
        public static final int RadiusCardView_topLeftRadius = 2;
        public static final int RadiusCardView_topRightRadius = 3;

        public static final int[] RedPacket = { 2130969578, 2130969579, 2130969580, 2130969581 };
        public static final int RedPacket_rpCount = 0;
        public static final int RedPacket_rpMaxSize = 1;
        public static final int RedPacket_rpMinSize = 2;
        public static final int RedPacket_rpSpeed = 3;
        public static final int[] RefreshLottieHeader = { 2130969011, 2130969154 };
        public static final int RefreshLottieHeader_fileName = 0;
        public static final int RefreshLottieHeader_images = 1;
        public static final int[] Rotate3dAnimation = { 2130969065, 2130969505, 2130969506, 2130969574, 2130969944 };
        public static final int Rotate3dAnimation_fromDeg = 0;
        public static final int Rotate3dAnimation_pivotX = 1;
        public static final int Rotate3dAnimation_pivotY = 2;
        public static final int Rotate3dAnimation_rollType = 3;
        public static final int Rotate3dAnimation_toDeg = 4;
        public static final int[] RoundTextView = { 2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599 };
        public static final int RoundTextView_rtvBgColor = 0;
        public static final int RoundTextView_rtvBorderColor = 1;
        public static final int RoundTextView_rtvBorderWidth = 2;
        public static final int RoundTextView_rtvFilletAll = 3;
        public static final int RoundTextView_rtvFilletBottom_left = 4;
        public static final int RoundTextView_rtvFilletBottom_right = 5;
        public static final int RoundTextView_rtvFilletTop_left = 6;
        public static final int RoundTextView_rtvFilletTop_right = 7;
        public static final int RoundTextView_rtvGradient_angle = 8;
        public static final int RoundTextView_rtvGradient_end = 9;
        public static final int RoundTextView_rtvGradient_start = 10;
        public static final int RoundTextView_rtvSupportType = 11;
        public static final int[] ScalableVideoView = { 2130969601 };
        public static final int ScalableVideoView_scalableType = 0;
        public static final int[] SeekBarSelectPeopleView = { 2130969611, 2130969612, 2130969613, 2130969614, 2130969615, 2130969616, 2130969617, 2130969618, 2130969619 };
        public static final int SeekBarSelectPeopleView_seek_max = 0;
        public static final int SeekBarSelectPeopleView_seek_min = 1;
        public static final int SeekBarSelectPeopleView_seek_progress_bg = 2;
        public static final int SeekBarSelectPeopleView_seek_step = 3;
        public static final int SeekBarSelectPeopleView_seek_text_select_color = 4;
        public static final int SeekBarSelectPeopleView_seek_text_select_size = 5;
        public static final int SeekBarSelectPeopleView_seek_text_size = 6;
        public static final int SeekBarSelectPeopleView_seek_text_unselect_color = 7;
        public static final int SeekBarSelectPeopleView_seek_thumb_bg = 8;
        public static final int[] ShapeText = { 2130969013, 2130969796, 2130969797, 2130969799, 2130969800, 2130969801, 2130969802 };
        public static final int ShapeText_fillType = 0;
        public static final int ShapeText_svColor = 1;
        public static final int ShapeText_svGradient = 2;
        public static final int ShapeText_svRaduis = 3;
        public static final int ShapeText_svShape = 4;
        public static final int ShapeText_svSolidColor = 5;
        public static final int ShapeText_svStroke = 6;
        public static final int[] ShapeView = { 2130969013, 2130969796, 2130969797, 2130969798, 2130969799, 2130969800, 2130969802 };
        public static final int ShapeView_fillType = 0;
        public static final int ShapeView_svColor = 1;
        public static final int ShapeView_svGradient = 2;
        public static final int ShapeView_svGradientDirection = 3;
        public static final int ShapeView_svRaduis = 4;
        public static final int ShapeView_svShape = 5;
        public static final int ShapeView_svStroke = 6;
        public static final int[] SpecRectView = { 2130969067, 2130969068, 2130969759, 2130969765 };
        public static final int SpecRectView_gapCenter = 0;
        public static final int SpecRectView_gapRight = 1;
        public static final int SpecRectView_starLeft = 2;
        public static final int SpecRectView_startRight = 3;
        public static final int[] StrokeTextView = { 2130968678 };
        public static final int StrokeTextView_borderColor = 0;

        public static final int[] TimerButton = { 2130968887, 2130969014, 2130969403, 2130969925 };
        public static final int TimerButton_countDownInterval = 0;
        public static final int TimerButton_finishString = 1;
        public static final int TimerButton_millisInFuture = 2;
        public static final int TimerButton_tickString = 3;
        public static final int[] circleProgressBar = { 2130968675, 2130968772, 2130969016, 2130969609 };
        public static final int circleProgressBar_betaAngle = 0;
        public static final int circleProgressBar_circleWidth = 1;
        public static final int circleProgressBar_firstColor = 2;
        public static final int circleProgressBar_secondColor = 3;
    }
}
