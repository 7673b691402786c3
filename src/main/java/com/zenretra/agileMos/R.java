package com.zenretra.agileMos;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034855;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int text_margin = 2131100441;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int add = 2131165304;
        public static int album = 2131165305;
        public static int alpha = 2131165306;
        public static int alpha2 = 2131165307;
        public static int andeng = 2131165308;
        public static int andeng2 = 2131165309;
        public static int andeng_abnormal = 2131165310;
        public static int eight = 2131165326;
        public static int field = 2131165327;
        public static int flower = 2131165328;
        public static int ic_launcher_background = 2131165333;
        public static int ic_launcher_foreground = 2131165334;
        public static int machine = 2131165355;
        public static int mimus = 2131165366;
        public static int person = 2131165417;
        public static int photo = 2131165418;
        public static int process = 2131165419;
        public static int represent = 2131165420;
        public static int sample = 2131165421;
        public static int scan = 2131165422;
        public static int search = 2131165423;
        public static int search1 = 2131165424;
        public static int select = 2131165425;
        public static int setup = 2131165426;
        public static int stockin = 2131165427;
        public static int stockout = 2131165428;
        public static int taskreport = 2131165429;

        private drawable() {
        }
    }

    public static final class id {
        public static int AndengBottomNavi = 2131230721;
        public static int AndengButtonReport = 2131230722;
        public static int AndengEditMemo = 2131230723;
        public static int AndengImageView = 2131230724;
        public static int AndengImageViewPhoto = 2131230725;
        public static int AndengListView = 2131230726;
        public static int AndengNaviAndeng = 2131230727;
        public static int AndengNaviMe = 2131230728;
        public static int AndengNaviStock = 2131230729;
        public static int AndengNaviTask = 2131230730;
        public static int AndengNaviTaskReportSearch = 2131230731;
        public static int AndengTextMemo = 2131230732;
        public static int AndengTextTopMsg = 2131230733;
        public static int DialogHostIPButtonConfirm = 2131230737;
        public static int DialogHostIPEditIP = 2131230738;
        public static int DialogHostIPTextIP = 2131230739;
        public static int DialogPartDetailImageView = 2131230740;
        public static int DialogPartDetailTextCode = 2131230741;
        public static int DialogPartDetailTextCode2 = 2131230742;
        public static int DialogPartDetailTextField = 2131230743;
        public static int DialogPartDetailTextField2 = 2131230744;
        public static int DialogPartDetailTextIP = 2131230745;
        public static int DialogPartDetailTextIP2 = 2131230746;
        public static int DialogPartDetailTextKind = 2131230747;
        public static int DialogPartDetailTextKind2 = 2131230748;
        public static int DialogPartDetailTextMaker = 2131230749;
        public static int DialogPartDetailTextMaker2 = 2131230750;
        public static int DialogPartDetailTextMemo = 2131230751;
        public static int DialogPartDetailTextMemo2 = 2131230752;
        public static int DialogPartDetailTextMinStock = 2131230753;
        public static int DialogPartDetailTextMinStock2 = 2131230754;
        public static int DialogPartDetailTextName = 2131230755;
        public static int DialogPartDetailTextName2 = 2131230756;
        public static int DialogPartDetailTextPeriod = 2131230757;
        public static int DialogPartDetailTextPeriod2 = 2131230758;
        public static int DialogPartDetailTextStock = 2131230759;
        public static int DialogPartDetailTextStock2 = 2131230760;
        public static int DialogPartDetailTextUnit = 2131230761;
        public static int DialogPartDetailTextUnit2 = 2131230762;
        public static int Machine2ImageView = 2131230765;
        public static int Machine2ListView = 2131230766;
        public static int Machine2TopMsg = 2131230767;
        public static int MachineImageView = 2131230768;
        public static int MachineListView = 2131230769;
        public static int MachineTopMsg = 2131230770;
        public static int MainButtonLogOn = 2131230771;
        public static int MainCheckBoxPasswordRemember = 2131230772;
        public static int MainEditPassWord = 2131230773;
        public static int MainEditUsrName = 2131230774;
        public static int MainImageViewSetup = 2131230775;
        public static int MainTextCopyright = 2131230776;
        public static int MainTextCopyrightEnglish = 2131230777;
        public static int MainTextHostIP = 2131230778;
        public static int MainTextPassword = 2131230779;
        public static int MainTextUsername = 2131230780;
        public static int MeBottomNavi = 2131230781;
        public static int MeCkHelp = 2131230782;
        public static int MeCkStock = 2131230783;
        public static int MeNaviAndeng = 2131230784;
        public static int MeNaviMe = 2131230785;
        public static int MeNaviStock = 2131230786;
        public static int MeNaviTask = 2131230787;
        public static int MeNaviTaskReportSearch = 2131230788;
        public static int MeSwitchConfirm = 2131230789;
        public static int MeSwitchDefective = 2131230790;
        public static int MeTextCopyright = 2131230791;
        public static int MeTextCopyright3 = 2131230792;
        public static int MeTextViewAppName = 2131230793;
        public static int MeTextViewIP = 2131230794;
        public static int MeTextViewIP2 = 2131230795;
        public static int MeTextViewUser = 2131230796;
        public static int MeTextViewUser2 = 2131230797;
        public static int MeTextViewUserCode = 2131230798;
        public static int MeTextViewUserCode2 = 2131230799;
        public static int MeTextViewVersion = 2131230800;
        public static int PersonImageView = 2131230802;
        public static int PersonListView = 2131230803;
        public static int PersonTopMsg = 2131230804;
        public static int ProcessImageView = 2131230805;
        public static int ProcessListView = 2131230806;
        public static int ProcessTopMsg = 2131230807;
        public static int ScanTextTopMsg = 2131230813;
        public static int SearchTextCode = 2131230814;
        public static int SearchTextID = 2131230815;
        public static int SearchTextName = 2131230816;
        public static int StockBottomNavi = 2131230817;
        public static int StockButtonSearch = 2131230818;
        public static int StockButtonSearchReset = 2131230819;
        public static int StockEditCode = 2131230820;
        public static int StockEditID = 2131230821;
        public static int StockEditName = 2131230822;
        public static int StockListView = 2131230823;
        public static int StockNaviAndeng = 2131230824;
        public static int StockNaviMe = 2131230825;
        public static int StockNaviStock = 2131230826;
        public static int StockNaviTask = 2131230827;
        public static int StockNaviTaskReportSearch = 2131230828;
        public static int StockTopMsg = 2131230829;
        public static int TaskBottomNavi = 2131230832;
        public static int TaskButtonScan = 2131230833;
        public static int TaskEditBarCode = 2131230834;
        public static int TaskImageView = 2131230835;
        public static int TaskListView = 2131230836;
        public static int TaskNaviAndeng = 2131230837;
        public static int TaskNaviMe = 2131230838;
        public static int TaskNaviStock = 2131230839;
        public static int TaskNaviTask = 2131230840;
        public static int TaskNaviTaskReportSearch = 2131230841;
        public static int TaskProductCode = 2131230842;
        public static int TaskProductName = 2131230843;
        public static int TaskTextTopMsg = 2131230844;
        public static int TaskWorkOrderCode = 2131230845;
        public static int TaskWorkOrderStatus = 2131230846;
        public static int TrDefectiveListView = 2131230847;
        public static int TrHelpDefectiveListView = 2131230848;
        public static int TrHelpProcessName = 2131230849;
        public static int TrHelpProductCode = 2131230850;
        public static int TrHelpProductName = 2131230851;
        public static int TrHelpTopMsg = 2131230852;
        public static int TrHelpWorkOrderCode = 2131230853;
        public static int TrMachine = 2131230854;
        public static int TrProcessName = 2131230855;
        public static int TrProductCode = 2131230856;
        public static int TrProductName = 2131230857;
        public static int TrSearchBottomNavi = 2131230858;
        public static int TrSearchListView = 2131230859;
        public static int TrSearchMohu = 2131230860;
        public static int TrSearchNaviAndeng = 2131230861;
        public static int TrSearchNaviMe = 2131230862;
        public static int TrSearchNaviStock = 2131230863;
        public static int TrSearchNaviTask = 2131230864;
        public static int TrSearchNaviTaskReportSearch = 2131230865;
        public static int TrSearchPerson = 2131230866;
        public static int TrSearchTimeEnd = 2131230867;
        public static int TrSearchTimeStart = 2131230868;
        public static int TrSearchTimes = 2131230869;
        public static int TrSearchTotalMoney = 2131230870;
        public static int TrTopMsg = 2131230871;
        public static int TrWorkOrderCode = 2131230872;
        public static int blMohu = 2131230952;
        public static int btnMachine2Cancel = 2131230959;
        public static int btnMachineCancel = 2131230960;
        public static int btnPersonCancel = 2131230961;
        public static int btnProcessCancel = 2131230962;
        public static int btnTrCancel = 2131230963;
        public static int btnTrHelpCancel = 2131230964;
        public static int btnTrHelpReport = 2131230965;
        public static int btnTrReport = 2131230966;
        public static int btnTrSearch = 2131230967;
        public static int calModePriceMoney = 2131230970;
        public static int dialogImageView = 2131231021;
        public static int edTrHelpHours = 2131231043;
        public static int edTrHelpMachine = 2131231044;
        public static int edTrHelpMemo = 2131231045;
        public static int edTrHelpPerson = 2131231046;
        public static int edTrHelpQtyNg = 2131231047;
        public static int edTrHelpQtyOk = 2131231048;
        public static int edTrHours = 2131231049;
        public static int edTrMachine = 2131231050;
        public static int edTrMemo = 2131231051;
        public static int edTrQtyNg = 2131231052;
        public static int edTrQtyOk = 2131231053;
        public static int etDefectiveQty = 2131231063;
        public static int imageView = 2131231104;
        public static int imageView4 = 2131231105;
        public static int imageViewHelp = 2131231106;
        public static int lbMachine2Select = 2131231120;
        public static int lbMachineSelect = 2131231121;
        public static int lbMainTextHostIP = 2131231122;
        public static int lbMoney = 2131231123;
        public static int lbPerson = 2131231124;
        public static int lbPersonSelect = 2131231125;
        public static int lbProcessSelect = 2131231126;
        public static int lbTaskProductCode = 2131231127;
        public static int lbTaskProductName = 2131231128;
        public static int lbTaskWorkOrderCode = 2131231129;
        public static int lbTaskWorkOrderStatus = 2131231130;
        public static int lbTimes = 2131231131;
        public static int lbTrHelpProcessName = 2131231132;
        public static int lbTrHelpProductCode = 2131231133;
        public static int lbTrHelpProductName = 2131231134;
        public static int lbTrHelpWorkOrderCode = 2131231135;
        public static int lbTrProcessName = 2131231136;
        public static int lbTrProductCode = 2131231137;
        public static int lbTrProductName = 2131231138;
        public static int lbTrSearchTimeEnd = 2131231139;
        public static int lbTrSearchTimeStart = 2131231140;
        public static int lbTrWorkOrderCode = 2131231141;
        public static int machineCheckBox = 2131231151;
        public static int machineCode = 2131231152;
        public static int machineName = 2131231153;
        public static int main = 2131231154;
        public static int meEditTextMachine = 2131231180;
        public static int meEditTextProcess = 2131231181;
        public static int meTextViewMachine = 2131231182;
        public static int meTextViewProcess = 2131231183;
        public static int meTextViewProcess2 = 2131231184;
        public static int part_code = 2131231264;
        public static int part_id = 2131231265;
        public static int part_name = 2131231266;
        public static int part_stock = 2131231267;
        public static int part_unit = 2131231268;
        public static int personCheckBox = 2131231274;
        public static int personCode = 2131231275;
        public static int personName = 2131231276;
        public static int processCheckBox = 2131231282;
        public static int processCode = 2131231283;
        public static int processCodeName = 2131231284;
        public static int processName = 2131231285;
        public static int process_code = 2131231286;
        public static int process_id = 2131231287;
        public static int process_name = 2131231288;
        public static int process_qtyng = 2131231289;
        public static int process_qtyok = 2131231290;
        public static int process_qtyplan = 2131231291;
        public static int productNameCode = 2131231292;
        public static int qtyOkNgHours = 2131231295;
        public static int reportTime = 2131231299;
        public static int scan_barcode = 2131231312;
        public static int scan_code = 2131231313;
        public static int scan_id = 2131231314;
        public static int scan_name = 2131231315;
        public static int stock_code = 2131231369;
        public static int stock_id = 2131231370;
        public static int stock_name = 2131231371;
        public static int stock_qty = 2131231372;
        public static int stock_unit = 2131231373;
        public static int taskreportID = 2131231393;
        public static int tvDefectiveName = 2131231426;
        public static int tvHelpTrQtyOk = 2131231427;
        public static int tvTrHelpHours = 2131231428;
        public static int tvTrHelpMachine = 2131231429;
        public static int tvTrHelpMemo = 2131231430;
        public static int tvTrHelpPerson = 2131231431;
        public static int tvTrHelpQtyNg = 2131231432;
        public static int tvTrHours = 2131231433;
        public static int tvTrMemo = 2131231434;
        public static int tvTrQtyNg = 2131231435;
        public static int tvTrQtyOk = 2131231436;
        public static int workOrderCode = 2131231455;

        private id() {
        }
    }

    public static final class integer {
        public static int mysql_port = 2131296322;
        public static int photo_quality = 2131296323;

        private integer() {
        }
    }

    public static final class layout {
        public static int activity_andeng = 2131427356;
        public static int activity_main = 2131427357;
        public static int activity_me = 2131427358;
        public static int activity_select_machine = 2131427359;
        public static int activity_select_machine4help = 2131427360;
        public static int activity_select_person = 2131427361;
        public static int activity_select_process = 2131427362;
        public static int activity_stock = 2131427363;
        public static int activity_task = 2131427364;
        public static int activity_taskreport = 2131427365;
        public static int activity_taskreporthelp = 2131427366;
        public static int activity_taskreportsearch = 2131427367;
        public static int defective_item = 2131427369;
        public static int dialog_hostip = 2131427385;
        public static int dialog_image_view = 2131427386;
        public static int dialog_partdetail = 2131427387;
        public static int machine_item = 2131427393;
        public static int partqty_item = 2131427455;
        public static int person_item = 2131427456;
        public static int process_item = 2131427457;
        public static int scan_item = 2131427458;
        public static int stock_item = 2131427462;
        public static int task_item = 2131427464;
        public static int taskreport_item = 2131427465;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int beep_alarm = 2131689472;

        private raw() {
        }
    }

    public static final class string {
        public static int MyPrefs = 2131755008;
        public static int app_Name = 2131755037;
        public static int app_name = 2131755038;
        public static int cancel = 2131755046;
        public static int confirm = 2131755051;
        public static int hint_actError = 2131755058;
        public static int hint_actOk = 2131755059;
        public static int hint_anDengReportContinue = 2131755060;
        public static int hint_anDengReportNg = 2131755061;
        public static int hint_anDengReportOK = 2131755062;
        public static int hint_anDengSelectNeed = 2131755063;
        public static int hint_dbNotFound = 2131755064;
        public static int hint_scanNg = 2131755065;
        public static int hint_scanOk = 2131755066;
        public static int hint_serverCommunicateNg = 2131755067;
        public static int hint_serverConnectNg = 2131755068;
        public static int hint_serverConnectOk = 2131755069;
        public static int hint_taskNotOn = 2131755070;
        public static int hint_taskReportContinue = 2131755071;
        public static int hint_taskReportInputErr = 2131755072;
        public static int hint_taskReportInputErrMachine = 2131755073;
        public static int hint_taskReportInputErrPersonMachine = 2131755074;
        public static int hint_taskReportNg = 2131755075;
        public static int hint_taskReportOK = 2131755076;
        public static int hint_taskReportTaskNotFound = 2131755077;
        public static int hint_trailTimeActNeed = 2131755078;
        public static int hint_trailTimeOver = 2131755079;
        public static int hint_trailTimeRemain = 2131755080;
        public static int hint_userPwdError = 2131755081;
        public static int key_OFF = 2131755084;
        public static int key_ON = 2131755085;
        public static int key_Resume_SearchEditCode = 2131755086;
        public static int key_Resume_SearchEditID = 2131755087;
        public static int key_Resume_SearchEditName = 2131755088;
        public static int key_actCode = 2131755089;
        public static int key_actCodeOn = 2131755090;
        public static int key_hostIP = 2131755091;
        public static int key_installDate = 2131755092;
        public static int key_machineCode = 2131755093;
        public static int key_machineName = 2131755094;
        public static int key_password = 2131755095;
        public static int key_personCode = 2131755096;
        public static int key_personName = 2131755097;
        public static int key_processCode = 2131755098;
        public static int key_processName = 2131755099;
        public static int key_rememberPassword = 2131755100;
        public static int key_switchConfirm = 2131755101;
        public static int key_switchDefective = 2131755102;
        public static int key_switchHelp = 2131755103;
        public static int key_userCode = 2131755104;
        public static int key_userEnableHelp = 2131755105;
        public static int key_userEnableStock = 2131755106;
        public static int key_username = 2131755107;
        public static int msg_MeVersion = 2131755146;
        public static int msg_stockTopMsgField = 2131755147;
        public static int msg_stockTopMsgPicture = 2131755148;
        public static int msg_stockTopMsgQty = 2131755149;
        public static int mysql_CLS = 2131755212;
        public static int mysql_DBNAME = 2131755213;
        public static int mysql_DBPROPERTY = 2131755214;
        public static int mysql_PWD = 2131755215;
        public static int mysql_URL1 = 2131755216;
        public static int mysql_URL2DB = 2131755217;
        public static int mysql_USER = 2131755218;
        public static int mysql_pwd = 2131755219;
        public static int mysql_user = 2131755220;
        public static int status_cancelled = 2131755233;
        public static int status_deleted = 2131755234;
        public static int status_execute = 2131755235;
        public static int status_other = 2131755236;
        public static int status_over = 2131755237;
        public static int status_stop = 2131755238;
        public static int taskReport_Cancel = 2131755239;
        public static int taskReport_Confirm = 2131755240;
        public static int tb_TaskList = 2131755241;
        public static int tb_TaskReportDefectiveList = 2131755242;
        public static int tb_TaskReportList = 2131755243;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MyApplication2 = 2131820664;
        public static int Theme_MyApplication2 = 2131821175;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int file_paths = 2131951618;

        private xml() {
        }
    }
}
