package com.syvitia.crm;

public final class R {
    private R() {}

    public static final class anim {

        public static int pay_progress_bar = 0x7f01001f;

        private anim() {}
    }

    public static final class array {

        public static int chat_list_content_menu_list = 0x7f030000;

        private array() {}
    }

    public static final class attr {

        public static int iconPadding = 0x7f0400cf;

        public static int max = 0x7f0400f6;

        public static int numberProgressBarStyle = 0x7f0400ff;

        public static int progress = 0x7f04010d;

        public static int progress_reached_bar_height = 0x7f040110;

        public static int progress_reached_color = 0x7f040111;

        public static int progress_text_color = 0x7f040112;

        public static int progress_text_offset = 0x7f040113;

        public static int progress_text_size = 0x7f040114;

        public static int progress_text_visibility = 0x7f040115;

        public static int progress_unreached_bar_height = 0x7f040116;

        public static int progress_unreached_color = 0x7f040117;

        public static int state_long_press = 0x7f040133;

        private attr() {}
    }

    public static final class color {

        public static int amount = 0x7f06001a;

        public static int back_bt_ripple_color = 0x7f06001d;

        public static int btn_gray_normal = 0x7f06002c;

        public static int button_bg_color = 0x7f06002d;

        public static int date_time_color = 0x7f060050;

        public static int evalation_text_color = 0x7f060057;

        public static int gray_color = 0x7f06005d;

        public static int light_blue = 0x7f060060;

        public static int line_color = 0x7f060061;

        public static int order_brief = 0x7f060074;

        public static int other_state = 0x7f060075;

        public static int primarily_color = 0x7f060076;

        public static int processing_state = 0x7f06007f;

        public static int tab_top_bg = 0x7f06008c;

        public static int tab_top_selector = 0x7f06008d;

        public static int tab_top_text_selected = 0x7f06008e;

        public static int tab_top_text_unselect = 0x7f06008f;

        public static int txt_black_color = 0x7f060092;

        public static int txt_color = 0x7f060093;

        public static int txt_white = 0x7f060094;

        private color() {}
    }

    public static final class dimen {

        public static int amount = 0x7f07004e;

        public static int medium = 0x7f070074;

        public static int order_brief = 0x7f07008e;

        public static int order_brief_linespacingextra = 0x7f07008f;

        public static int tab_top_fontsize = 0x7f070095;

        public static int tip = 0x7f070096;

        private dimen() {}
    }

    public static final class drawable {

        public static int back = 0x7f080059;

        public static int back_game_btn_selector = 0x7f08005a;

        public static int button_bg_color = 0x7f080063;

        public static int chat_send_btn_selector = 0x7f080064;

        public static int chatfrom_bg = 0x7f080065;

        public static int chatfrom_bg_focused = 0x7f080066;

        public static int chatfrom_bg_normal = 0x7f080067;

        public static int chatto_bg = 0x7f080068;

        public static int chatto_bg_focused = 0x7f080069;

        public static int chatto_bg_normal = 0x7f08006a;

        public static int close = 0x7f08006b;

        public static int create = 0x7f080096;

        public static int custom_progress_bar = 0x7f080097;

        public static int delete = 0x7f080098;

        public static int five = 0x7f080099;

        public static int five_highlighted = 0x7f08009a;

        public static int go = 0x7f08009b;

        public static int h_line = 0x7f0800ba;

        public static int ic_picture_loadfailed = 0x7f0800bb;

        public static int ic_picture_loading = 0x7f0800bc;

        public static int icon_addpic_unfocused = 0x7f0800c2;

        public static int icon_chat_pic = 0x7f0800c3;

        public static int icon_new = 0x7f0800c4;

        public static int input = 0x7f0800c6;

        public static int less_five = 0x7f0800c7;

        public static int less_five_highlighted = 0x7f0800c8;

        public static int less_ten = 0x7f0800c9;

        public static int less_ten_highlighted = 0x7f0800ca;

        public static int link_button = 0x7f0800cb;

        public static int link_red_button = 0x7f0800cc;

        public static int loading_0 = 0x7f0800cd;

        public static int loading_1 = 0x7f0800ce;

        public static int loading_2 = 0x7f0800cf;

        public static int loading_3 = 0x7f0800d0;

        public static int loading_4 = 0x7f0800d1;

        public static int loading_5 = 0x7f0800d2;

        public static int loading_6 = 0x7f0800d3;

        public static int loading_7 = 0x7f0800d4;

        public static int msg_state_fail_resend = 0x7f0800d5;

        public static int msg_state_fail_resend_pressed = 0x7f0800d6;

        public static int msg_state_failed_resend = 0x7f0800d7;

        public static int order_info = 0x7f080113;

        public static int paid = 0x7f080114;

        public static int pay = 0x7f080115;

        public static int pay_failure = 0x7f080116;

        public static int pay_loading1 = 0x7f080117;

        public static int pay_loading2 = 0x7f080118;

        public static int pay_loading3 = 0x7f080119;

        public static int pay_state_bg = 0x7f08011a;

        public static int pay_success = 0x7f08011b;

        public static int pull_to_refresh_arrow = 0x7f08011c;

        public static int recording_hint_bg = 0x7f08011d;

        public static int search_button = 0x7f08011e;

        public static int send = 0x7f08011f;

        public static int tab_color = 0x7f080120;

        public static int tab_five = 0x7f080121;

        public static int tab_less_five = 0x7f080122;

        public static int tab_less_ten = 0x7f080123;

        public static int tab_ten = 0x7f080124;

        public static int tab_zero = 0x7f080125;

        public static int ten = 0x7f080126;

        public static int ten_highlighted = 0x7f080127;

        public static int unpaid = 0x7f08012a;

        public static int white_text_cursor = 0x7f08012b;

        public static int zero = 0x7f08012c;

        public static int zero_highlighted = 0x7f08012d;

        private drawable() {}
    }

    public static final class id {

        public static int arrow = 0x7f090044;

        public static int body = 0x7f09004a;

        public static int bt_back_game = 0x7f090052;

        public static int bt_back_game_other = 0x7f090053;

        public static int bt_contact_us = 0x7f090055;

        public static int bt_evaluate = 0x7f090056;

        public static int bt_link_us = 0x7f090057;

        public static int bt_no = 0x7f090058;

        public static int bt_ok = 0x7f090059;

        public static int bt_send = 0x7f09005c;

        public static int bt_submit = 0x7f09005d;

        public static int bt_yes = 0x7f09005e;

        public static int et_date = 0x7f09008e;

        public static int et_email = 0x7f09008f;

        public static int et_iggid = 0x7f090090;

        public static int et_search_text = 0x7f090091;

        public static int et_suggest_info = 0x7f090092;

        public static int et_time = 0x7f090093;

        public static int fl_content = 0x7f09009b;

        public static int ib_create = 0x7f0900d7;

        public static int ib_link = 0x7f0900d8;

        public static int ib_search = 0x7f0900d9;

        public static int invisible = 0x7f0900e1;

        public static int iv_back = 0x7f0900e4;

        public static int iv_chat_pic = 0x7f0900e7;

        public static int iv_chat_send_pic = 0x7f0900e8;

        public static int iv_deletetext = 0x7f0900eb;

        public static int iv_fail = 0x7f0900ec;

        public static int iv_info = 0x7f0900ef;

        public static int iv_link = 0x7f0900f0;

        public static int iv_point = 0x7f0900f2;

        public static int iv_search_icon = 0x7f0900f3;

        public static int iv_send_state_icon = 0x7f0900f5;

        public static int iv_success = 0x7f0900f6;

        public static int lastUpdate = 0x7f0900f9;

        public static int layout = 0x7f0900fa;

        public static int ll_chat = 0x7f090107;

        public static int ll_dynamic_info = 0x7f090109;

        public static int ll_email = 0x7f09010a;

        public static int ll_faq_content = 0x7f09010b;

        public static int ll_faq_sub_type = 0x7f09010c;

        public static int ll_iggid = 0x7f09010d;

        public static int ll_load_faq_primary_type = 0x7f09010e;

        public static int ll_load_faq_sub_type = 0x7f09010f;

        public static int ll_operation = 0x7f090110;

        public static int ll_operation_one = 0x7f090111;

        public static int ll_operation_three = 0x7f090112;

        public static int ll_operation_two = 0x7f090113;

        public static int ll_rec_state_progress = 0x7f090114;

        public static int ll_send_state_progress = 0x7f090115;

        public static int loadFull = 0x7f090116;

        public static int loading = 0x7f090117;

        public static int lvisv_faq_content = 0x7f090119;

        public static int message = 0x7f09011c;

        public static int more = 0x7f09011e;

        public static int noData = 0x7f090122;

        public static int pb_load_chat_list = 0x7f090133;

        public static int pb_load_crm_content = 0x7f090134;

        public static int pb_load_faq_common_list = 0x7f090135;

        public static int pb_load_faq_content = 0x7f090136;

        public static int pb_load_faq_primary_type = 0x7f090137;

        public static int pb_load_faq_sub_type = 0x7f090138;

        public static int pb_load_search_result = 0x7f090139;

        public static int pb_progress = 0x7f09013b;

        public static int pb_question_loading = 0x7f09013c;

        public static int pb_rec_state_progress = 0x7f09013d;

        public static int pb_send_state_progress = 0x7f09013e;

        public static int pet_sendmessage = 0x7f090140;

        public static int progress = 0x7f090142;

        public static int ptrlv_chat_content = 0x7f090148;

        public static int ptrlv_faq_common_list = 0x7f090149;

        public static int ptrlv_questions = 0x7f09014a;

        public static int ptrlv_search_result = 0x7f09014b;

        public static int rb_resolve_five = 0x7f09014d;

        public static int rb_resolve_less_five = 0x7f09014e;

        public static int rb_resolve_less_ten = 0x7f09014f;

        public static int rb_resolve_ten = 0x7f090150;

        public static int rb_resolve_zero = 0x7f090151;

        public static int rb_service_five = 0x7f090152;

        public static int rb_service_less_five = 0x7f090153;

        public static int rb_service_less_ten = 0x7f090154;

        public static int rb_service_ten = 0x7f090155;

        public static int rb_service_zero = 0x7f090156;

        public static int refreshing = 0x7f090158;

        public static int rg_resolve_group = 0x7f090159;

        public static int rg_service_group = 0x7f09015a;

        public static int rl_action = 0x7f09015e;

        public static int rl_back = 0x7f09015f;

        public static int rl_bottom = 0x7f090160;

        public static int rl_chat_content = 0x7f090161;

        public static int rl_chat_content_and_time = 0x7f090162;

        public static int rl_content_loading = 0x7f090164;

        public static int rl_evaluate = 0x7f090166;

        public static int rl_fail = 0x7f090167;

        public static int rl_faq_content_bottom = 0x7f090168;

        public static int rl_faq_search_item = 0x7f090169;

        public static int rl_ifhelp = 0x7f09016c;

        public static int rl_ifhelp_and_evalution = 0x7f09016d;

        public static int rl_info_1 = 0x7f09016e;

        public static int rl_info_2 = 0x7f09016f;

        public static int rl_menu = 0x7f090172;

        public static int rl_no_result = 0x7f090173;

        public static int rl_orders = 0x7f090175;

        public static int rl_pay = 0x7f090176;

        public static int rl_pay_item = 0x7f090177;

        public static int rl_progress = 0x7f090178;

        public static int rl_rec_state = 0x7f090179;

        public static int rl_recording_container = 0x7f09017a;

        public static int rl_recording_hint = 0x7f09017b;

        public static int rl_send_state = 0x7f09017d;

        public static int rl_success = 0x7f09017e;

        public static int rl_title = 0x7f09017f;

        public static int s_faq_primary_type = 0x7f090180;

        public static int s_faq_sub_type = 0x7f090181;

        public static int sahgv_orders = 0x7f090182;

        public static int siv_questions = 0x7f090196;

        public static int tip = 0x7f0901b7;

        public static int title = 0x7f0901b8;

        public static int tv_amount = 0x7f0901be;

        public static int tv_cancel = 0x7f0901c1;

        public static int tv_chat_text = 0x7f0901c2;

        public static int tv_complete_info = 0x7f0901c4;

        public static int tv_confirm = 0x7f0901c5;

        public static int tv_content = 0x7f0901c6;

        public static int tv_email_tip = 0x7f0901c8;

        public static int tv_empty = 0x7f0901c9;

        public static int tv_evaluate_tip = 0x7f0901ca;

        public static int tv_fail_tip = 0x7f0901cb;

        public static int tv_faq_content_more = 0x7f0901cc;

        public static int tv_faq_title = 0x7f0901cd;

        public static int tv_finish_tip = 0x7f0901ce;

        public static int tv_foot_tip = 0x7f0901cf;

        public static int tv_ifhelp_tip = 0x7f0901d1;

        public static int tv_iggid_tip = 0x7f0901d2;

        public static int tv_info_text = 0x7f0901d3;

        public static int tv_link = 0x7f0901d6;

        public static int tv_load_fail_tip = 0x7f0901d8;

        public static int tv_more_tip = 0x7f0901d9;

        public static int tv_no_result_tip = 0x7f0901dc;

        public static int tv_ok = 0x7f0901dd;

        public static int tv_order_brief = 0x7f0901df;

        public static int tv_other = 0x7f0901e0;

        public static int tv_pay_tip = 0x7f0901e1;

        public static int tv_position = 0x7f0901e3;

        public static int tv_problem_ifhelp_tip = 0x7f0901e6;

        public static int tv_progress_tip = 0x7f0901e7;

        public static int tv_rec_name = 0x7f0901e8;

        public static int tv_rec_state_progress_value = 0x7f0901e9;

        public static int tv_rec_time = 0x7f0901ea;

        public static int tv_resolve_evaluation = 0x7f0901eb;

        public static int tv_select_question_type_tip = 0x7f0901ec;

        public static int tv_send_iggid = 0x7f0901ee;

        public static int tv_send_state_progress_value = 0x7f0901ef;

        public static int tv_send_state_tip = 0x7f0901f0;

        public static int tv_send_time = 0x7f0901f1;

        public static int tv_sendtime = 0x7f0901f2;

        public static int tv_service_evaluation = 0x7f0901f3;

        public static int tv_state = 0x7f0901f4;

        public static int tv_success_tip = 0x7f0901f5;

        public static int tv_ticket_id = 0x7f0901f6;

        public static int tv_tip = 0x7f0901f7;

        public static int tv_title = 0x7f0901f8;

        public static int v_bottom_line = 0x7f090201;

        public static int v_faq_content_title_line = 0x7f090202;

        public static int v_faq_line = 0x7f090203;

        public static int v_line = 0x7f090204;

        public static int v_resolve_line = 0x7f090205;

        public static int v_select_problem = 0x7f090206;

        public static int v_service_line = 0x7f090207;

        public static int v_suggest_line = 0x7f090208;

        public static int visible = 0x7f09020e;

        public static int vp_questions = 0x7f090211;

        public static int wv_crm_content = 0x7f090223;

        public static int wv_faq_content = 0x7f090224;

        private id() {}
    }

    public static final class layout {

        public static int activity_faq_title = 0x7f0c001c;

        public static int activity_finish_tip = 0x7f0c001d;

        public static int chat_item_layout = 0x7f0c0022;

        public static int custom_spinner_dropdown_item_view = 0x7f0c002a;

        public static int faq_message = 0x7f0c002e;

        public static int foot_view = 0x7f0c002f;

        public static int fragment_faq_chat = 0x7f0c0030;

        public static int fragment_faq_content = 0x7f0c0031;

        public static int fragment_faq_evaluation = 0x7f0c0032;

        public static int fragment_faq_general_list = 0x7f0c0033;

        public static int fragment_faq_my_question_list = 0x7f0c0034;

        public static int fragment_faq_question_form = 0x7f0c0035;

        public static int fragment_faq_search = 0x7f0c0036;

        public static int fragment_order_brief = 0x7f0c0037;

        public static int fragment_questions = 0x7f0c0038;

        public static int igg_general_list_item = 0x7f0c0043;

        public static int igg_progress_dialog = 0x7f0c0044;

        public static int igg_simple_general_list_item = 0x7f0c0045;

        public static int listview_footer = 0x7f0c0046;

        public static int low_version_crm_fragment = 0x7f0c0047;

        public static int menu_activity_faq_search = 0x7f0c0048;

        public static int menu_activity_faqmy_question_list = 0x7f0c0049;

        public static int menu_base = 0x7f0c004a;

        public static int pay_order_item = 0x7f0c0069;

        public static int pay_order_layout = 0x7f0c006a;

        public static int pay_state = 0x7f0c006b;

        public static int pull_to_refresh_header = 0x7f0c006c;

        public static int question_info = 0x7f0c006d;

        public static int tab_top = 0x7f0c0073;

        public static int tip_dialog = 0x7f0c0074;

        public static int unpay_tip = 0x7f0c0075;

        private layout() {}
    }

    public static final class string {

        public static int auto_reponse = 0x7f0e0024;

        public static int back_game = 0x7f0e0025;

        public static int cancel = 0x7f0e002a;

        public static int cannot_edit_ticket_tip = 0x7f0e002b;

        public static int cheat_order_brief = 0x7f0e002e;

        public static int commit_fail = 0x7f0e0046;

        public static int commiting = 0x7f0e0047;

        public static int contact_service = 0x7f0e005a;

        public static int contact_us = 0x7f0e005b;

        public static int content_desc = 0x7f0e005c;

        public static int context_menu_title = 0x7f0e005d;

        public static int continue_ask_question = 0x7f0e005e;

        public static int d = 0x7f0e0060;

        public static int day = 0x7f0e0061;

        public static int delete = 0x7f0e0063;

        public static int email_format_error = 0x7f0e0064;

        public static int email_tip = 0x7f0e0065;

        public static int empty = 0x7f0e0066;

        public static int error_tip_close = 0x7f0e0067;

        public static int error_tip_content = 0x7f0e0068;

        public static int error_tip_title = 0x7f0e0069;

        public static int evaluate_and_back = 0x7f0e006a;

        public static int evaluate_text_desc = 0x7f0e006b;

        public static int evaluate_title = 0x7f0e006c;

        public static int finish_ticket_tip = 0x7f0e0073;

        public static int form_uncomplete_tip = 0x7f0e0075;

        public static int go_evaluate = 0x7f0e0078;

        public static int help_desc = 0x7f0e0084;

        public static int help_text_desc = 0x7f0e0085;

        public static int iggid_tip = 0x7f0e0086;

        public static int is_help_tip = 0x7f0e0088;

        public static int is_resolve_tip = 0x7f0e0089;

        public static int lastUpdateTime = 0x7f0e008b;

        public static int link_us_desc = 0x7f0e008c;

        public static int load_full = 0x7f0e008d;

        public static int message_tip = 0x7f0e008e;

        public static int month = 0x7f0e008f;

        public static int more = 0x7f0e0090;

        public static int more_uncompleted_ticket = 0x7f0e0091;

        public static int move_up_to_cancel = 0x7f0e0092;

        public static int net_error = 0x7f0e0096;

        public static int no = 0x7f0e0097;

        public static int no_data = 0x7f0e0098;

        public static int no_data_tip = 0x7f0e0099;

        public static int no_evalation_faq_tip = 0x7f0e009a;

        public static int no_more = 0x7f0e009b;

        public static int no_txt_send = 0x7f0e009c;

        public static int not_evaluate = 0x7f0e009d;

        public static int not_find_result = 0x7f0e009e;

        public static int ok = 0x7f0e00ab;

        public static int pay = 0x7f0e00ac;

        public static int pay_fail = 0x7f0e00ad;

        public static int pay_init_error_tip = 0x7f0e00ae;

        public static int pay_order_tip = 0x7f0e00af;

        public static int pay_position = 0x7f0e00b0;

        public static int pay_progress = 0x7f0e00b1;

        public static int pay_progress_error_tip = 0x7f0e00b2;

        public static int pay_success = 0x7f0e00b3;

        public static int pay_success_tip = 0x7f0e00b4;

        public static int pay_sum_error_tip = 0x7f0e00b5;

        public static int pay_tip = 0x7f0e00b6;

        public static int payed = 0x7f0e00b7;

        public static int pending_evaluation_problem = 0x7f0e00b8;

        public static int perfect_information_desc = 0x7f0e00b9;

        public static int please_select_detail_problem_tip = 0x7f0e00bc;

        public static int please_select_problem_type_tip = 0x7f0e00bd;

        public static int pull_more = 0x7f0e00bf;

        public static int pull_to_refresh = 0x7f0e00c0;

        public static int purchase_fail_tip = 0x7f0e00c2;

        public static int purchase_success_but_fail_tip = 0x7f0e00c5;

        public static int push_more = 0x7f0e00c6;

        public static int question_category_desc = 0x7f0e00c8;

        public static int question_list_desc = 0x7f0e00c9;

        public static int record_not_exist = 0x7f0e00cd;

        public static int related_faq = 0x7f0e00ce;

        public static int release_to_refresh = 0x7f0e00cf;

        public static int repayment_canceled = 0x7f0e00d0;

        public static int repayment_completed = 0x7f0e00d1;

        public static int resolve_and_evaluate = 0x7f0e00d2;

        public static int resolved_problem = 0x7f0e00d3;

        public static int retry_load = 0x7f0e00d4;

        public static int search_hint = 0x7f0e00dc;

        public static int see_more = 0x7f0e00de;

        public static int select_question_type_tip = 0x7f0e00df;

        public static int server_desc = 0x7f0e00e0;

        public static int service_text_desc = 0x7f0e00e1;

        public static int sub_desc = 0x7f0e00f5;

        public static int suggest_info_is_null = 0x7f0e00f6;

        public static int suggest_text_desc = 0x7f0e00f7;

        public static int sum = 0x7f0e00f8;

        public static int text_delivered_msg = 0x7f0e00fa;

        public static int ticket_state_pending = 0x7f0e00fb;

        public static int ticket_state_processing = 0x7f0e00fc;

        public static int ticket_state_resolved = 0x7f0e00fd;

        public static int unhelp_tip = 0x7f0e0100;

        public static int unpay = 0x7f0e0101;

        public static int unpay_tip = 0x7f0e0102;

        public static int unresolved_problem = 0x7f0e0103;

        public static int unusual_tip = 0x7f0e0104;

        public static int useless_tip = 0x7f0e0105;

        public static int wait_pay_init_finish = 0x7f0e0106;

        public static int why_login_fail_tip = 0x7f0e0108;

        public static int year = 0x7f0e010a;

        public static int yes = 0x7f0e010b;

        public static int yes_evalation_faq_tip = 0x7f0e010c;

        private string() {}
    }

    public static final class style {

        public static int AppBaseTheme = 0x7f0f0005;

        public static int AppTheme = 0x7f0f0006;

        public static int NoTitleDialog = 0x7f0f00ad;

        public static int chat_content_date_style = 0x7f0f017a;

        public static int chat_text_date_style = 0x7f0f017b;

        public static int chat_text_name_style = 0x7f0f017c;

        public static int customProgressBar = 0x7f0f0185;

        public static int menu_dialog = 0x7f0f0186;

        public static int pay_order_dialog = 0x7f0f0187;

        public static int pay_state_dialog = 0x7f0f0188;

        public static int radio_tab = 0x7f0f0189;

        public static int tip_dialog = 0x7f0f018a;

        public static int unpay_tip_dialog = 0x7f0f018c;

        private style() {}
    }

    public static final class styleable {

        public static int[] IconButton = {
            0x7f0400cf
        };

        public static int IconButton_iconPadding;

        public static int[] LongPressStatus = {
            0x7f040133
        };

        public static int LongPressStatus_state_long_press = 0x00000000;

        public static int[] NumberProgressBar = {
                0x7f0400f6,
                0x7f04010d,
                0x7f040110,
                0x7f040111,
                0x7f040112,
                0x7f040113,
                0x7f040114,
                0x7f040115,
                0x7f040116,
                0x7f040117
        };

        public static int NumberProgressBar_max = 0x00000000;

        public static int NumberProgressBar_progress = 0x00000001;

        public static int NumberProgressBar_progress_reached_bar_height = 0x00000002;

        public static int NumberProgressBar_progress_reached_color = 0x00000003;

        public static int NumberProgressBar_progress_text_color = 0x00000004;

        public static int NumberProgressBar_progress_text_offset = 0x00000005;

        public static int NumberProgressBar_progress_text_size = 0x00000006;

        public static int NumberProgressBar_progress_text_visibility = 0x00000007;

        public static int NumberProgressBar_progress_unreached_bar_height = 0x00000008;

        public static int NumberProgressBar_progress_unreached_color = 0x00000009;

        public static int[] Themes = {
            0x7f0400ff
        };

        public static int Themes_numberProgressBarStyle;

        private styleable() {}
    }

    public static final class xml {

        public static int file_paths = 0x7f110003;

        private xml() {}
    }
}
