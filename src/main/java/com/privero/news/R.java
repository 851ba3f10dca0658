package com.privero.news;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int slide_down = 2130772006;
        public static final int slide_left = 2130772007;
        public static final int slide_right = 2130772008;
        public static final int slide_up = 2130772009;
        public static final int zoom_in = 2130772010;
        public static final int zoom_out = 2130772011;

        private anim() {
        }
    }

    public static final class array {
        public static final int news_type = 2130903043;

        private array() {
        }
    }

    public static final class color {
        public static final int auth_background = 2131099709;
        public static final int auth_text = 2131099710;
        public static final int auth_text2 = 2131099711;
        public static final int bg_shape = 2131099721;
        public static final int black = 2131099722;
        public static final int black_30 = 2131099727;
        public static final int black_50 = 2131099728;
        public static final int black_65 = 2131099730;
        public static final int gray = 2131099981;
        public static final int ic_launcher_background = 2131100014;
        public static final int mtrl_textinput_default_box_stroke_color = 2131100547;
        public static final int primary_75_t2 = 2131100590;
        public static final int primary_75_t3 = 2131100591;
        public static final int primary_t2 = 2131100596;
        public static final int primary_t3 = 2131100597;
        public static final int purple_200 = 2131100605;
        public static final int purple_500 = 2131100609;
        public static final int purple_700 = 2131100614;
        public static final int red = 2131100622;
        public static final int red_2 = 2131100624;
        public static final int red_20 = 2131100625;
        public static final int t1_text = 2131100660;
        public static final int t1_text2 = 2131100661;
        public static final int t2_background = 2131100662;
        public static final int t2_text = 2131100663;
        public static final int t2_text_2 = 2131100664;
        public static final int t3_background = 2131100665;
        public static final int t3_text = 2131100666;
        public static final int t3_text_2 = 2131100667;
        public static final int teal_200 = 2131100669;
        public static final int teal_700 = 2131100678;
        public static final int white = 2131100737;
        public static final int white_30 = 2131100742;
        public static final int white_65 = 2131100745;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_button = 2131230879;
        public static final int bg_comment = 2131230880;
        public static final int bg_date_picker = 2131230881;
        public static final int bg_edit_text = 2131230883;
        public static final int bg_otp = 2131230886;
        public static final int bg_shape = 2131230887;
        public static final int bg_strok = 2131230888;
        public static final int dummy1 = 2131230949;
        public static final int dummy2 = 2131230950;
        public static final int facebookicon = 2131231030;
        public static final int googleicon = 2131231033;
        public static final int gradient = 2131231034;
        public static final int gradient_categori = 2131231056;
        public static final int ic_backs = 2131231061;
        public static final int ic_calender = 2131231062;
        public static final int ic_categories = 2131231063;
        public static final int ic_clock = 2131231065;
        public static final int ic_close = 2131231067;
        public static final int ic_comment = 2131231069;
        public static final int ic_complete = 2131231070;
        public static final int ic_contact = 2131231071;
        public static final int ic_country = 2131231072;
        public static final int ic_drawer = 2131231076;
        public static final int ic_edit_photo = 2131231078;
        public static final int ic_edit_profile = 2131231079;
        public static final int ic_email = 2131231080;
        public static final int ic_error = 2131231081;
        public static final int ic_eye = 2131231082;
        public static final int ic_facebook = 2131231083;
        public static final int ic_favorite = 2131231084;
        public static final int ic_favorite_unchecked = 2131231085;
        public static final int ic_forgot = 2131231089;
        public static final int ic_fullscreen = 2131231090;
        public static final int ic_fullscreen_exit = 2131231092;
        public static final int ic_google = 2131231094;
        public static final int ic_home = 2131231097;
        public static final int ic_instagram = 2131231098;
        public static final int ic_language = 2131231100;
        public static final int ic_launcher_background = 2131231101;
        public static final int ic_launcher_foreground = 2131231102;
        public static final int ic_login = 2131231103;
        public static final int ic_logo = 2131231104;
        public static final int ic_logout = 2131231105;
        public static final int ic_name = 2131231114;
        public static final int ic_new_pass = 2131231115;
        public static final int ic_next = 2131231116;
        public static final int ic_no_internet = 2131231117;
        public static final int ic_not_logged = 2131231118;
        public static final int ic_notification = 2131231119;
        public static final int ic_pass = 2131231122;
        public static final int ic_phone = 2131231124;
        public static final int ic_photo_edit = 2131231125;
        public static final int ic_play = 2131231126;
        public static final int ic_play_arrow = 2131231127;
        public static final int ic_profile = 2131231128;
        public static final int ic_report = 2131231131;
        public static final int ic_saved = 2131231135;
        public static final int ic_saved_not = 2131231136;
        public static final int ic_saved_white = 2131231137;
        public static final int ic_search = 2131231138;
        public static final int ic_share = 2131231141;
        public static final int ic_star = 2131231145;
        public static final int ic_twitter = 2131231150;
        public static final int ic_video = 2131231152;
        public static final int ic_youtube = 2131231153;
        public static final int keyicon = 2131231156;
        public static final int loading = 2131231157;
        public static final int logo_red = 2131231159;
        public static final int place_holder_image = 2131231210;
        public static final int profile_placeholder = 2131231212;
        public static final int t2_avd_categories = 2131231223;
        public static final int t2_avd_favorite = 2131231224;
        public static final int t2_avd_home = 2131231225;
        public static final int t2_avd_profile = 2131231226;
        public static final int t2_avd_video = 2131231227;
        public static final int t2_bg_edit_text = 2131231228;
        public static final int t2_ic_back = 2131231229;
        public static final int t2_ic_category = 2131231230;
        public static final int t2_ic_edit_photo = 2131231231;
        public static final int t2_ic_favorite = 2131231232;
        public static final int t2_ic_home = 2131231233;
        public static final int t2_ic_save = 2131231234;
        public static final int t2_ic_saved = 2131231235;
        public static final int t2_ic_video = 2131231236;

        private drawable() {
        }
    }

    public static final class font {
        public static final int palanquin_dark_bold = 2131296256;
        public static final int palanquin_dark_medium = 2131296257;
        public static final int palanquin_dark_regular = 2131296258;
        public static final int palanquin_dark_semi_bold = 2131296259;
        public static final int poppins_300 = 2131296260;
        public static final int poppins_400 = 2131296261;
        public static final int poppins_500 = 2131296262;
        public static final int poppins_600 = 2131296263;
        public static final int reem_kufi_medium = 2131296264;
        public static final int reem_kufi_regular = 2131296265;

        private font() {
        }
    }

    public static final class id {
        public static final int ConfirmPasswordEt = 2131361796;
        public static final int aboutAppFragment = 2131361807;
        public static final int action_categoriesDetailsFragment_to_newsViewFragment = 2131361853;
        public static final int action_categoriesDetailsFragment_to_searchFragment = 2131361854;
        public static final int action_categoriesFragment_to_categoriesDetailsFragment = 2131361855;
        public static final int action_forgotFragment_to_otpFragment = 2131361859;
        public static final int action_homeFragmentT2_to_t2CategoriesDetailsFragment2 = 2131361860;
        public static final int action_homeFragmentT2_to_t2NewsViewFragment = 2131361861;
        public static final int action_homeFragmentT2_to_t2SearchFragment = 2131361862;
        public static final int action_homeFragment_to_newsViewFragment = 2131361863;
        public static final int action_homeFragment_to_profileFragment = 2131361864;
        public static final int action_homeFragment_to_searchFragment = 2131361865;
        public static final int action_loginFragment_to_forgotFragment = 2131361867;
        public static final int action_loginFragment_to_registerFragment = 2131361868;
        public static final int action_newPassFragment_to_passCompleteFragment = 2131361874;
        public static final int action_newsViewFragment_self = 2131361875;
        public static final int action_newsViewFragment_to_commentsFragment = 2131361876;
        public static final int action_notificationFragment_to_newsViewFragment = 2131361877;
        public static final int action_otpFragment_to_newPassFragment = 2131361878;
        public static final int action_passCompleteFragment_to_loginFragment = 2131361879;
        public static final int action_profileFragment_to_aboutAppFragment = 2131361880;
        public static final int action_profileFragment_to_editProfileFragment = 2131361881;
        public static final int action_profileFragment_to_privacyDetailsFragment = 2131361882;
        public static final int action_registerFragment_to_privacyDetailsFragment = 2131361883;
        public static final int action_savedFragment_to_newsViewFragment = 2131361884;
        public static final int action_savedFragment_to_searchFragment = 2131361885;
        public static final int action_searchFragment_to_newsViewFragment = 2131361886;
        public static final int action_t2CategoriesDetailsFragment_to_t2NewsViewFragment = 2131361888;
        public static final int action_t2CategoriesFragment_to_t2CategoriesDetailsFragment = 2131361889;
        public static final int action_t2CategoriesFragment_to_t2SearchFragment = 2131361890;
        public static final int action_t2FavoriteFragment_to_t2NewsViewFragment = 2131361891;
        public static final int action_t2FavoriteFragment_to_t2SearchFragment = 2131361892;
        public static final int action_t2NewsViewFragment_self = 2131361893;
        public static final int action_t2NewsViewFragment_to_commentsFragment = 2131361894;
        public static final int action_t2ProfileFragment_to_editProfileFragment = 2131361895;
        public static final int action_t2ProfileFragment_to_privacyDetailsFragment = 2131361896;
        public static final int action_t2SearchFragment_to_t2NewsViewFragment = 2131361897;
        public static final int action_t2VideoFragment_to_t2NewsViewFragment = 2131361898;
        public static final int action_t2VideoFragment_to_t2SearchFragment = 2131361899;
        public static final int action_t3CategoriesDetailsFragment_to_t3NewsViewFragment = 2131361900;
        public static final int action_t3CategoriesFragment_to_t3CategoriesDetailsFragment = 2131361901;
        public static final int action_t3CategoriesFragment_to_t3SearchFragment = 2131361902;
        public static final int action_t3FavoriteFragment_to_t3NewsViewFragment = 2131361903;
        public static final int action_t3FavoriteFragment_to_t3SearchFragment = 2131361904;
        public static final int action_t3HomeFragment_to_t3CategoriesDetailsFragment = 2131361905;
        public static final int action_t3HomeFragment_to_t3NewsViewFragment = 2131361906;
        public static final int action_t3HomeFragment_to_t3SearchFragment = 2131361907;
        public static final int action_t3NewsViewFragment_self = 2131361908;
        public static final int action_t3NewsViewFragment_to_commentsFragment = 2131361909;
        public static final int action_t3ProfileFragment_to_editProfileFragment = 2131361910;
        public static final int action_t3ProfileFragment_to_privacyDetailsFragment = 2131361911;
        public static final int action_t3SearchFragment_to_t3NewsViewFragment = 2131361912;
        public static final int action_t3VideoFragment_to_t3NewsViewFragment = 2131361913;
        public static final int action_t3VideoFragment_to_t3SearchFragment = 2131361914;
        public static final int action_videoFragment_to_newsViewFragment = 2131361916;
        public static final int action_videoFragment_to_searchFragment = 2131361917;
        public static final int ad_advertiser = 2131361920;
        public static final int ad_app_icon = 2131361921;
        public static final int ad_choices_container = 2131361922;
        public static final int ad_headline = 2131361925;
        public static final int ad_stars = 2131361927;
        public static final int ad_unit = 2131361928;
        public static final int addContainer = 2131361931;
        public static final int appName = 2131361944;
        public static final int appVersion = 2131361945;
        public static final int arrowAbout = 2131361947;
        public static final int arrowSettings = 2131361948;
        public static final int auth_navigation = 2131361951;
        public static final int background = 2131361957;
        public static final int banner = 2131361958;
        public static final int bannerTitle = 2131361959;
        public static final int bottomNavigation = 2131361971;
        public static final int btnAboutApp = 2131361983;
        public static final int btnAddComment = 2131361984;
        public static final int btnAllowNotification = 2131361985;
        public static final int btnBack = 2131361986;
        public static final int btnCategories = 2131361987;
        public static final int btnChangePass = 2131361988;
        public static final int btnChangePhoto = 2131361989;
        public static final int btnClose = 2131361990;
        public static final int btnDelete = 2131361991;
        public static final int btnDrawer = 2131361992;
        public static final int btnEditPhoto = 2131361993;
        public static final int btnEditProfile = 2131361994;
        public static final int btnExit = 2131361995;
        public static final int btnFacebook = 2131361996;
        public static final int btnFavorite = 2131361997;
        public static final int btnForgot = 2131361998;
        public static final int btnGoogle = 2131361999;
        public static final int btnHome = 2131362000;
        public static final int btnInstagram = 2131362001;
        public static final int btnLogin = 2131362002;
        public static final int btnLoginNav = 2131362003;
        public static final int btnLoginOrLogout = 2131362004;
        public static final int btnLogout = 2131362005;
        public static final int btnMenu = 2131362006;
        public static final int btnNotification = 2131362007;
        public static final int btnPlay = 2131362008;
        public static final int btnPrivacy = 2131362009;
        public static final int btnPrivacyPolicy = 2131362010;
        public static final int btnProfile = 2131362011;
        public static final int btnRateThis = 2131362012;
        public static final int btnRating = 2131362013;
        public static final int btnRegister = 2131362014;
        public static final int btnRetry = 2131362015;
        public static final int btnSave = 2131362016;
        public static final int btnSaved = 2131362017;
        public static final int btnScreenRotation = 2131362018;
        public static final int btnSearch = 2131362019;
        public static final int btnSetting = 2131362020;
        public static final int btnShare = 2131362021;
        public static final int btnShareApp = 2131362022;
        public static final int btnSkip = 2131362023;
        public static final int btnSubmit = 2131362024;
        public static final int btnTerms = 2131362025;
        public static final int btnTwitter = 2131362026;
        public static final int btnUpdate = 2131362027;
        public static final int btnUpdateApp = 2131362028;
        public static final int btnUpdatePass = 2131362029;
        public static final int btnValidation = 2131362030;
        public static final int btnVideo = 2131362031;
        public static final int btnYoutube = 2131362032;
        public static final int categoriesDetailsFragment = 2131362041;
        public static final int categoriesFragment = 2131362042;
        public static final int categoriesName = 2131362043;
        public static final int comment = 2131362076;
        public static final int commentEt = 2131362077;
        public static final int commentsCount = 2131362078;
        public static final int commentsFragment = 2131362079;
        public static final int companyEmail = 2131362080;
        public static final int companyName = 2131362081;
        public static final int companyPhone = 2131362082;
        public static final int conPassEt = 2131362084;
        public static final int conPassLayout = 2131362085;
        public static final int confirmPassEt = 2131362086;
        public static final int confirmPassLayout = 2131362087;
        public static final int confirmPasswordLayout = 2131362088;
        public static final int copyRight = 2131362100;
        public static final int currentPassEt = 2131362103;
        public static final int currentPassLayout = 2131362104;
        public static final int customAdBanner = 2131362107;
        public static final int dailyMotionPlayer = 2131362112;
        public static final int date = 2131362115;
        public static final int deepLink = 2131362120;
        public static final int description = 2131362124;
        public static final int developBy = 2131362132;
        public static final int donothavetxt = 2131362143;
        public static final int dontHaveData = 2131362144;
        public static final int drawerLayout = 2131362154;
        public static final int editProfileFragment = 2131362163;
        public static final int editText = 2131362164;
        public static final int email = 2131362167;
        public static final int emailEt = 2131362168;
        public static final int emailLayout = 2131362169;
        public static final int errorText = 2131362175;
        public static final int exoPlayer = 2131362177;
        public static final int facebookbtn = 2131362232;
        public static final int facebookicon = 2131362233;
        public static final int forgotFragment = 2131362247;
        public static final int fragmentContainerAuth = 2131362248;
        public static final int fragmentContainerAuthT2 = 2131362249;
        public static final int fragmentContainerAuthT3 = 2131362250;
        public static final int fragmentContainerView = 2131362251;
        public static final int fragmentContainerView2 = 2131362252;
        public static final int fragmentContainerViewT3 = 2131362253;
        public static final int getOtpBtn = 2131362257;
        public static final int googleicon = 2131362266;
        public static final int headLineText = 2131362273;
        public static final int homeFragment = 2131362278;
        public static final int homeFragmentT2 = 2131362279;
        public static final int icPlay = 2131362282;
        public static final int image = 2131362289;
        public static final int imageView = 2131362290;
        public static final int imageView2 = 2131362291;
        public static final int imageView4 = 2131362292;
        public static final int imageView7 = 2131362293;
        public static final int indicator = 2131362297;
        public static final int layoutAboutApp = 2131362317;
        public static final int layoutBeforeSearch = 2131362318;
        public static final int layoutComment = 2131362319;
        public static final int layoutDatePicker = 2131362320;
        public static final int layoutFullContent = 2131362321;
        public static final int layoutLogin = 2131362322;
        public static final int layoutLoginToCreateProfile = 2131362323;
        public static final int layoutMyPhone = 2131362324;
        public static final int layoutNameEmail = 2131362325;
        public static final int layoutNotLogged = 2131362326;
        public static final int layoutPassContainer = 2131362327;
        public static final int layoutPhone = 2131362328;
        public static final int layoutPolicy = 2131362329;
        public static final int layoutSearchResult = 2131362330;
        public static final int layoutSetting = 2131362331;
        public static final int layoutVideo = 2131362332;
        public static final int linearLayout = 2131362340;
        public static final int linearLayout2 = 2131362341;
        public static final int linearLayout3 = 2131362342;
        public static final int linearLayout4 = 2131362343;
        public static final int linearLayout7 = 2131362344;
        public static final int loginFragment = 2131362350;
        public static final int logo = 2131362351;
        public static final int mail = 2131362353;
        public static final int main_navigation = 2131362354;
        public static final int moreNews = 2131362392;
        public static final int name = 2131362421;
        public static final int nameEt = 2131362422;
        public static final int nameLayout = 2131362423;
        public static final int native_ad_body = 2131362424;
        public static final int native_ad_container = 2131362425;
        public static final int native_ad_icon = 2131362427;
        public static final int native_ad_media = 2131362428;
        public static final int native_ad_social_context = 2131362429;
        public static final int native_ad_title = 2131362430;
        public static final int navCategoriesIcon = 2131362443;
        public static final int navCategoriesText = 2131362444;
        public static final int navFavoriteIcon = 2131362445;
        public static final int navFavoriteText = 2131362446;
        public static final int navHomeIcon = 2131362447;
        public static final int navHomeText = 2131362448;
        public static final int navProfileIcon = 2131362449;
        public static final int navProfileText = 2131362450;
        public static final int navVideoIcon = 2131362451;
        public static final int navVideoText = 2131362452;
        public static final int navigationView = 2131362455;
        public static final int newPassEt = 2131362467;
        public static final int newPassFragment = 2131362468;
        public static final int newPassLayout = 2131362469;
        public static final int newText = 2131362470;
        public static final int news = 2131362471;
        public static final int newsTitle = 2131362472;
        public static final int newsType = 2131362473;
        public static final int newsTypeSpinner = 2131362474;
        public static final int newsViewFragment = 2131362475;
        public static final int noCategories = 2131362476;
        public static final int noNews = 2131362477;
        public static final int noNotification = 2131362478;
        public static final int noRecentSearch = 2131362479;
        public static final int notificationFragment = 2131362485;
        public static final int omDarkMode = 2131362491;
        public static final int omFeatureNews = 2131362492;
        public static final int omNewsPopular = 2131362493;
        public static final int omNewsToday = 2131362494;
        public static final int otpFragment = 2131362507;
        public static final int otpLayout = 2131362508;
        public static final int otpView = 2131362509;
        public static final int passArrow = 2131362521;
        public static final int passCompleteFragment = 2131362522;
        public static final int passwordEt = 2131362523;
        public static final int passwordLayout = 2131362524;
        public static final int phone = 2131362530;
        public static final int phoneEt = 2131362531;
        public static final int phoneLayout = 2131362532;
        public static final int playBg = 2131362534;
        public static final int privacyDetailsFragment = 2131362538;
        public static final int profileFragment = 2131362539;
        public static final int profileImage = 2131362540;
        public static final int recyclerCategory = 2131362548;
        public static final int recyclerExtraSocial = 2131362549;
        public static final int recyclerHeadLine = 2131362550;
        public static final int recyclerMoreNews = 2131362551;
        public static final int recyclerNews = 2131362552;
        public static final int recyclerNews2 = 2131362553;
        public static final int recyclerPrivacy = 2131362554;
        public static final int recyclerRecentSearch = 2131362555;
        public static final int recyclerTodayNews = 2131362556;
        public static final int recyclerView = 2131362557;
        public static final int recyclerViewNews = 2131362558;
        public static final int recyclerViewVideo = 2131362559;
        public static final int registerFragment = 2131362561;
        public static final int resendOtpBtn = 2131362562;
        public static final int resendText = 2131362563;
        public static final int savedFragment = 2131362578;
        public static final int searchEt = 2131362587;
        public static final int searchFragment = 2131362588;
        public static final int setPassBtn = 2131362602;
        public static final int startAppBanner = 2131362638;
        public static final int t2CategoriesDetailsFragment = 2131362654;
        public static final int t2CategoriesFragment = 2131362655;
        public static final int t2FavoriteFragment = 2131362656;
        public static final int t2NewsViewFragment = 2131362657;
        public static final int t2ProfileFragment = 2131362658;
        public static final int t2SearchFragment = 2131362659;
        public static final int t2VideoFragment = 2131362660;
        public static final int t2_auth_navigation = 2131362661;
        public static final int t2_main_navigation = 2131362662;
        public static final int t3CategoriesDetailsFragment = 2131362663;
        public static final int t3CategoriesFragment = 2131362664;
        public static final int t3FavoriteFragment = 2131362665;
        public static final int t3HomeFragment = 2131362666;
        public static final int t3NewsViewFragment = 2131362667;
        public static final int t3ProfileFragment = 2131362668;
        public static final int t3SearchFragment = 2131362669;
        public static final int t3VideoFragment = 2131362670;
        public static final int t3_auth_navigation = 2131362792;
        public static final int t3_main_navigation = 2131362671;
        public static final int text = 2131362690;
        public static final int textForgotPass = 2131362693;
        public static final int textHotTopic = 2131362694;
        public static final int textOr = 2131362695;
        public static final int textPleaseInput = 2131362696;
        public static final int textPleaseLogin = 2131362697;
        public static final int textPleaseRegister = 2131362698;
        public static final int textTodayNews = 2131362702;
        public static final int textView = 2131362704;
        public static final int textView2 = 2131362705;
        public static final int textView6 = 2131362706;
        public static final int textView7 = 2131362707;
        public static final int thumbnailTitle = 2131362719;
        public static final int time = 2131362720;
        public static final int title = 2131362721;
        public static final int toolbar = 2131362725;
        public static final int toolbarBackground = 2131362726;
        public static final int toolbarTitle = 2131362727;
        public static final int underLine = 2131362740;
        public static final int videoFragment = 2131362747;
        public static final int videoView = 2131362748;
        public static final int view1 = 2131362751;
        public static final int view2 = 2131362752;
        public static final int view3 = 2131362753;
        public static final int viewCount = 2131362754;
        public static final int viewPagerNews = 2131362755;
        public static final int views = 2131362763;
        public static final int vimeoPlayer = 2131362770;
        public static final int watch = 2131362778;
        public static final int website = 2131362779;
        public static final int youtubePlayer = 2131362791;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_auth = 2131558428;
        public static final int activity_main = 2131558429;
        public static final int activity_splash = 2131558430;
        public static final int activity_t2_auth = 2131558431;
        public static final int activity_t2_main = 2131558432;
        public static final int activity_t3_auth = 2131558433;
        public static final int activity_t3_main = 2131558434;
        public static final int ads_container = 2131558436;
        public static final int ads_container_horizontal = 2131558437;
        public static final int ads_custom = 2131558438;
        public static final int ads_custom_horizontal = 2131558439;
        public static final int ads_custom_inter = 2131558440;
        public static final int ads_facebook = 2131558441;
        public static final int ads_facebook_horizontal = 2131558442;
        public static final int ads_fb_container = 2131558443;
        public static final int ads_fb_container_horizontal = 2131558444;
        public static final int ads_google = 2131558445;
        public static final int ads_google_horizontal = 2131558446;
        public static final int ads_start_app = 2131558447;
        public static final int ads_start_app_horizontal = 2131558448;
        public static final int fragment_about_app = 2131558490;
        public static final int fragment_categories = 2131558491;
        public static final int fragment_categories_details = 2131558492;
        public static final int fragment_comments = 2131558493;
        public static final int fragment_edit_profile = 2131558494;
        public static final int fragment_forgot = 2131558495;
        public static final int fragment_home = 2131558496;
        public static final int fragment_login = 2131558497;
        public static final int fragment_new_pass = 2131558498;
        public static final int fragment_news_show = 2131558499;
        public static final int fragment_news_view = 2131558500;
        public static final int fragment_notification = 2131558501;
        public static final int fragment_otp = 2131558502;
        public static final int fragment_pass_complete = 2131558503;
        public static final int fragment_privacy_details = 2131558504;
        public static final int fragment_profile = 2131558505;
        public static final int fragment_register = 2131558506;
        public static final int fragment_saved = 2131558507;
        public static final int fragment_search = 2131558508;
        public static final int fragment_t2_categories = 2131558509;
        public static final int fragment_t2_categories_details = 2131558510;
        public static final int fragment_t2_favorite = 2131558511;
        public static final int fragment_t2_news_view = 2131558512;
        public static final int fragment_t2_profile = 2131558513;
        public static final int fragment_t2_search = 2131558514;
        public static final int fragment_t2_video = 2131558515;
        public static final int fragment_t3_categories = 2131558516;
        public static final int fragment_t3_categories_details = 2131558517;
        public static final int fragment_t3_favorite = 2131558518;
        public static final int fragment_t3_home = 2131558519;
        public static final int fragment_t3_news_view = 2131558520;
        public static final int fragment_t3_profile = 2131558521;
        public static final int fragment_t3_search = 2131558522;
        public static final int fragment_t3_video = 2131558523;
        public static final int fragment_video = 2131558524;
        public static final int item_categories = 2131558525;
        public static final int item_comment = 2131558526;
        public static final int item_extra_social = 2131558527;
        public static final int item_headline = 2131558528;
        public static final int item_news = 2131558529;
        public static final int item_notification = 2131558530;
        public static final int item_privacy = 2131558531;
        public static final int item_recent_search = 2131558532;
        public static final int item_saved = 2131558533;
        public static final int item_slider = 2131558534;
        public static final int item_spinner = 2131558535;
        public static final int item_video = 2131558536;
        public static final int popup_custom_loading = 2131558626;
        public static final int popup_no_internet = 2131558627;
        public static final int popup_report = 2131558628;
        public static final int t2_fragment_home = 2131558637;
        public static final int t2_item_home_category = 2131558638;
        public static final int t2_item_news = 2131558639;
        public static final int t2_item_news2 = 2131558640;
        public static final int t2_item_news3 = 2131558641;
        public static final int t2_item_privacy = 2131558642;
        public static final int t3_item_home_category = 2131558643;
        public static final int t3_item_news = 2131558644;
        public static final int t3_item_news2 = 2131558645;
        public static final int t3_item_privacy = 2131558646;

        private layout() {
        }
    }

    public static final class menu {
        public static final int option_menu_day = 2131623939;
        public static final int option_menu_night = 2131623940;
        public static final int option_menu_t1_day = 2131623941;
        public static final int option_menu_t1_night = 2131623942;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int main_navigation = 2131755008;
        public static final int t1_auth_navigation = 2131755009;
        public static final int t2_auth_navigation = 2131755010;
        public static final int t2_main_navigation = 2131755011;
        public static final int t3_auth_navigation = 2131755012;
        public static final int t3_main_navigation = 2131755013;

        private navigation() {
        }
    }

    public static final class string {
        public static final int about_app = 2131951643;
        public static final int about_us = 2131951644;
        public static final int app = 2131951647;
        public static final int app_name = 2131951648;
        public static final int app_version = 2131951649;
        public static final int basic_setting = 2131951659;
        public static final int categories = 2131951662;
        public static final int change_password = 2131951663;
        public static final int com_crashlytics_android_build_id = 2131951669;
        public static final int comments = 2131951693;
        public static final int company_name = 2131951712;
        public static final int confirm_password = 2131951713;
        public static final int continue_ = 2131951714;
        public static final int cookies_policy = 2131951715;
        public static final int copyright = 2131951717;
        public static final int current_password = 2131951718;
        public static final int daily_news = 2131951719;
        public static final int dark_mode = 2131951720;
        public static final int default_web_client_id = 2131951721;
        public static final int developed_by = 2131951722;
        public static final int dummy_email = 2131951736;
        public static final int dummy_number = 2131951737;
        public static final int email = 2131951738;
        public static final int facebook_app_id = 2131951795;
        public static final int facebook_client_token = 2131951796;
        public static final int favorite = 2131951800;
        public static final int fb_login_protocol_scheme = 2131951801;
        public static final int feature_news = 2131951804;
        public static final int forgot_password = 2131951805;
        public static final int gcm_defaultSenderId = 2131951806;
        public static final int google_api_key = 2131951807;
        public static final int google_app_id = 2131951808;
        public static final int google_crash_reporting_api_key = 2131951809;
        public static final int google_storage_bucket = 2131951810;
        public static final int have_account = 2131951811;
        public static final int hello_blank_fragment = 2131951812;
        public static final int home = 2131951816;
        public static final int light_mode = 2131951893;
        public static final int log_in_to_continue = 2131951899;
        public static final int log_in_to_create_profile = 2131951900;
        public static final int login = 2131951901;
        public static final int login_now = 2131951902;
        public static final int logout = 2131951903;
        public static final int loram = 2131951904;
        public static final int manage_your_password = 2131951930;
        public static final int more_news = 2131951952;
        public static final int name = 2131951989;
        public static final int need_account = 2131951992;
        public static final int new_password = 2131951993;
        public static final int news_dots = 2131951994;
        public static final int news_dots2 = 2131951995;
        public static final int no_categories = 2131951996;
        public static final int no_news_available = 2131951998;
        public static final int no_notification = 2131951999;
        public static final int no_video = 2131952000;
        public static final int not_logged_in = 2131952001;
        public static final int notification = 2131952002;
        public static final int password = 2131952016;
        public static final int phone = 2131952031;
        public static final int please_input_your_email_address = 2131952032;
        public static final int please_register = 2131952033;
        public static final int please_set_your = 2131952034;
        public static final int popular_news = 2131952035;
        public static final int privacy = 2131952036;
        public static final int privacy_policy = 2131952037;
        public static final int profile = 2131952038;
        public static final int project_id = 2131952039;
        public static final int rate_this_app = 2131952041;
        public static final int read = 2131952042;
        public static final int recent_searches = 2131952043;
        public static final int register = 2131952044;
        public static final int register_now = 2131952045;
        public static final int report = 2131952046;
        public static final int resend = 2131952047;
        public static final int saved = 2131952055;
        public static final int search = 2131952056;
        public static final int set_password = 2131952059;
        public static final int share = 2131952060;
        public static final int skip_now = 2131952061;
        public static final int terms_amp_policy = 2131952064;
        public static final int terms_of_service = 2131952065;
        public static final int today_s_news = 2131952066;
        public static final int update = 2131952067;
        public static final int update_password = 2131952068;
        public static final int validate_otp = 2131952070;
        public static final int video = 2131952071;
        public static final int we_have_sent_a_code_to_your_email_address = 2131952073;
        public static final int website = 2131952074;
        public static final int welcome = 2131952075;
        public static final int write_your_report = 2131952076;
        public static final int you_have_successfully_reset_your_password = 2131952077;

        private string() {
        }
    }

    public static final class style {
        public static final int Custom_CircleImage = 2132017431;
        public static final int Custom_RoundImage = 2132017432;
        public static final int Custom_RoundImage6 = 2132017433;
        public static final int Theme_News = 2132017789;
        public static final int Theme_NewsT2 = 2132017790;
        public static final int Theme_NewsT3 = 2132017791;

        private style() {
        }
    }
}
