package com.talrera.voicebroadcast;

public final class R {

    public static final class id {
        public static final int viewpager=0x7f090879;
        public static final int vip_frame=0x7f09087a;



        public static final int vp=0x7f09087d;

        public static final int vp_coupon=0x7f09087e;

        public static final int vp_dolls=0x7f09087f;

        public static final int vp_recommend=0x7f090880;
        public static final int wawa_name=0x7f090881;
        public static final int wawa_up=0x7f090882;



        public static final int webView=0x7f090883;


        public static final int web_view=0x7f090884;
        public static final int welfare_center=0x7f090887;


        public static final int welfareview=0x7f090888;
        public static final int ww_ww_anniu_xuankuan=0x7f09088f;


        public static final int ww_zhibojian_liheji_tanchuang_xuanta=0x7f090890;
        public static final int ww_zhibojian_xuankuan_peitu_1=0x7f090891;




        public static final int wx=0x7f090892;
        public static final int wx_line=0x7f090893;

        public static final int x=0x7f090894;






        public static final int xinxin=0x7f090897;
        public static final int y=0x7f090898;

        public static final int z=0x7f090899;





        public static final int zfb=0x7f09089b;




        private id() {}
    }

    public static final class layout {
        public static final int ac_about=0x7f0c001c;



        public static final int ac_act_item=0x7f0c001d;
        public static final int ac_actcenter=0x7f0c001e;
        public static final int ac_ads_baner=0x7f0c001f;
        public static final int ac_change_goods=0x7f0c0020;


        public static final int ac_change_goods_item=0x7f0c0021;
        public static final int ac_close_young_model=0x7f0c0022;
        public static final int ac_commit_order=0x7f0c0023;
        public static final int ac_commit_order_header=0x7f0c0024;
        public static final int ac_convert_second=0x7f0c0025;



        public static final int ac_convert_second_head=0x7f0c0026;
        public static final int ac_empty=0x7f0c0027;
        public static final int ac_exchange_record=0x7f0c0028;


        public static final int ac_exchange_search=0x7f0c0029;
        public static final int ac_home=0x7f0c002a;

        public static final int ac_large_appeal_pic=0x7f0c002b;
        public static final int ac_large_pic=0x7f0c002c;
        public static final int ac_large_video=0x7f0c002d;
        public static final int ac_link_dolls_order=0x7f0c002e;
        public static final int ac_live_broadcast_list=0x7f0c002f;
        public static final int ac_log_off=0x7f0c0030;
        public static final int ac_login_new=0x7f0c0031;


        public static final int ac_main_empty_view=0x7f0c0032;
        public static final int ac_main_item_iv=0x7f0c0033;
        public static final int ac_main_item_iv_ads=0x7f0c0034;
        public static final int ac_new_area=0x7f0c0035;



        public static final int ac_nick=0x7f0c0036;



        public static final int ac_order_addr_management=0x7f0c0037;
        public static final int ac_person_avatar=0x7f0c0038;
        public static final int ac_personal_info=0x7f0c0039;
        public static final int ac_persons_organize=0x7f0c003a;
        public static final int ac_phone_login=0x7f0c003b;
        public static final int ac_receive_info=0x7f0c003c;
        public static final int ac_report=0x7f0c003d;
        public static final int ac_report_record=0x7f0c003e;

        public static final int ac_search=0x7f0c003f;
        public static final int ac_setting_young_model=0x7f0c0040;
        public static final int ac_share_video=0x7f0c0041;
        public static final int ac_simple_frg=0x7f0c0042;
        public static final int ac_task=0x7f0c0043;


        public static final int ac_task_item_iv=0x7f0c0044;
        public static final int ac_title_indicator=0x7f0c0045;
        public static final int ac_user_agreement=0x7f0c0046;
        public static final int ac_user_doll_empty=0x7f0c0047;
        public static final int ac_user_dolls=0x7f0c0048;
        public static final int ac_wawa_detail=0x7f0c0049;
        public static final int ac_wawa_pk_room=0x7f0c004a;
        public static final int ac_wawa_room=0x7f0c004b;
        public static final int ac_wawalist=0x7f0c004c;
        public static final int ac_wawalist_head=0x7f0c004d;
        public static final int ac_wawalist_item=0x7f0c004e;
        public static final int ac_webview=0x7f0c004f;
        public static final int ac_young_model_password=0x7f0c0050;
        public static final int act_appeal=0x7f0c0051;
        public static final int act_convert_credit=0x7f0c0052;
        public static final int act_dolls_order=0x7f0c0053;
        public static final int act_exchange_goods=0x7f0c0054;



        public static final int act_expired_doll=0x7f0c0055;
        public static final int act_invite_invite=0x7f0c0056;
        public static final int act_invite_share=0x7f0c0057;
        public static final int act_invited_guys=0x7f0c0058;
        public static final int act_live_detail=0x7f0c0059;
        public static final int act_logistics=0x7f0c005a;
        public static final int act_message=0x7f0c005b;
        public static final int act_msg_center=0x7f0c005c;
        public static final int act_pay_agent=0x7f0c005d;
        public static final int act_pay_agent_record=0x7f0c005e;
        public static final int activity_after_sales=0x7f0c005f;
        public static final int activity_appeal_record=0x7f0c0060;
        public static final int activity_apply_alter_sales=0x7f0c0061;
        public static final int activity_bills=0x7f0c0062;


        public static final int activity_browse_record=0x7f0c0063;
        public static final int activity_buy=0x7f0c0064;
        public static final int activity_collection=0x7f0c0065;
        public static final int activity_coupon=0x7f0c0066;
        public static final int activity_dolls_selector=0x7f0c0067;




        public static final int activity_input_invitation_code=0x7f0c0069;



        public static final int activity_interaction_appeal=0x7f0c006a;
        public static final int activity_interaction_record=0x7f0c006b;




        public static final int activity_main=0x7f0c006e;



        public static final int activity_oppo_push=0x7f0c0070;
        public static final int activity_order=0x7f0c0071;
        public static final int activity_persons_play_room=0x7f0c0072;
        public static final int activity_pk_play_organize=0x7f0c0073;
        public static final int activity_pk_play_room=0x7f0c0074;




        public static final int activity_question=0x7f0c0076;
        public static final int activity_search_doll=0x7f0c0077;
        public static final int activity_settings=0x7f0c0078;
        public static final int activity_special_topic=0x7f0c0079;
        public static final int activity_task_home=0x7f0c007a;
        public static final int activity_vip=0x7f0c007b;
        public static final int activity_wawaroom_guide=0x7f0c007c;



        public static final int activity_welcome=0x7f0c007e;
        public static final int activity_wxpublic_num=0x7f0c007f;
        public static final int address_kind=0x7f0c0080;
        public static final int agroa_catch=0x7f0c0081;



        public static final int base_waiting_progress_toast=0x7f0c0082;

        public static final int buy_purchase_dialog=0x7f0c0084;
        public static final int catch_record_item=0x7f0c0085;
        public static final int change_dolls_dialog_item=0x7f0c0086;
        public static final int choose_express=0x7f0c0088;
        public static final int choose_express_item=0x7f0c0089;


        public static final int cn_convert=0x7f0c008a;
        public static final int cn_dolls_detail=0x7f0c008b;


        public static final int compose_text=0x7f0c008c;
        public static final int detail_item=0x7f0c009d;


        public static final int dialog_activity_tips=0x7f0c009e;
        public static final int dialog_add_wx_welfare=0x7f0c009f;
        public static final int dialog_addr=0x7f0c00a0;
        public static final int dialog_alipay_tips=0x7f0c00a1;
        public static final int dialog_anchor_close=0x7f0c00a2;
        public static final int dialog_appeal=0x7f0c00a3;
        public static final int dialog_award_preview=0x7f0c00a4;
        public static final int dialog_back_gift=0x7f0c00a5;
        public static final int dialog_baji_begin=0x7f0c00a6;
        public static final int dialog_baji_over_time=0x7f0c00a7;
        public static final int dialog_baji_query=0x7f0c00a8;
        public static final int dialog_baji_success=0x7f0c00a9;
        public static final int dialog_buy_limit=0x7f0c00aa;
        public static final int dialog_cancel_game_share=0x7f0c00ab;
        public static final int dialog_cancel_order=0x7f0c00ac;
        public static final int dialog_card_group=0x7f0c00ad;
        public static final int dialog_catch_fail=0x7f0c00ae;
        public static final int dialog_catch_more_people_fail=0x7f0c00af;
        public static final int dialog_catch_more_people_success=0x7f0c00b0;
        public static final int dialog_catch_pk_fail=0x7f0c00b1;




        public static final int dialog_catch_pk_success=0x7f0c00b2;
        public static final int dialog_catch_success=0x7f0c00b3;
        public static final int dialog_change_big=0x7f0c00b4;
        public static final int dialog_change_dolls=0x7f0c00b5;
        public static final int dialog_change_dolls_new=0x7f0c00b6;
        public static final int dialog_check_detail_pk=0x7f0c00b7;
        public static final int dialog_choice_pay=0x7f0c00b8;
        public static final int dialog_clean_msg=0x7f0c00b9;
        public static final int dialog_coin_not_enough=0x7f0c00ba;
        public static final int dialog_coupon=0x7f0c00bb;
        public static final int dialog_create_room=0x7f0c00bc;
        public static final int dialog_discount_rule=0x7f0c00bd;
        public static final int dialog_doll_details_wanfa=0x7f0c00be;
        public static final int dialog_dolls_catch=0x7f0c00bf;
        public static final int dialog_dolls_detai_v2=0x7f0c00c0;
        public static final int dialog_dolls_detail=0x7f0c00c1;
        public static final int dialog_dolls_detail_pk=0x7f0c00c2;
        public static final int dialog_evidentiary_report=0x7f0c00c3;


        public static final int dialog_exit=0x7f0c00c4;
        public static final int dialog_express_info=0x7f0c00c5;
        public static final int dialog_fanshang=0x7f0c00c6;
        public static final int dialog_free_item=0x7f0c00c7;
        public static final int dialog_free_play=0x7f0c00c8;
        public static final int dialog_get_coin=0x7f0c00c9;
        public static final int dialog_get_coupon=0x7f0c00ca;
        public static final int dialog_get_task_gift=0x7f0c00cb;

        public static final int dialog_gift_detail=0x7f0c00cc;
        public static final int dialog_gift_item=0x7f0c00cd;
        public static final int dialog_give_doll_coin=0x7f0c00ce;
        public static final int dialog_give_gift=0x7f0c00cf;
        public static final int dialog_guide=0x7f0c00d0;



        public static final int dialog_home_exit_purchase=0x7f0c00d1;
        public static final int dialog_idle_recommend=0x7f0c00d2;
        public static final int dialog_invite_play_coin_enough=0x7f0c00d3;
        public static final int dialog_invite_play_not_enough=0x7f0c00d4;
        public static final int dialog_join_group=0x7f0c00d5;
        public static final int dialog_leave_room=0x7f0c00d6;
        public static final int dialog_live_chat=0x7f0c00d7;


        public static final int dialog_live_play_show=0x7f0c00d8;
        public static final int dialog_live_read=0x7f0c00d9;
        public static final int dialog_login_activity=0x7f0c00da;
        public static final int dialog_login_activity_pager=0x7f0c00db;
        public static final int dialog_login_award=0x7f0c00dc;
        public static final int dialog_login_share=0x7f0c00dd;
        public static final int dialog_main_sign=0x7f0c00de;
        public static final int dialog_more=0x7f0c00df;
        public static final int dialog_msg=0x7f0c00e0;
        public static final int dialog_msg2=0x7f0c00e1;
        public static final int dialog_new_area_finish=0x7f0c00e2;
        public static final int dialog_new_register_pay_success=0x7f0c00e3;
        public static final int dialog_new_user_exit=0x7f0c00e4;


        public static final int dialog_notification=0x7f0c00e6;
        public static final int dialog_one_give_coupon=0x7f0c00e7;
        public static final int dialog_online_box=0x7f0c00e8;
        public static final int dialog_order_after_sale=0x7f0c00e9;
        public static final int dialog_order_modify_addr=0x7f0c00ea;
        public static final int dialog_participant_pay=0x7f0c00eb;
        public static final int dialog_pay_coin=0x7f0c00ec;
        public static final int dialog_pay_postage=0x7f0c00ed;
        public static final int dialog_person_avavtar=0x7f0c00ee;
        public static final int dialog_pk_give_up=0x7f0c00ef;
        public static final int dialog_pk_next_user=0x7f0c00f0;
        public static final int dialog_pk_select_reward=0x7f0c00f1;


        public static final int dialog_play_guide=0x7f0c00f2;
        public static final int dialog_postage_charge_success=0x7f0c00f3;
        public static final int dialog_pre_choose=0x7f0c00f4;


        public static final int dialog_qiangguang=0x7f0c00f6;
        public static final int dialog_recharging=0x7f0c00f7;
        public static final int dialog_recommend=0x7f0c00f8;
        public static final int dialog_register_award=0x7f0c00f9;
        public static final int dialog_register_purchase=0x7f0c00fa;
        public static final int dialog_report_question=0x7f0c00fb;
        public static final int dialog_report_tip=0x7f0c00fc;

        public static final int dialog_room_window=0x7f0c00fd;

        public static final int dialog_rule=0x7f0c00fe;


        public static final int dialog_selector_coupon=0x7f0c00ff;
        public static final int dialog_send_coupon=0x7f0c0100;
        public static final int dialog_settle_doll=0x7f0c0101;
        public static final int dialog_share=0x7f0c0102;
        public static final int dialog_share_tips=0x7f0c0103;

        public static final int dialog_success_fail_by_red=0x7f0c0104;
        public static final int dialog_successful_team_start=0x7f0c0105;
        public static final int dialog_t_welfare=0x7f0c0106;
        public static final int dialog_title_msg_msg=0x7f0c0107;

        public static final int dialog_tow_free_shipping_charge=0x7f0c0109;

        public static final int dialog_update=0x7f0c010a;
        public static final int dialog_user_register=0x7f0c010b;
        public static final int dialog_user_register_1=0x7f0c010c;
        public static final int dialog_wawa_list=0x7f0c010d;
        public static final int dialog_wawa_rule=0x7f0c010e;
        public static final int dialog_welfare=0x7f0c010f;
        public static final int dialog_ww_trun_you=0x7f0c0110;
        public static final int dialog_wx_disacount=0x7f0c0111;
        public static final int dialog_xieyi=0x7f0c0112;
        public static final int dialog_youth_mode=0x7f0c0113;
        public static final int dialog_yuyue_new=0x7f0c0114;
        public static final int doll_fragment_by_live=0x7f0c0115;




        public static final int doll_fragment_by_live_item=0x7f0c0116;
        public static final int empty_common_default=0x7f0c0118;
        public static final int empty_default=0x7f0c0119;
        public static final int empty_not_net_404=0x7f0c011a;
        public static final int fetch_coupon=0x7f0c011d;
        public static final int float_red_window=0x7f0c011e;



        public static final int footer_commit_order=0x7f0c011f;
        public static final int fr_audience_item_agroa=0x7f0c0120;
        public static final int fr_bills_head=0x7f0c0121;


        public static final int fr_buy_coin=0x7f0c0122;
        public static final int fr_catch_layout=0x7f0c0123;
        public static final int fr_convert_center=0x7f0c0124;
        public static final int fr_convert_child=0x7f0c0125;
        public static final int fr_convert_main=0x7f0c0126;





        public static final int fr_custome_indicator=0x7f0c0127;
        public static final int fr_custome_indicator_doll=0x7f0c0128;
        public static final int fr_detail_head=0x7f0c0129;
        public static final int fr_dolls_head=0x7f0c012a;
        public static final int fr_dolls_recommend=0x7f0c012b;
        public static final int fr_fanshang_animation=0x7f0c012c;
        public static final int fr_fanshang_explain=0x7f0c012d;
        public static final int fr_item_ad=0x7f0c012e;
        public static final int fr_main_wawa=0x7f0c012f;
        public static final int fr_mainwawa_item=0x7f0c0130;



        public static final int fr_my_info_v2=0x7f0c0131;
        public static final int fr_new_dolls_detail=0x7f0c0132;
        public static final int fr_new_dolls_tab=0x7f0c0133;
        public static final int fr_online_box=0x7f0c0134;
        public static final int fr_permission_float=0x7f0c0135;

        public static final int fr_sc_record=0x7f0c0136;
        public static final int fr_select=0x7f0c0137;
        public static final int fr_shangchi=0x7f0c0138;
        public static final int fr_showbox=0x7f0c0139;
        public static final int fr_showbox_item=0x7f0c013a;
        public static final int fr_sort=0x7f0c013b;
        public static final int fr_task=0x7f0c013c;


        public static final int fr_task_everyday_item=0x7f0c013d;
        public static final int fr_task_welfare_item=0x7f0c013e;
        public static final int fr_user_dolls=0x7f0c013f;
        public static final int fr_user_know=0x7f0c0140;


        public static final int fr_wawa_agroa2=0x7f0c0141;
        public static final int fr_wawa_agroa3=0x7f0c0142;
        public static final int fr_wawa_bottom1=0x7f0c0143;
        public static final int fr_wawa_bottom2=0x7f0c0144;
        public static final int fr_wawa_pk_bottom1=0x7f0c0145;
        public static final int fr_wawa_pk_bottom2=0x7f0c0146;
        public static final int fr_wawa_pk_room=0x7f0c0147;
        public static final int fr_wawa_room_v2=0x7f0c0148;
        public static final int fr_ww_audience_item=0x7f0c0149;
        public static final int fr_ww_chat_item=0x7f0c014a;
        public static final int frag_after_play=0x7f0c014b;
        public static final int frag_caught_doll=0x7f0c014c;
        public static final int frag_doll_preview=0x7f0c014d;

        public static final int frag_enter_ank=0x7f0c014e;




        public static final int frag_float_doll_notice=0x7f0c014f;
        public static final int frag_float_doll_notice_exchange=0x7f0c0150;
        public static final int frag_float_exchange_notice=0x7f0c0151;
        public static final int frag_grab_doll=0x7f0c0152;




        public static final int frag_list=0x7f0c0153;
        public static final int frag_list_doll=0x7f0c0154;
        public static final int frag_my_doll=0x7f0c0155;
        public static final int frag_order_list_2=0x7f0c0156;
        public static final int frag_pay_gold_chat=0x7f0c0157;
        public static final int frag_pay_red_chat=0x7f0c0158;
        public static final int frag_red_packet=0x7f0c0159;
        public static final int frag_redpack_rain=0x7f0c015a;
        public static final int frag_seckill=0x7f0c015b;
        public static final int fragment_coupon=0x7f0c015c;
        public static final int fragment_dolls_catch_record=0x7f0c015d;
        public static final int fragment_dolls_details=0x7f0c015e;
        public static final int fragment_dolls_ranking_list=0x7f0c015f;
        public static final int fragment_dolls_tab=0x7f0c0160;
        public static final int fragment_dolls_wan_fa_details=0x7f0c0161;
        public static final int fragment_together_play=0x7f0c0162;
        public static final int frament_pk_catch=0x7f0c0163;
        public static final int gift_list_dialog=0x7f0c0164;
        public static final int gift_list_dialog_item=0x7f0c0165;
        public static final int guide_1=0x7f0c0166;
        public static final int guide_2=0x7f0c0167;
        public static final int guide_3=0x7f0c0168;
        public static final int guide_dialog=0x7f0c0169;




        public static final int guide_msg=0x7f0c016a;
        public static final int head_doll=0x7f0c016b;
        public static final int home_kind=0x7f0c016c;
        public static final int home_tab=0x7f0c016d;
        public static final int home_tab_new=0x7f0c016e;
        public static final int invite_award_new=0x7f0c0170;
        public static final int invite_code=0x7f0c0171;
        public static final int invite_reward_dialog=0x7f0c0172;
        public static final int invited_item=0x7f0c0173;
        public static final int item_agora_player=0x7f0c0174;
        public static final int item_alter_sales=0x7f0c0175;
        public static final int item_appeal_record=0x7f0c0176;

        public static final int item_audience_list=0x7f0c0177;
        public static final int item_avatar=0x7f0c0178;
        public static final int item_back_gigft=0x7f0c0179;
        public static final int item_bills=0x7f0c017a;
        public static final int item_bills_2=0x7f0c017b;
        public static final int item_box_buy=0x7f0c017c;
        public static final int item_box_list=0x7f0c017d;
        public static final int item_browse_head_day=0x7f0c017e;
        public static final int item_browse_record=0x7f0c017f;
        public static final int item_buy_card=0x7f0c0180;
        public static final int item_buy_coin=0x7f0c0181;
        public static final int item_buy_coin_act=0x7f0c0182;
        public static final int item_change_big=0x7f0c0183;



        public static final int item_chat_message=0x7f0c0184;
        public static final int item_child_topic=0x7f0c0185;

        public static final int item_common_text=0x7f0c0186;
        public static final int item_convert_avatar=0x7f0c0187;
        public static final int item_convert_banner=0x7f0c0188;
        public static final int item_convert_main=0x7f0c0189;
        public static final int item_convert_top=0x7f0c018a;
        public static final int item_coupon_new=0x7f0c018b;
        public static final int item_dialog_award_preview=0x7f0c018c;
        public static final int item_dialog_coupon=0x7f0c018d;
        public static final int item_doll_catch=0x7f0c018e;

        public static final int item_doll_detail=0x7f0c018f;
        public static final int item_doll_detail2=0x7f0c0190;



        public static final int item_doll_detail_head=0x7f0c0191;




        public static final int item_doll_detail_new=0x7f0c0192;
        public static final int item_dolls_catch_record=0x7f0c0193;
        public static final int item_dolls_catch_record_new=0x7f0c0194;
        public static final int item_dolls_choose=0x7f0c0195;
        public static final int item_dolls_recommend=0x7f0c0196;
        public static final int item_evidentiary_report=0x7f0c0197;
        public static final int item_exchange=0x7f0c0198;
        public static final int item_exchange_record=0x7f0c0199;

        public static final int item_exchange_search=0x7f0c019a;



        public static final int item_get_taskgift=0x7f0c019b;


        public static final int item_gift=0x7f0c019c;
        public static final int item_gift_animation=0x7f0c019d;
        public static final int item_home_exchange=0x7f0c019e;
        public static final int item_home_page_activity=0x7f0c019f;
        public static final int item_icon_list=0x7f0c01a0;
        public static final int item_interaction_record=0x7f0c01a1;
        public static final int item_large_doll=0x7f0c01a2;
        public static final int item_list=0x7f0c01a3;
        public static final int item_live_broadcast_list=0x7f0c01a4;


        public static final int item_main_topic_1=0x7f0c01a5;
        public static final int item_main_topic_2=0x7f0c01a6;
        public static final int item_main_topic_3=0x7f0c01a7;
        public static final int item_main_welfare_list=0x7f0c01a8;
        public static final int item_my_server=0x7f0c01a9;
        public static final int item_native_image=0x7f0c01aa;

        public static final int item_new_area_charge=0x7f0c01ab;
        public static final int item_new_area_coupon=0x7f0c01ac;
        public static final int item_new_area_jn=0x7f0c01ad;
        public static final int item_order=0x7f0c01ae;

        public static final int item_order_addr=0x7f0c01af;
        public static final int item_order_doll=0x7f0c01b0;
        public static final int item_order_link=0x7f0c01b1;
        public static final int item_order_modify_addr=0x7f0c01b2;
        public static final int item_organize_avarar=0x7f0c01b3;
        public static final int item_person_avatar=0x7f0c01b4;
        public static final int item_persons_play_reward=0x7f0c01b5;

        public static final int item_pk_room_msg=0x7f0c01b6;





        public static final int item_ranking_list=0x7f0c01b7;
        public static final int item_reopot_record=0x7f0c01b8;
        public static final int item_report=0x7f0c01b9;
        public static final int item_report_question=0x7f0c01ba;
        public static final int item_report_record_img=0x7f0c01bb;
        public static final int item_reward_content=0x7f0c01bc;
        public static final int item_sc_record=0x7f0c01bd;
        public static final int item_search=0x7f0c01be;
        public static final int item_search_recommend=0x7f0c01bf;
        public static final int item_search_record_flowlayout=0x7f0c01c0;
        public static final int item_search_user_dolls=0x7f0c01c1;
        public static final int item_select_reward=0x7f0c01c2;
        public static final int item_shangchi=0x7f0c01c3;



        public static final int item_sign_in_four=0x7f0c01c4;


        public static final int item_sign_in_three=0x7f0c01c5;
        public static final int item_sort=0x7f0c01c6;
        public static final int item_special_topic=0x7f0c01c7;
        public static final int item_start_avatar=0x7f0c01c8;
        public static final int item_t_welfare_1=0x7f0c01c9;

        public static final int item_t_welfare_2=0x7f0c01ca;
        public static final int item_t_welfare_3=0x7f0c01cb;
        public static final int item_task=0x7f0c01cc;
        public static final int item_together_list=0x7f0c01cd;


        public static final int item_topic_new=0x7f0c01ce;
        public static final int item_topic_two=0x7f0c01cf;
        public static final int item_user_dolls=0x7f0c01d0;
        public static final int item_user_dolls_my=0x7f0c01d1;



        public static final int item_vip=0x7f0c01d2;

        public static final int item_wawa_list=0x7f0c01d3;
        public static final int item_wawa_select=0x7f0c01d4;
        public static final int layout_bottom_welfare=0x7f0c01d5;
        public static final int layout_main_topic=0x7f0c01d6;


        public static final int layout_pk_organize_game_end=0x7f0c01da;
        public static final int layout_pk_organize_prepare=0x7f0c01db;
        public static final int list_after_sale_dialog=0x7f0c01dc;
        public static final int list_appeal_reason=0x7f0c01dd;
        public static final int list_area=0x7f0c01de;
        public static final int list_chec_order_doll=0x7f0c01df;
        public static final int list_coin_agent=0x7f0c01e0;
        public static final int list_collection=0x7f0c01e1;
        public static final int list_convert_credit=0x7f0c01e2;
        public static final int list_daifu_record=0x7f0c01e3;

        public static final int list_def_banner=0x7f0c01e4;
        public static final int list_dialog_appeal=0x7f0c01e5;
        public static final int list_doll_group=0x7f0c01e6;
        public static final int list_express=0x7f0c01e7;
        public static final int list_free_doll=0x7f0c01e8;
        public static final int list_invite_code=0x7f0c01e9;


        public static final int list_invite_guy=0x7f0c01ea;
        public static final int list_invited_guys=0x7f0c01eb;
    }

}
