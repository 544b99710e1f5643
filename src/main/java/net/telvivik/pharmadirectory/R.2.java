package net.telvivik.pharmadirectory;

// This file is an excerpt of a larger resource-constants class. It holds the
// layout, menu and mipmap resource identifier nested classes; other parts of
// the class hold the remaining resource groups.
public final class R {
    public static final class layout {
        private layout() {}

        public static int layout_download_data_price = 0x7f0c00d4;

        public static int layout_download_data_progress = 0x7f0c00d5;

        public static int layout_empty_contribute_user_all = 0x7f0c00d6;

        public static int layout_icon_view_ads_banner_native = 0x7f0c00d8;

        public static int layout_item_control_proxy = 0x7f0c00d9;

        public static int layout_item_update_price_bons_drug = 0x7f0c00da;

        public static int layout_linear_bar_my_order_frag = 0x7f0c00db;

        public static int layout_linear_but_select_first = 0x7f0c00dc;

        public static int layout_linear_but_select_four = 0x7f0c00dd;

        public static int layout_linear_but_select_second = 0x7f0c00de;

        public static int layout_linear_but_select_third = 0x7f0c00df;

        public static int layout_linear_connection = 0x7f0c00e0;

        public static int layout_linear_connection_progress_bar_only = 0x7f0c00e1;

        public static int layout_linear_country_picker_phone = 0x7f0c00e2;

        public static int layout_linear_email_address = 0x7f0c00e3;

        public static int layout_linear_insert_show_ads_business = 0x7f0c00e4;

        public static int layout_linear_insert_update_phone_whats_app_message = 0x7f0c00e5;

        public static int layout_linear_installation_link_app = 0x7f0c00e6;

        public static int layout_linear_item_data_and_image_user = 0x7f0c00e7;

        public static int layout_linear_item_text_image = 0x7f0c00e8;

        public static int layout_linear_progress_wait = 0x7f0c00e9;

        public static int layout_linear_run_sync_data_list = 0x7f0c00ea;

        public static int layout_linear_show_row_assess_supporter_opposed = 0x7f0c00eb;

        public static int layout_list_show_data_by_internet = 0x7f0c00ec;

        public static int layout_list_show_data_by_internet_swipe_refresh = 0x7f0c00ed;

        public static int layout_list_statistics_reports_internet = 0x7f0c00ee;

        public static int layout_login_sign_password_user = 0x7f0c00ef;

        public static int layout_notice_main_fore = 0x7f0c00f0;

        public static int layout_notice_main_second = 0x7f0c00f1;

        public static int layout_notice_main_third = 0x7f0c00f2;

        public static int layout_notifications_remote_config_frag = 0x7f0c00f3;

        public static int layout_phone_email_web_site_maps_branch = 0x7f0c00f4;

        public static int layout_preview_ready_ad_under_approval = 0x7f0c00f6;

        public static int layout_progress_data_run = 0x7f0c00f7;

        public static int layout_proxy_select_search = 0x7f0c00f8;

        public static int layout_qualification_experience_but_action = 0x7f0c00f9;

        public static int layout_radio_horizontal_fore = 0x7f0c00fa;

        public static int layout_radio_horizontal_second = 0x7f0c00fb;

        public static int layout_radio_vertical_fore = 0x7f0c00fc;

        public static int layout_radio_vertical_second = 0x7f0c00fd;

        public static int layout_restore_under_construction_ads = 0x7f0c00ff;

        public static int layout_search_recycler_fore = 0x7f0c0100;

        public static int layout_search_spinner_fore = 0x7f0c0101;

        public static int layout_search_spinner_recycler_fore = 0x7f0c0102;

        public static int layout_select_all_directory_drug = 0x7f0c0103;

        public static int layout_select_show_search = 0x7f0c0104;

        public static int layout_setting_view_more_options = 0x7f0c0105;

        public static int layout_setting_view_paid_services = 0x7f0c0106;

        public static int layout_setting_view_profile_user = 0x7f0c0107;

        public static int layout_show_video_view_media_player = 0x7f0c0108;

        public static int layout_show_video_view_media_player_ad = 0x7f0c0109;

        public static int layout_show_video_view_media_player_controller = 0x7f0c010a;

        public static int layout_show_view_ads_paid_main_app_banner = 0x7f0c010b;

        public static int layout_show_view_ads_paid_main_app_native_image = 0x7f0c010c;

        public static int layout_show_view_ads_paid_main_app_native_video = 0x7f0c010d;

        public static int layout_show_view_all_main_ads = 0x7f0c010e;

        public static int layout_show_view_background_image_ad = 0x7f0c010f;

        public static int layout_show_view_campaign_cod_ad = 0x7f0c0110;

        public static int layout_show_view_campaign_name_ad = 0x7f0c0111;

        public static int layout_show_view_phone_whats_email = 0x7f0c0112;

        public static int layout_show_view_profile_user = 0x7f0c0113;

        public static int layout_show_view_setting_ad_main_paid_app = 0x7f0c0114;

        public static int layout_show_view_status_amount_value_ad = 0x7f0c0115;

        public static int layout_statistics_reports_ad = 0x7f0c0116;

        public static int layout_text_but_info_services_paid_user = 0x7f0c0117;

        public static int layout_update_data_vacancies_job = 0x7f0c0118;

        public static int layout_view_action_bot_intent_file = 0x7f0c0119;

        public static int layout_view_payment_setting_ad = 0x7f0c011a;

        public static int liset_item_new_order_role_proxy = 0x7f0c011b;

        public static int lisit_item_show_user_proxy = 0x7f0c011c;

        public static int list_all_drug_search_frag = 0x7f0c011d;

        public static int list_button_data_action_frag = 0x7f0c011e;

        public static int list_drug_sqlite_all_frag = 0x7f0c011f;

        public static int list_item_quick_search = 0x7f0c0120;

        public static int list_item_show_all_add_py_proxy_admin = 0x7f0c0121;

        public static int list_item_show_all_up_drug_admin = 0x7f0c0122;

        public static int list_item_show_all_up_drug_proxy = 0x7f0c0123;

        public static int list_show_update_start_drug_all = 0x7f0c0124;

        public static int list_tab_sqlite_all_frag = 0x7f0c0125;

        public static int listview_item_activity_show_profile_user_search = 0x7f0c0126;

        public static int listview_item_search_delete_order_sql = 0x7f0c0127;

        public static int listview_item_show_admin_over_proxy = 0x7f0c0128;

        public static int listview_item_show_proxy_by_admin = 0x7f0c0129;

        public static int log_in_sign_price = 0x7f0c012a;

        public static int maps_update_frag = 0x7f0c0130;

        public static int nav_header_main = 0x7f0c016e;

        public static int news_directory = 0x7f0c016f;

        public static int notice_business_branch_frag = 0x7f0c0170;

        public static int open_account_proxy_by_user = 0x7f0c0180;

        public static int paid_register_user_frag = 0x7f0c0181;

        public static int paid_solve_the_problem_frag = 0x7f0c0182;

        public static int preview_ready_under_construction_frag = 0x7f0c0183;

        public static int price_register_user = 0x7f0c0184;

        public static int privacy_policy_data_frag = 0x7f0c0185;

        public static int publish_status_under_approval_frag = 0x7f0c0186;

        public static int recycler_ad_under_construction = 0x7f0c0187;

        public static int recycler_add_drug_file_excel_by_proxy = 0x7f0c0188;

        public static int recycler_add_new_drug_by_proxy = 0x7f0c0189;

        public static int recycler_add_new_drug_import_file_excel_frag = 0x7f0c018a;

        public static int recycler_add_new_scientific_drug_by_proxy = 0x7f0c018b;

        public static int recycler_add_new_up_company_drug_by_proxy = 0x7f0c018c;

        public static int recycler_all_con_up_add_admin = 0x7f0c018d;

        public static int recycler_all_con_up_add_user = 0x7f0c018e;

        public static int recycler_business_email = 0x7f0c018f;

        public static int recycler_business_phone = 0x7f0c0190;

        public static int recycler_button_data_action = 0x7f0c0191;

        public static int recycler_data_by_list_frag = 0x7f0c0192;

        public static int recycler_drug_by_price_only = 0x7f0c0193;

        public static int recycler_horizontal_button_icon = 0x7f0c0194;

        public static int recycler_horizontal_show_design_native_image_video_ad = 0x7f0c0195;

        public static int recycler_info_input = 0x7f0c0196;

        public static int recycler_item_company_search = 0x7f0c0197;

        public static int recycler_item_news_directory = 0x7f0c0198;

        public static int recycler_item_proxy_group = 0x7f0c0199;

        public static int recycler_item_proxy_name_search = 0x7f0c019a;

        public static int recycler_item_proxy_search = 0x7f0c019b;

        public static int recycler_item_scientific_search = 0x7f0c019c;

        public static int recycler_item_search_all_drug = 0x7f0c019d;

        public static int recycler_list_all_drug_search = 0x7f0c019e;

        public static int recycler_name_proxy_price_only_frag = 0x7f0c019f;

        public static int recycler_notice_business_branch_all = 0x7f0c01a0;

        public static int recycler_notice_main = 0x7f0c01a1;

        public static int recycler_proxy_address = 0x7f0c01a2;

        public static int recycler_proxy_branch = 0x7f0c01a3;

        public static int recycler_save_email_user = 0x7f0c01a4;

        public static int recycler_search_my_group = 0x7f0c01a5;

        public static int recycler_search_my_production = 0x7f0c01a6;

        public static int recycler_search_sohw_data_update_user_by_admin = 0x7f0c01a7;

        public static int recycler_search_user_by_admin_proxy = 0x7f0c01a8;

        public static int recycler_send_price_bons_drug = 0x7f0c01a9;

        public static int recycler_show_ads_call_links_click = 0x7f0c01aa;

        public static int recycler_show_ads_main_all_by_admin_user = 0x7f0c01ab;

        public static int recycler_show_ads_paid_amount_budget = 0x7f0c01ac;

        public static int recycler_show_ads_payment_setting = 0x7f0c01ad;

        public static int recycler_show_all_recipe_notice_user = 0x7f0c01ae;

        public static int recycler_show_comment = 0x7f0c01af;

        public static int recycler_show_company_link_proxy = 0x7f0c01b0;

        public static int recycler_show_data_by_connection_frag = 0x7f0c01b1;

        public static int recycler_show_data_user = 0x7f0c01b2;

        public static int recycler_show_design_native_image_video_ad = 0x7f0c01b3;

        public static int recycler_show_drug_by_proxy = 0x7f0c01b4;

        public static int recycler_show_drug_not_link_proxy = 0x7f0c01b5;

        public static int recycler_show_info_price_drug = 0x7f0c01b6;

        public static int recycler_show_invitation_all = 0x7f0c01b7;

        public static int recycler_show_invitation_under_approval_user = 0x7f0c01b8;

        public static int recycler_show_name_pack_tab_id = 0x7f0c01b9;

        public static int recycler_show_product_price_all = 0x7f0c01ba;

        public static int recycler_show_qualification_experience = 0x7f0c01bb;

        public static int recycler_show_recipe_all = 0x7f0c01bc;

        public static int recycler_show_reply = 0x7f0c01bd;

        public static int recycler_show_report_proposal = 0x7f0c01be;

        public static int recycler_show_scientific_company_empty = 0x7f0c01bf;

        public static int recycler_show_search_business = 0x7f0c01c0;

        public static int recycler_show_search_business_branch = 0x7f0c01c1;

        public static int recycler_show_statistics_reports_date_ad = 0x7f0c01c2;

        public static int recycler_show_update_price_all = 0x7f0c01c3;

        public static int recycler_show_user_answer_assess = 0x7f0c01c4;

        public static int recycler_show_user_interested = 0x7f0c01c5;

        public static int recycler_show_vacancies_job = 0x7f0c01c6;

        public static int recycler_update_address_proxy_by_admin = 0x7f0c01c7;

        public static int recycler_update_drug_by_proxy = 0x7f0c01c8;

        public static int recycler_update_price_bons_drug = 0x7f0c01c9;

        public static int remove_role_user_proxy = 0x7f0c01ca;

        public static int search_general_frag = 0x7f0c01cb;

        public static int search_general_run_frag = 0x7f0c01cc;

        public static int search_name_proxy_price_only_frag = 0x7f0c01cd;

        public static int search_select_by_my_order = 0x7f0c01ce;

        public static int search_select_my_order_by_group = 0x7f0c01cf;

        public static int search_show_update_data_all_user = 0x7f0c01d0;

        public static int search_user_by_admin_proxy_frag = 0x7f0c01d1;

        public static int select_search_drug_price_frag = 0x7f0c01d5;

        public static int selected_id_scientific_company_frag = 0x7f0c01d6;

        public static int send_new_password_user = 0x7f0c01d7;

        public static int send_price_bons_drug = 0x7f0c01d8;

        public static int send_price_bons_drug_frag = 0x7f0c01d9;

        public static int send_select_all_order_drug = 0x7f0c01da;

        public static int send_select_all_order_drug_by_scientific_id = 0x7f0c01db;

        public static int send_select_all_order_drug_by_scientific_id_frag = 0x7f0c01dc;

        public static int send_select_all_order_drug_frag = 0x7f0c01dd;

        public static int set_action_user_business_branch_frag = 0x7f0c01de;

        public static int set_details_select_search_show_price_frag = 0x7f0c01df;

        public static int set_share_list_drug_frag = 0x7f0c01e0;

        public static int set_update_phone_user_price = 0x7f0c01e1;

        public static int set_update_proxy_name_ar_en = 0x7f0c01e2;

        public static int set_update_role_paid_user_by_admin_frag = 0x7f0c01e3;

        public static int setting_control_main_ad_by_admin = 0x7f0c01e4;

        public static int setting_selected_price_show = 0x7f0c01e5;

        public static int sharing_my_order_frag = 0x7f0c01e6;

        public static int show_ad_granted_frag = 0x7f0c01e7;

        public static int show_ad_main_by_ads_id_admin = 0x7f0c01e8;

        public static int show_ad_main_by_ads_id_user_paid = 0x7f0c01e9;

        public static int show_add_data_by_scientific_frag = 0x7f0c01ea;

        public static int show_add_data_drug_by_proxy_admin = 0x7f0c01eb;

        public static int show_add_new_drug_by_proxy_frag = 0x7f0c01ec;

        public static int show_add_new_drug_co_by_user_frag = 0x7f0c01ed;

        public static int show_add_new_proxy_co_user_frag = 0x7f0c01ee;

        public static int show_add_new_scientific_drug_by_proxy_frag = 0x7f0c01ef;

        public static int show_add_new_up_company_drug_by_proxy_frag = 0x7f0c01f0;

        public static int show_add_update_branch_proxy_by_admin = 0x7f0c01f1;

        public static int show_ads_main_all_by_admin = 0x7f0c01f2;

        public static int show_ads_main_all_by_user = 0x7f0c01f3;

        public static int show_ads_paid_amount_budget_frag = 0x7f0c01f4;

        public static int show_ads_payment_setting_frag = 0x7f0c01f5;

        public static int show_all_admin_over_proxy = 0x7f0c01f6;

        public static int show_all_contributor_user = 0x7f0c01f7;

        public static int show_all_details_user_by_admin_over_frag = 0x7f0c01f8;

        public static int show_all_drug_add_update_my_order = 0x7f0c01f9;

        public static int show_all_recipe_notice_user = 0x7f0c01fa;

        public static int show_all_sand_user_role_proxy_by_admin = 0x7f0c01fb;

        public static int show_all_up_add_con_user_frag = 0x7f0c01fc;

        public static int show_all_update_drug_by_admin_over = 0x7f0c01fd;

        public static int show_all_update_drug_by_admin_over_proxy = 0x7f0c01fe;

        public static int show_app_ban_data_frag = 0x7f0c01ff;

        public static int show_app_service_bank_app = 0x7f0c0200;

        public static int show_app_service_data_bank_frag = 0x7f0c0201;

        public static int show_branch_business_email_frag = 0x7f0c0202;

        public static int show_branch_business_phone_frag = 0x7f0c0203;

        public static int show_branch_proxy_email_frag = 0x7f0c0204;

        public static int show_branch_proxy_phone_frag = 0x7f0c0205;

        public static int show_company_link_drug_proxy_frag = 0x7f0c0206;

        public static int show_contributor_only_user_by_id = 0x7f0c0207;

        public static int show_control_download_update_data_user_role = 0x7f0c0208;

        public static int show_control_face_business_branch_frag = 0x7f0c0209;

        public static int show_control_face_business_frag = 0x7f0c020a;

        public static int show_control_face_vacancies_job_by_user_frag = 0x7f0c020b;

        public static int show_data_by_connection_frag = 0x7f0c020c;

        public static int show_data_by_list_frag = 0x7f0c020d;

        public static int show_data_setting_all_app = 0x7f0c020e;

        public static int show_design_native_image_ad_frag = 0x7f0c020f;

        public static int show_design_native_video_ad_frag = 0x7f0c0210;

        public static int show_details_only_frag = 0x7f0c0211;

        public static int show_details_update_drug_only_by_admin_frag = 0x7f0c0212;

        public static int show_details_update_drug_only_by_proxy_frag = 0x7f0c0213;

        public static int show_drug_all_by_proxy_frag = 0x7f0c0214;

        public static int show_drug_not_link_proxy_by_proxy_frag = 0x7f0c0215;

        public static int show_drug_scientific_details = 0x7f0c0216;

        public static int show_drug_scientific_details_fires = 0x7f0c0217;

        public static int show_drug_scientific_details_last = 0x7f0c0218;

        public static int show_info_shape_media_ads_frag = 0x7f0c0219;

        public static int show_invitation_business_branch_all = 0x7f0c021a;

        public static int show_invitation_under_approval_user = 0x7f0c021b;

        public static int show_item_status_call_links_click_frag = 0x7f0c021c;

        public static int show_list_comment_frag = 0x7f0c021d;

        public static int show_list_drug_by_proxy_frag = 0x7f0c021e;

        public static int show_list_name_proxy_frag = 0x7f0c021f;

        public static int show_list_reply_frag = 0x7f0c0220;

        public static int show_list_user_answer_assess_frag = 0x7f0c0221;

        public static int show_list_user_interested_frag = 0x7f0c0222;

        public static int show_my_data_all_group = 0x7f0c0223;

        public static int show_my_production_by_group = 0x7f0c0224;

        public static int show_name_pack_tab_id_drug_empty_frag = 0x7f0c0225;

        public static int show_new_annual_renewal_paid_by_admin = 0x7f0c0226;

        public static int show_new_order_user_role_proxy = 0x7f0c0227;

        public static int show_notice_business_branch_all = 0x7f0c0228;

        public static int show_notice_services_paid_user_frag = 0x7f0c0229;

        public static int show_number_only_frag = 0x7f0c022a;

        public static int show_order_role_proxy_user_by_admin = 0x7f0c022b;

        public static int show_photo_view_frag = 0x7f0c022c;

        public static int show_photo_view_inter_face_frag = 0x7f0c022d;

        public static int show_product_price_all = 0x7f0c022e;

        public static int show_product_price_by_admin = 0x7f0c022f;

        public static int show_product_price_by_proxy = 0x7f0c0230;

        public static int show_profile_user = 0x7f0c0231;

        public static int show_profile_user_by_person = 0x7f0c0232;

        public static int show_recipe_all = 0x7f0c0233;

        public static int show_report_proposal = 0x7f0c0234;

        public static int show_role_paid_user = 0x7f0c0235;

        public static int show_row_drug_by_proxy_id_directory = 0x7f0c0236;

        public static int show_row_group_user = 0x7f0c0237;

        public static int show_row_proxy_directory = 0x7f0c0238;

        public static int show_row_user_role_by_admin_over = 0x7f0c0239;

        public static int show_scientific_company_empty_frag = 0x7f0c023a;

        public static int show_scientific_details = 0x7f0c023b;

        public static int show_scientific_details_fires = 0x7f0c023c;

        public static int show_scientific_details_last = 0x7f0c023d;

        public static int show_search_address_proxy = 0x7f0c023e;

        public static int show_search_branch_proxy = 0x7f0c023f;

        public static int show_search_business = 0x7f0c0240;

        public static int show_search_business_branch = 0x7f0c0241;

        public static int show_search_business_branch_user_admin = 0x7f0c0242;

        public static int show_search_business_user_admin = 0x7f0c0243;

        public static int show_search_proxy_name_order = 0x7f0c0244;

        public static int show_select_data_by_connection_frag = 0x7f0c0245;

        public static int show_send_update_row_role_proxy_by_proxy = 0x7f0c0246;

        public static int show_statistics_reports_and_date_ad = 0x7f0c0247;

        public static int show_title_post_frag = 0x7f0c0248;

        public static int show_up_drug_scientific_proxy_company = 0x7f0c0249;

        public static int show_update_address_proxy_by_admin = 0x7f0c024a;

        public static int show_update_address_proxy_by_admin_over_proxy = 0x7f0c024b;

        public static int show_update_drug_by_proxy_frag = 0x7f0c024c;

        public static int show_update_price_all = 0x7f0c024d;

        public static int show_update_price_by_admin = 0x7f0c024e;

        public static int show_update_price_by_proxy = 0x7f0c024f;

        public static int show_user_branch_all = 0x7f0c0250;

        public static int show_user_business_all = 0x7f0c0251;

        public static int show_user_paid_by_admin_role = 0x7f0c0252;

        public static int show_user_proxy = 0x7f0c0253;

        public static int show_user_role_proxy_by_admin = 0x7f0c0254;

        public static int show_vacancies_job_all = 0x7f0c0255;

        public static int show_vacancies_job_by_admin = 0x7f0c0256;

        public static int show_vacancies_job_by_user = 0x7f0c0257;

        public static int show_vacancies_job_email_frag = 0x7f0c0258;

        public static int show_vacancies_job_phone_frag = 0x7f0c0259;

        public static int show_vacancies_job_qualification_experience_frag = 0x7f0c025a;

        public static int show_video_view_design_frag = 0x7f0c025b;

        public static int start_add_new_drug_import_file_excel_by_proxy = 0x7f0c025c;

        public static int start_add_new_drug_import_file_excel_data_con_user = 0x7f0c025d;

        public static int start_log_in_sign_up_user = 0x7f0c025e;

        public static int start_register_user = 0x7f0c025f;

        public static int start_update_add_con_user = 0x7f0c0260;

        public static int status_active_ad_main_by_billing_user = 0x7f0c0261;

        public static int total_all_order_frag = 0x7f0c0263;

        public static int up_all_user_dialog = 0x7f0c0264;

        public static int update_about_user_frag = 0x7f0c0265;

        public static int update_all_drug_by_admin_and_over_only = 0x7f0c0266;

        public static int update_all_row_data = 0x7f0c0267;

        public static int update_all_row_price = 0x7f0c0268;

        public static int update_amount_budget_ad_frag = 0x7f0c0269;

        public static int update_business_proxy_title_ad_frag = 0x7f0c026a;

        public static int update_call_links_click = 0x7f0c026b;

        public static int update_call_links_click_frag = 0x7f0c026c;

        public static int update_campaign_name_post_ad_frag = 0x7f0c026d;

        public static int update_country_residence_province_user_frag = 0x7f0c026e;

        public static int update_data_drug_by_proxy_frag = 0x7f0c026f;

        public static int update_data_role_proxy_by_admin_frag = 0x7f0c0270;

        public static int update_data_role_user_by_admin_frag = 0x7f0c0271;

        public static int update_date_birth_gender_user_frag = 0x7f0c0272;

        public static int update_delete_business_frag = 0x7f0c0273;

        public static int update_delete_status_info_doctor_recipe_frag = 0x7f0c0274;

        public static int update_delete_vacancies_job_frag = 0x7f0c0275;

        public static int update_design_ad = 0x7f0c0276;

        public static int update_icon_business_frag = 0x7f0c0277;

        public static int update_image_file_recipe = 0x7f0c0278;

        public static int update_logo_icon_main_ad = 0x7f0c0279;

        public static int update_or_remove_role_proxy_by_admin_proxy_frag = 0x7f0c027a;

        public static int update_password_user_frag = 0x7f0c027b;

        public static int update_payment_ad_frag = 0x7f0c027c;

        public static int update_phone_and_name_user_price_frag = 0x7f0c027d;

        public static int update_phone_user_frag = 0x7f0c027e;

        public static int update_post_info_doctor_recipe_frag = 0x7f0c027f;

        public static int update_price_bons_drug = 0x7f0c0280;

        public static int update_price_quantity_unit_order_frag = 0x7f0c0281;

        public static int update_privacy_user_frag = 0x7f0c0282;

        public static int update_qualification_function_user_frag = 0x7f0c0283;

        public static int update_shape_media_ad_frag = 0x7f0c0284;

        public static int update_status_ad_frag = 0x7f0c0285;

        public static int update_status_answer_recipe_comment_frag = 0x7f0c0286;

        public static int update_status_business_by_admin_frag = 0x7f0c0287;

        public static int update_status_disapproval_disabled_ad_admin_frag = 0x7f0c0288;

        public static int update_trigger_data_new_row = 0x7f0c0289;

        public static int update_trigger_new_row_scientific_data = 0x7f0c028a;

        public static int update_trigger_price_new_row = 0x7f0c028b;

        public static int update_user_name_fires_last_user_frag = 0x7f0c028c;

        public static int user_chilled = 0x7f0c028d;
    }

    public static final class menu {
        private menu() {}

        public static int activity_main_drawer = 0x7f0e0000;

        public static int main = 0x7f0e0001;

        public static int menu_report_ads_paid = 0x7f0e0002;

        public static int menu_report_proposal = 0x7f0e0003;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int add_order_orginal = 0x7f0f0000;

        public static int add_order_yemen = 0x7f0f0001;

        public static int address_proxy_icon = 0x7f0f0002;

        public static int backup_restore = 0x7f0f0003;

        public static int deleat_order = 0x7f0f0004;

        public static int ic_launcher = 0x7f0f0005;

        public static int ic_launcher_round = 0x7f0f0006;

        public static int icon_empty_white = 0x7f0f0007;

        public static int icon_search_company = 0x7f0f0008;

        public static int icon_search_drug = 0x7f0f0009;

        public static int icon_search_proxy = 0x7f0f000a;

        public static int icon_search_scientific = 0x7f0f000b;

        public static int img_add_group_index_user = 0x7f0f000c;

        public static int img_add_product_user = 0x7f0f000d;

        public static int img_group_index_user = 0x7f0f000e;

        public static int img_note = 0x7f0f000f;

        public static int img_product_user = 0x7f0f0010;

        public static int necessary = 0x7f0f0011;

        public static int your_order = 0x7f0f0012;
    }
}
