package co.dornera.qrscanner;

public final class R {

  private R() {}

  public static final class color {
    public static final int app=2131034141;
    public static final int background_dark=2131034142;
    public static final int background_light=2131034145;
    public static final int black=2131034148;
    public static final int blue=2131034149;
    public static final int blue_light=2131034150;
    public static final int carmine=2131034169;
    public static final int carmine_dark=2131034170;
    public static final int contact=2131034182;
    public static final int divider_color=2131034225;
    public static final int email=2131034226;
    public static final int facebook=2131034229;
    public static final int fiverr=2131034230;
    public static final int github=2131034233;
    public static final int gitlab=2131034234;
    public static final int gray=2131034235;
    public static final int gray_dark=2131034236;
    public static final int gray_darker=2131034237;
    public static final int ic_launcher_background=2131034240;
    public static final int instagram=2131034241;
    public static final int linkedin=2131034242;
    public static final int orange=2131034896;
    public static final int phone=2131034897;
    public static final int product=2131034906;
    public static final int purple_200=2131034907;
    public static final int purple_500=2131034908;
    public static final int purple_700=2131034909;
    public static final int sms=2131034916;
    public static final int stack_overflow=2131034917;
    public static final int teal_200=2131034924;
    public static final int teal_700=2131034925;
    public static final int text=2131034926;
    public static final int tiktok=2131034927;
    public static final int twitter=2131034930;
    public static final int upwork=2131034931;
    public static final int url=2131034932;
    public static final int whatsapp=2131034933;
    public static final int white=2131034934;
    public static final int wifi=2131034935;
    public static final int youtube=2131034936;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin=2131099729;
    public static final int activity_vertical_margin=2131099730;
    public static final int box_edge_radius=2131099732;
    public static final int dp1=2131099797;
    public static final int dp10=2131099798;
    public static final int dp100=2131099799;
    public static final int dp105=2131099800;
    public static final int dp110=2131099801;
    public static final int dp12=2131099802;
    public static final int dp120=2131099803;
    public static final int dp125=2131099804;
    public static final int dp130=2131099805;
    public static final int dp135=2131099806;
    public static final int dp14=2131099807;
    public static final int dp140=2131099808;
    public static final int dp145=2131099809;
    public static final int dp15=2131099810;
    public static final int dp150=2131099811;
    public static final int dp155=2131099812;
    public static final int dp16=2131099813;
    public static final int dp160=2131099814;
    public static final int dp165=2131099815;
    public static final int dp170=2131099816;
    public static final int dp175=2131099817;
    public static final int dp18=2131099818;
    public static final int dp180=2131099819;
    public static final int dp185=2131099820;
    public static final int dp190=2131099821;
    public static final int dp2=2131099822;
    public static final int dp20=2131099823;
    public static final int dp200=2131099824;
    public static final int dp22=2131099825;
    public static final int dp220=2131099826;
    public static final int dp230=2131099827;
    public static final int dp24=2131099828;
    public static final int dp240=2131099829;
    public static final int dp25=2131099830;
    public static final int dp250=2131099831;
    public static final int dp28=2131099832;
    public static final int dp3=2131099833;
    public static final int dp30=2131099834;
    public static final int dp32=2131099835;
    public static final int dp34=2131099836;
    public static final int dp35=2131099837;
    public static final int dp36=2131099838;
    public static final int dp4=2131099839;
    public static final int dp40=2131099840;
    public static final int dp45=2131099841;
    public static final int dp48=2131099842;
    public static final int dp5=2131099843;
    public static final int dp50=2131099844;
    public static final int dp55=2131099845;
    public static final int dp6=2131099846;
    public static final int dp60=2131099847;
    public static final int dp65=2131099848;
    public static final int dp7=2131099849;
    public static final int dp70=2131099850;
    public static final int dp75=2131099851;
    public static final int dp8=2131099852;
    public static final int dp80=2131099853;
    public static final int dp85=2131099854;
    public static final int dp90=2131099855;
    public static final int fab_margin=2131099856;
    public static final int nav_header_height=2131100486;
    public static final int nav_header_vertical_spacing=2131100487;
    public static final int progress_size=2131100503;
    public static final int sp10=2131100504;
    public static final int sp12=2131100505;
    public static final int sp13=2131100506;
    public static final int sp14=2131100507;
    public static final int sp15=2131100508;
    public static final int sp16=2131100509;
    public static final int sp18=2131100510;
    public static final int sp20=2131100511;
    public static final int sp22=2131100512;
    public static final int sp24=2131100513;
    public static final int sp26=2131100514;
    public static final int sp28=2131100515;
    public static final int sp30=2131100516;
    public static final int sp32=2131100517;
    public static final int sp34=2131100518;
    public static final int sp36=2131100519;
    public static final int tv_size=2131100528;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_center_nav_option=2131165308;
    public static final int bnav_tab_item_foreground=2131165309;
    public static final int btn_round=2131165318;
    public static final int ic_add_user=2131165345;
    public static final int ic_apps=2131165346;
    public static final int ic_arrow_right=2131165348;
    public static final int ic_bookmark_bg=2131165349;
    public static final int ic_call=2131165350;
    public static final int ic_chat=2131165357;
    public static final int ic_circle=2131165358;
    public static final int ic_circle_transparent=2131165359;
    public static final int ic_circle_white=2131165360;
    public static final int ic_contacts=2131165367;
    public static final int ic_email=2131165368;
    public static final int ic_empty_paper=2131165369;
    public static final int ic_facebook=2131165370;
    public static final int ic_feedback=2131165371;
    public static final int ic_file=2131165372;
    public static final int ic_fiverr=2131165373;
    public static final int ic_flashlight_off=2131165374;
    public static final int ic_flashlight_on=2131165375;
    public static final int ic_gallery=2131165376;
    public static final int ic_github=2131165377;
    public static final int ic_gitlab=2131165378;
    public static final int ic_icon=2131165379;
    public static final int ic_instagram=2131165380;
    public static final int ic_launcher_background=2131165382;
    public static final int ic_launcher_foreground=2131165383;
    public static final int ic_linkedin=2131165384;
    public static final int ic_mobile_app=2131165388;
    public static final int ic_outline_share=2131165393;
    public static final int ic_product=2131165394;
    public static final int ic_rectangle=2131165395;
    public static final int ic_round_add_circle=2131165396;
    public static final int ic_round_bookmark_add=2131165397;
    public static final int ic_round_bookmark_added=2131165398;
    public static final int ic_round_bookmark_remove=2131165399;
    public static final int ic_round_bookmarks=2131165400;
    public static final int ic_round_clear_all=2131165401;
    public static final int ic_round_history=2131165402;
    public static final int ic_round_qr_code=2131165403;
    public static final int ic_round_save=2131165404;
    public static final int ic_round_settings=2131165405;
    public static final int ic_security=2131165407;
    public static final int ic_share=2131165408;
    public static final int ic_share24=2131165409;
    public static final int ic_stack_overflow=2131165410;
    public static final int ic_star=2131165411;
    public static final int ic_text=2131165412;
    public static final int ic_tik_tok=2131165413;
    public static final int ic_twitter=2131165414;
    public static final int ic_upwork=2131165415;
    public static final int ic_web=2131165416;
    public static final int ic_whatsapp=2131165417;
    public static final int ic_wifi=2131165418;
    public static final int ic_youtube=2131165419;
    public static final int qr_scan=2131165492;

    private drawable() {}
  }

  public static final class id {
    public static final int action_bookmark=2131230778;
    public static final int action_delete=2131230781;
    public static final int ad_advertiser=2131230792;
    public static final int ad_app_icon=2131230793;
    public static final int ad_body=2131230794;
    public static final int ad_call_to_action=2131230795;
    public static final int ad_card_view=2131230796;
    public static final int ad_headline=2131230797;
    public static final int ad_media=2131230798;
    public static final int ad_price=2131230799;
    public static final int ad_stars=2131230800;
    public static final int ad_store=2131230801;
    public static final int ad_view_container=2131230802;
    public static final int add=2131230803;
    public static final int app_bar_layout=2131230815;
    public static final int bottom_navigation=2131230832;
    public static final int ca=2131230843;
    public static final int call=2131230845;
    public static final int card=2131230848;
    public static final int card_view=2131230849;
    public static final int ccn=2131230851;
    public static final int ce=2131230852;
    public static final int cn=2131230870;
    public static final int connect=2131230874;
    public static final int cp=2131230884;
    public static final int create=2131230886;
    public static final int cw=2131230891;
    public static final int date=2131230893;
    public static final int desc=2131230901;
    public static final int download=2131230915;
    public static final int edittext=2131230932;
    public static final int email=2131230934;
    public static final int empty_view=2131230936;
    public static final int feedback=2131230945;
    public static final int flash_off=2131230956;
    public static final int flash_on=2131230957;
    public static final int frame_layout=2131230962;
    public static final int gallery=2131230965;
    public static final int icon=2131230981;
    public static final int iv_logo=2131230996;
    public static final int layout=2131231000;
    public static final int layout_contact=2131231001;
    public static final int layout_sms=2131231002;
    public static final int layout_whatsapp=2131231003;
    public static final int layout_wifi=2131231004;
    public static final int lca=2131231005;
    public static final int lccn=2131231006;
    public static final int lce=2131231007;
    public static final int lcn=2131231008;
    public static final int lcp=2131231009;
    public static final int lcw=2131231010;
    public static final int ll_result=2131231020;
    public static final int lsm=2131231021;
    public static final int lsn=2131231022;
    public static final int lwm=2131231023;
    public static final int lwn=2131231024;
    public static final int lwp=2131231025;
    public static final int lwt=2131231026;
    public static final int lww=2131231027;
    public static final int more_apps=2131231063;
    public static final int name=2131231089;
    public static final int nav_bookmarks=2131231090;
    public static final int nav_create=2131231091;
    public static final int nav_history=2131231092;
    public static final int nav_scan=2131231093;
    public static final int nav_settings=2131231094;
    public static final int open=2131231116;
    public static final int policy=2131231146;
    public static final int progress_bar=2131231150;
    public static final int qr_code=2131231153;
    public static final int qr_layout=2131231154;
    public static final int rate_us=2131231156;
    public static final int recycler_view=2131231159;
    public static final int remove=2131231160;
    public static final int reset=2131231162;
    public static final int result=2131231163;
    public static final int scan=2131231175;
    public static final int scanner=2131231176;
    public static final int share=2131231196;
    public static final int sm=2131231207;
    public static final int sn=2131231208;
    public static final int toolbar=2131231272;
    public static final int tv_ad=2131231286;
    public static final int tv_no=2131231287;
    public static final int tv_rate_us=2131231288;
    public static final int tv_yes=2131231289;
    public static final int wm=2131231309;
    public static final int wn=2131231310;
    public static final int wp=2131231311;
    public static final int wt=2131231315;
    public static final int ww=2131231316;

    private id() {}
  }

  public static final class layout {
    public static final int activity_app_qractivity=2131427356;
    public static final int activity_apps=2131427357;
    public static final int activity_create=2131427358;
    public static final int activity_empty=2131427359;
    public static final int activity_main=2131427360;
    public static final int activity_result=2131427361;
    public static final int activity_splash=2131427362;
    public static final int ad_unified=2131427363;
    public static final int exit_dialog=2131427383;
    public static final int fragment_bookmark=2131427384;
    public static final int fragment_create=2131427385;
    public static final int fragment_history=2131427386;
    public static final int fragment_scan=2131427387;
    public static final int fragment_setting=2131427388;
    public static final int item_app=2131427391;
    public static final int item_bookmark=2131427392;
    public static final int item_card=2131427393;
    public static final int item_history=2131427394;
    public static final int native_ad_dialog=2131427446;
    public static final int native_banner_ad=2131427447;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_bookmark=2131558400;
    public static final int menu_delete=2131558401;
    public static final int menu_navigation=2131558402;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=2131623936;
    public static final int ic_launcher_foreground=2131623937;
    public static final int ic_launcher_round=2131623938;

    private mipmap() {}
  }

  public static final class string {
    public static final int Interstitial=2131820544;
    public static final int add_to_bookmark=2131820572;
    public static final int added_to_bookmark=2131820573;
    public static final int app_id=2131820575;
    public static final int app_name=2131820576;
    public static final int app_open=2131820577;
    public static final int apps_list=2131820579;
    public static final int banner=2131820580;
    public static final int bookmarks=2131820581;
    public static final int com_google_firebase_crashlytics_mapping_file_id=2131820599;
    public static final int confirm_exit=2131820618;
    public static final int contact=2131820619;
    public static final int create=2131820621;
    public static final int default_notification_channel_id=2131820622;
    public static final int default_web_client_id=2131820623;
    public static final int delete_all=2131820624;
    public static final int download=2131820625;
    public static final int download_app=2131820626;
    public static final int email=2131820627;
    public static final int enter_address_optional=2131820628;
    public static final int enter_company_name_optional=2131820629;
    public static final int enter_email_optional=2131820630;
    public static final int enter_message=2131820631;
    public static final int enter_mobile_number=2131820632;
    public static final int enter_name=2131820633;
    public static final int enter_phone_number=2131820634;
    public static final int enter_website_optional=2131820635;
    public static final int enter_whatsapp_number=2131820636;
    public static final int facebook=2131820642;
    public static final int feedback=2131820647;
    public static final int fiverr=2131820648;
    public static final int flash_error=2131820649;
    public static final int gcm_defaultSenderId=2131820650;
    public static final int github=2131820651;
    public static final int gitlab=2131820652;
    public static final int google_api_key=2131820653;
    public static final int google_app_id=2131820654;
    public static final int google_crash_reporting_api_key=2131820655;
    public static final int google_storage_bucket=2131820656;
    public static final int hello_blank_fragment=2131820657;
    public static final int history=2131820659;
    public static final int instagram=2131820661;
    public static final int linkedin=2131820663;
    public static final int message_desc=2131820702;
    public static final int message_optional=2131820703;
    public static final int more_apps=2131820704;
    public static final int native_advanced=2131820767;
    public static final int no=2131820771;
    public static final int no_history=2131820772;
    public static final int no_record_found=2131820773;
    public static final int number_desc=2131820777;
    public static final int password=2131820785;
    public static final int phone=2131820791;
    public static final int privacy_policy=2131820792;
    public static final int project_id=2131820793;
    public static final int rate_us=2131820794;
    public static final int required=2131820795;
    public static final int reset=2131820796;
    public static final int result=2131820797;
    public static final int rewarded_interstitial=2131820798;
    public static final int save=2131820806;
    public static final int security=2131820811;
    public static final int settings=2131820812;
    public static final int share=2131820813;
    public static final int sms=2131820816;
    public static final int ssid_your_wifi_name=2131820817;
    public static final int text=2131820819;
    public static final int tiktok=2131820820;
    public static final int to_view_the_blocked_notifications_you_need_to_watch_a_short_ad_after_watching_the_ad_you_ll_be_rewarded_with_access_to_your_blocked_notifications_do_you_want_to_proceed=2131820821;
    public static final int twitter=2131820822;
    public static final int unable_to_connect=2131820823;
    public static final int uri_error=2131820824;
    public static final int url=2131820825;
    public static final int view_blocked_notifications=2131820826;
    public static final int want_to_exit=2131820827;
    public static final int whatsapp=2131820829;
    public static final int wifi=2131820830;
    public static final int yes=2131820831;
    public static final int youtube=2131820832;

    private string() {}
  }

  public static final class style {
    public static final int Theme_QRScanner=2131886706;
    public static final int Theme_QRScanner_AdAttribution=2131886707;
    public static final int Theme_QRScanner_AppBarOverlay=2131886708;
    public static final int Theme_QRScanner_NoActionBar=2131886709;
    public static final int Theme_QRScanner_Permissions=2131886710;
    public static final int Theme_QRScanner_PopupOverlay=2131886711;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules=2132017152;
    public static final int data_extraction_rules=2132017153;
    public static final int file_path=2132017154;

    private xml() {}
  }
}
