package com.norvatix.prescriptionstore;

public final class R {
  private R() {}

  public static final class anim {
    public static int logo_anim = 2130772001;

    private anim() {}
  }

  public static final class color {
    public static int black = 2131034145;

    public static int purple_200 = 2131034858;

    public static int purple_500 = 2131034859;

    public static int purple_700 = 2131034860;

    public static int teal_200 = 2131034873;

    public static int teal_700 = 2131034874;

    public static int white = 2131034917;

    private color() {}
  }

  public static final class drawable {
    public static int animated_background = 2131165307;

    public static int bg_card = 2131165310;

    public static int circle_background = 2131165319;

    public static int gradient1 = 2131165346;

    public static int gradient2 = 2131165347;

    public static int gradient3 = 2131165348;

    public static int ic_about = 2131165349;

    public static int ic_add = 2131165350;

    public static int ic_arrow_back = 2131165352;

    public static int ic_home = 2131165362;

    public static int ic_launcher_background = 2131165364;

    public static int ic_launcher_foreground = 2131165365;

    public static int ic_logout = 2131165366;

    public static int ic_more_menu = 2131165370;

    public static int ic_prescription = 2131165377;

    public static int ic_profile = 2131165378;

    public static int ic_settings = 2131165380;

    public static int ic_user = 2131165382;

    public static int logo_prescription = 2131165383;

    public static int splash_background = 2131165467;

    private drawable() {}
  }

  public static final class id {
    public static int aboutDescription = 2131230734;

    public static int aboutTitle = 2131230735;

    public static int adViewBottom = 2131230789;

    public static int adViewTop = 2131230790;

    public static int bottomNavigation = 2131230819;

    public static int btnAddPrescription = 2131230826;

    public static int btnDelete = 2131230827;

    public static int btnEdit = 2131230828;

    public static int btnGeneratePdf = 2131230829;

    public static int btnReport = 2131230830;

    public static int btnSendOtp = 2131230831;

    public static int btnUpdate = 2131230832;

    public static int btnUpdateProfile = 2131230833;

    public static int btnUploadImage = 2131230834;

    public static int btnUploadReport = 2131230835;

    public static int btnVerifyOtp = 2131230836;

    public static int btnView = 2131230837;

    public static int btnViewPrescriptions = 2131230838;

    public static int checkboxPrivacy = 2131230854;

    public static int checkboxTerms = 2131230855;

    public static int dashboard_content = 2131230883;

    public static int drawerLayout = 2131230910;

    public static int drawer_layout = 2131230911;

    public static int etAddress = 2131230925;

    public static int etDays = 2131230926;

    public static int etDisease = 2131230927;

    public static int etDiseaseName = 2131230928;

    public static int etDob = 2131230929;

    public static int etDoctor = 2131230930;

    public static int etDoctorName = 2131230931;

    public static int etGender = 2131230932;

    public static int etMedicine = 2131230933;

    public static int etMedicineName = 2131230934;

    public static int etName = 2131230935;

    public static int etNotes = 2131230936;

    public static int etOtp = 2131230937;

    public static int etPatient = 2131230938;

    public static int etPatientName = 2131230939;

    public static int etPhone = 2131230940;

    public static int etPrescriptionImage = 2131230941;

    public static int etProfileImage = 2131230942;

    public static int etResult = 2131230943;

    public static int fullImage = 2131230962;

    public static int fullImageView = 2131230963;

    public static int globalBackArrow = 2131230968;

    public static int globalProfileIcon = 2131230969;

    public static int globalToolbarTitle = 2131230970;

    public static int homeScroll = 2131230989;

    public static int imagePrescription = 2131230999;

    public static int ivPrescription = 2131231013;

    public static int ivPrescriptionImage = 2131231014;

    public static int ivProfile = 2131231015;

    public static int logo = 2131231034;

    public static int main_container = 2131231039;

    public static int navView = 2131231102;

    public static int nav_about = 2131231103;

    public static int nav_add = 2131231104;

    public static int nav_home = 2131231105;

    public static int nav_host_fragment = 2131231106;

    public static int nav_logout = 2131231107;

    public static int nav_more_menu = 2131231108;

    public static int nav_prescription = 2131231109;

    public static int nav_profile = 2131231110;

    public static int privacyLayout = 2131231148;

    public static int recyclerViewPrescriptions = 2131231156;

    public static int reportContainer = 2131231157;

    public static int scrollView = 2131231182;

    public static int splash_root = 2131231225;

    public static int tablePrescription = 2131231250;

    public static int termsLayout = 2131231264;

    public static int textViewReadPrivacy = 2131231274;

    public static int textViewReadTerms = 2131231275;

    public static int topBarContainer = 2131231296;

    public static int tvDate = 2131231307;

    public static int tvDisease = 2131231308;

    public static int tvDoctor = 2131231309;

    public static int tvEnterOtp = 2131231310;

    public static int tvPrescriptionCount = 2131231311;

    public static int tvReportFileName = 2131231312;

    public static int tvReportsCount = 2131231313;

    public static int tvSerialNo = 2131231314;

    public static int tvTitle = 2131231315;

    public static int tvUserInfo = 2131231316;

    public static int tvWelcome = 2131231317;

    public static int tv_patient_name = 2131231318;

    private id() {}
  }

  public static final class layout {
    public static int activity_dashboard = 2131427356;

    public static int activity_full_image = 2131427357;

    public static int activity_login = 2131427358;

    public static int activity_main = 2131427359;

    public static int activity_otp = 2131427360;

    public static int activity_splash = 2131427361;

    public static int fragment_about = 2131427382;

    public static int fragment_add_prescription = 2131427383;

    public static int fragment_edit_prescription = 2131427384;

    public static int fragment_full_image = 2131427385;

    public static int fragment_home = 2131427386;

    public static int fragment_my_prescription = 2131427387;

    public static int fragment_report = 2131427388;

    public static int fragment_update_profile = 2131427389;

    public static int fragment_view_prescription = 2131427390;

    public static int item_prescription = 2131427393;

    private layout() {}
  }

  public static final class menu {
    public static int bottom_nav_menu = 2131558400;

    public static int drawer_menu = 2131558401;

    public static int more_menu = 2131558402;

    private menu() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_foreground = 2131623937;

    public static int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131820573;

    private string() {}
  }

  public static final class style {
    public static int Theme_PrescriptionStore = 2131886701;

    private style() {}
  }

  public static final class xml {
    public static int backup_rules = 2132017152;

    public static int data_extraction_rules = 2132017153;

    private xml() {}
  }
}
