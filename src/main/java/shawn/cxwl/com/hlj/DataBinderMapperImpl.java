/*
 * Resolves Android layout resources to their ViewDataBinding classes for the data binding runtime.
 * A layout resource id is first turned into a dense internal id from 1 to 133 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three switch helpers by (internalId -
 * 1) / 50, and the chosen case checks the root view's tag before building the matching BindingImpl
 * with the given component and view. getLayoutId runs the reverse path, from a tag string back to
 * the resource id, through a map that is built on first use, and convertBrIdToString names binding
 * ids. All tables are static, filled once at class initialization and only read afterwards.
 */
package shawn.cxwl.com.hlj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import shawn.cxwl.com.hlj.databinding.ActivityAddrbookBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityAddrbookDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityAirBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityAskAnwserDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityAskAnwserUploadBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityCityBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityCommonListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDisasterBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDisasterDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDisasterUploadBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityDisplayPictureBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactDetailChartBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactMonitorBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactQueryAreaBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactQueryBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFactQueryStationBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFeedbackBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFeedbackDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFeedbackListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityFylzBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityHanghuaBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityHanghuaDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityHanghuaListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityHeadingWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityLoginBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityMainBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityMinuteFallBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityModifyInfoBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityPdfBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityPersonInfoBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityPointForeBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityPointForeDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityProductBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityReserveCityBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySelectPictureBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySelectPositionBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityServiceReportBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySettingBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivitySmogForeBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityStreamFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityTravelBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryScreenAreaBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningHistoryScreenBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWarningStatisticBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWeatherChartAnalysisBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWeatherRadarBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWeatherRadarDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWeatherStaticsBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWebviewBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityWelcomeBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityXqfxBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityYdhDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityYdhReportBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityYdhReportListBindingImpl;
import shawn.cxwl.com.hlj.databinding.ActivityYdhTrafficBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterServiceReportActivityBindingImpl;
import shawn.cxwl.com.hlj.databinding.AdapterServiceReportFragmentBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogAddLandBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogAutoUpdateBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogDeleteBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogFactCheckTimeBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogFactHistoryBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogLanguageBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogLoginBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogMoreBindingImpl;
import shawn.cxwl.com.hlj.databinding.DialogPropmtBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentAgriBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentCommonListBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentFactCheckBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryAreaBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentFactQueryStationBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentForecastBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentForecastContentBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentForecastSettingBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentGuideBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentMonitorBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentMyBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentProForeBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentProductBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentServiceReportBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentTravelBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentWarningBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentWarningDetailBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentYdhBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentYdhContentBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentYdhReportBindingImpl;
import shawn.cxwl.com.hlj.databinding.FragmentYdhSettingBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutDateBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutFactValueBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMapviewBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMarkerInfoBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMarkerStatisticBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMarkerTimeBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorFlcBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorRadarBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorRaintempBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorSettingBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorStreamBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutMonitorTyphoonBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutRangeMarkerBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutServiceReportItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutTitle2BindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutTitleBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutTravelDateBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutTravelForeWeatherBindingImpl;
import shawn.cxwl.com.hlj.databinding.LayoutTravelSeasonBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerAgriFarmBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerStreamFactBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerStreamFactInfoBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerView25BindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerView40BindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerViewAirBindingImpl;
import shawn.cxwl.com.hlj.databinding.MarkerViewTravelBindingImpl;
import shawn.cxwl.com.hlj.databinding.ProMarkerBindingImpl;
import shawn.cxwl.com.hlj.databinding.ProMarkerInfoBindingImpl;
import shawn.cxwl.com.hlj.databinding.TyphoonMarkerViewBindingImpl;
import shawn.cxwl.com.hlj.databinding.TyphoonPointBindingImpl;
import shawn.cxwl.com.hlj.databinding.TyphoonWarningLineBindingImpl;
import shawn.cxwl.com.hlj.databinding.WarningMarkerIconBindingImpl;
import shawn.cxwl.com.hlj.databinding.WarningMarkerInfoBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhLayoutMarkerStadiumBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhLayoutMarkerStadiumLeftBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhLayoutMarkerStadiumRightBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhLayoutTitleBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhLayoutTrafficForeItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhPointInfoBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhPointInfoItemBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhPointMarkerBindingImpl;
import shawn.cxwl.com.hlj.databinding.YdhTrafficMarkerBindingImpl;

/**
 * Instances have no fields of their own; every lookup goes through the static tables below, so any
 * two instances answer the same way. For a layout to bind, three places must agree: its constant
 * here, its put into INTERNAL_LAYOUT_ID_LOOKUP, and its case in the helper whose block of 50
 * covers that constant. For getLayoutId to resolve its tag, the tag must also be a key in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 133, sorted by layout name, with no gaps and no repeats.
   * They start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept to mean
   * an unmapped layout; a constant of 0 would be indistinguishable from a miss. The value also
   * picks the helper: activity_addrbook at 1 gives (1 - 1) / 50 = 0, the first helper.
   */
  private static final int LAYOUT_ACTIVITYADDRBOOK = 1;

  /**
   * Ids are consecutive, so each constant is one more than the one before it. Inserting a layout
   * in the middle renumbers every later constant, and any case whose id then crosses a multiple of
   * 50 must move to the neighbouring helper, or getDataBinder will send it to a switch that has no
   * case for it.
   */
  private static final int LAYOUT_ACTIVITYADDRBOOKDETAIL = 2;

  private static final int LAYOUT_ACTIVITYAIR = 3;

  private static final int LAYOUT_ACTIVITYASKANWSERDETAIL = 4;

  private static final int LAYOUT_ACTIVITYASKANWSERUPLOAD = 5;

  private static final int LAYOUT_ACTIVITYCITY = 6;

  private static final int LAYOUT_ACTIVITYCOMMONLIST = 7;

  private static final int LAYOUT_ACTIVITYDISASTER = 8;

  private static final int LAYOUT_ACTIVITYDISASTERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYDISASTERUPLOAD = 10;

  private static final int LAYOUT_ACTIVITYDISPLAYPICTURE = 11;

  private static final int LAYOUT_ACTIVITYFACTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYFACTDETAILCHART = 13;

  private static final int LAYOUT_ACTIVITYFACTMONITOR = 14;

  private static final int LAYOUT_ACTIVITYFACTQUERY = 15;

  private static final int LAYOUT_ACTIVITYFACTQUERYAREA = 16;

  private static final int LAYOUT_ACTIVITYFACTQUERYSTATION = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACKLIST = 20;

  private static final int LAYOUT_ACTIVITYFYLZ = 21;

  private static final int LAYOUT_ACTIVITYHANGHUA = 22;

  private static final int LAYOUT_ACTIVITYHANGHUADETAIL = 23;

  private static final int LAYOUT_ACTIVITYHANGHUALIST = 24;

  private static final int LAYOUT_ACTIVITYHEADINGWARNING = 25;

  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMINUTEFALL = 28;

  private static final int LAYOUT_ACTIVITYMODIFYINFO = 29;

  private static final int LAYOUT_ACTIVITYPDF = 30;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 31;

  private static final int LAYOUT_ACTIVITYPOINTFORE = 32;

  private static final int LAYOUT_ACTIVITYPOINTFOREDETAIL = 33;

  private static final int LAYOUT_ACTIVITYPRODUCT = 34;

  private static final int LAYOUT_ACTIVITYRESERVECITY = 35;

  private static final int LAYOUT_ACTIVITYSELECTPICTURE = 36;

  private static final int LAYOUT_ACTIVITYSELECTPOSITION = 37;

  private static final int LAYOUT_ACTIVITYSERVICEREPORT = 38;

  private static final int LAYOUT_ACTIVITYSETTING = 39;

  private static final int LAYOUT_ACTIVITYSMOGFORE = 40;

  private static final int LAYOUT_ACTIVITYSTREAMFACT = 41;

  private static final int LAYOUT_ACTIVITYTRAVEL = 42;

  private static final int LAYOUT_ACTIVITYWARNINGDETAIL = 43;

  private static final int LAYOUT_ACTIVITYWARNINGHISTORY = 44;

  private static final int LAYOUT_ACTIVITYWARNINGHISTORYSCREEN = 45;

  private static final int LAYOUT_ACTIVITYWARNINGHISTORYSCREENAREA = 46;

  private static final int LAYOUT_ACTIVITYWARNINGLIST = 47;

  private static final int LAYOUT_ACTIVITYWARNINGSTATISTIC = 48;

  private static final int LAYOUT_ACTIVITYWEATHERCHARTANALYSIS = 49;

  /**
   * Value 50 is the last id of the first block: (50 - 1) / 50 = 0, so activity_weather_radar is
   * handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYWEATHERRADAR = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. activity_weather_radar_detail therefore
   * has its case in internalGetViewDataBinding1, not next to activity_weather_radar.
   */
  private static final int LAYOUT_ACTIVITYWEATHERRADARDETAIL = 51;

  private static final int LAYOUT_ACTIVITYWEATHERSTATICS = 52;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 53;

  private static final int LAYOUT_ACTIVITYWELCOME = 54;

  private static final int LAYOUT_ACTIVITYXQFX = 55;

  private static final int LAYOUT_ACTIVITYYDHDETAIL = 56;

  private static final int LAYOUT_ACTIVITYYDHREPORT = 57;

  private static final int LAYOUT_ACTIVITYYDHREPORTLIST = 58;

  private static final int LAYOUT_ACTIVITYYDHTRAFFIC = 59;

  /**
   * The adapter_ layouts follow the activity_ ones at 60 and 61. (60 - 1) / 50 = 1 and (61 - 1) /
   * 50 = 1 place both in the second helper.
   */
  private static final int LAYOUT_ADAPTERSERVICEREPORTACTIVITY = 60;

  private static final int LAYOUT_ADAPTERSERVICEREPORTFRAGMENT = 61;

  /**
   * The dialog_ layouts take ids 62 to 70, all inside the second block, since 61 / 50 and 69 / 50
   * both give 1.
   */
  private static final int LAYOUT_DIALOGADDLAND = 62;

  private static final int LAYOUT_DIALOGAUTOUPDATE = 63;

  private static final int LAYOUT_DIALOGDELETE = 64;

  private static final int LAYOUT_DIALOGFACTCHECKTIME = 65;

  private static final int LAYOUT_DIALOGFACTHISTORY = 66;

  private static final int LAYOUT_DIALOGLANGUAGE = 67;

  private static final int LAYOUT_DIALOGLOGIN = 68;

  private static final int LAYOUT_DIALOGMORE = 69;

  private static final int LAYOUT_DIALOGPROPMT = 70;

  /**
   * The fragment_ layouts take ids 71 to 91, again all in the second block.
   */
  private static final int LAYOUT_FRAGMENTAGRI = 71;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 72;

  private static final int LAYOUT_FRAGMENTFACTCHECK = 73;

  private static final int LAYOUT_FRAGMENTFACTQUERYAREA = 74;

  private static final int LAYOUT_FRAGMENTFACTQUERYSTATION = 75;

  private static final int LAYOUT_FRAGMENTFORECAST = 76;

  private static final int LAYOUT_FRAGMENTFORECASTCONTENT = 77;

  private static final int LAYOUT_FRAGMENTFORECASTSETTING = 78;

  private static final int LAYOUT_FRAGMENTGUIDE = 79;

  private static final int LAYOUT_FRAGMENTMONITOR = 80;

  private static final int LAYOUT_FRAGMENTMY = 81;

  private static final int LAYOUT_FRAGMENTPROFORE = 82;

  private static final int LAYOUT_FRAGMENTPRODUCT = 83;

  private static final int LAYOUT_FRAGMENTSERVICEREPORT = 84;

  private static final int LAYOUT_FRAGMENTTRAVEL = 85;

  private static final int LAYOUT_FRAGMENTWARNING = 86;

  private static final int LAYOUT_FRAGMENTWARNINGDETAIL = 87;

  private static final int LAYOUT_FRAGMENTYDH = 88;

  private static final int LAYOUT_FRAGMENTYDHCONTENT = 89;

  private static final int LAYOUT_FRAGMENTYDHREPORT = 90;

  private static final int LAYOUT_FRAGMENTYDHSETTING = 91;

  /**
   * The layout_ names start at 92 and straddle a block boundary: 92 to 100 go to the second helper
   * and 101 to 110 to the third.
   */
  private static final int LAYOUT_LAYOUTDATE = 92;

  private static final int LAYOUT_LAYOUTFACTVALUE = 93;

  private static final int LAYOUT_LAYOUTMAPVIEW = 94;

  private static final int LAYOUT_LAYOUTMARKERINFO = 95;

  private static final int LAYOUT_LAYOUTMARKERSTATISTIC = 96;

  private static final int LAYOUT_LAYOUTMARKERTIME = 97;

  private static final int LAYOUT_LAYOUTMONITORFLC = 98;

  private static final int LAYOUT_LAYOUTMONITORRADAR = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_LAYOUTMONITORRAINTEMP = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so layout_monitor_setting sits in a different
   * helper from layout_monitor_raintemp.
   */
  private static final int LAYOUT_LAYOUTMONITORSETTING = 101;

  private static final int LAYOUT_LAYOUTMONITORSTREAM = 102;

  private static final int LAYOUT_LAYOUTMONITORTYPHOON = 103;

  private static final int LAYOUT_LAYOUTRANGEMARKER = 104;

  private static final int LAYOUT_LAYOUTSERVICEREPORTITEM = 105;

  private static final int LAYOUT_LAYOUTTITLE = 106;

  /**
   * layout_title2 sorts directly after layout_title, so it takes 107 right after 106. The digit
   * carries into the constant and the class name, LayoutTitle2BindingImpl.
   */
  private static final int LAYOUT_LAYOUTTITLE2 = 107;

  private static final int LAYOUT_LAYOUTTRAVELDATE = 108;

  private static final int LAYOUT_LAYOUTTRAVELFOREWEATHER = 109;

  private static final int LAYOUT_LAYOUTTRAVELSEASON = 110;

  /**
   * The marker_ layouts take ids 111 to 117, all in the third block.
   */
  private static final int LAYOUT_MARKERAGRIFARM = 111;

  private static final int LAYOUT_MARKERSTREAMFACT = 112;

  private static final int LAYOUT_MARKERSTREAMFACTINFO = 113;

  /**
   * Digits in the layout name carry into the constant and the class: marker_view25 becomes
   * LAYOUT_MARKERVIEW25 and MarkerView25BindingImpl. In name order it comes before marker_view40
   * and marker_view_air.
   */
  private static final int LAYOUT_MARKERVIEW25 = 114;

  private static final int LAYOUT_MARKERVIEW40 = 115;

  private static final int LAYOUT_MARKERVIEWAIR = 116;

  private static final int LAYOUT_MARKERVIEWTRAVEL = 117;

  /**
   * pro_marker and pro_marker_info take 118 and 119; (118 - 1) / 50 = 2.
   */
  private static final int LAYOUT_PROMARKER = 118;

  private static final int LAYOUT_PROMARKERINFO = 119;

  /**
   * The typhoon_ layouts take 120 to 122 and the warning_ layouts 123 and 124.
   */
  private static final int LAYOUT_TYPHOONMARKERVIEW = 120;

  private static final int LAYOUT_TYPHOONPOINT = 121;

  private static final int LAYOUT_TYPHOONWARNINGLINE = 122;

  private static final int LAYOUT_WARNINGMARKERICON = 123;

  private static final int LAYOUT_WARNINGMARKERINFO = 124;

  /**
   * The ydh_ layouts take the final nine ids, 125 to 133, all in the third block.
   */
  private static final int LAYOUT_YDHLAYOUTMARKERSTADIUM = 125;

  private static final int LAYOUT_YDHLAYOUTMARKERSTADIUMLEFT = 126;

  private static final int LAYOUT_YDHLAYOUTMARKERSTADIUMRIGHT = 127;

  private static final int LAYOUT_YDHLAYOUTTITLE = 128;

  private static final int LAYOUT_YDHLAYOUTTRAFFICFOREITEM = 129;

  private static final int LAYOUT_YDHPOINTINFO = 130;

  private static final int LAYOUT_YDHPOINTINFOITEM = 131;

  private static final int LAYOUT_YDHPOINTMARKER = 132;

  /**
   * 133 is the highest id, and (133 - 1) / 50 = 2 selects the third helper, which holds ids 101 to
   * 133, 33 of the 50 ids its block allows. A new layout at 134 to 150 still routes to that helper
   * and needs its case there. At 151, (151 - 1) / 50 = 3, a value no branch in getDataBinder
   * handles, so it would return null.
   */
  private static final int LAYOUT_YDHTRAFFICMARKER = 133;

  /**
   * Maps each R.layout resource id to its internal id. The initial capacity of 133 matches the 133
   * puts below, so the backing arrays need not grow while the class initializes. SparseIntArray
   * keeps its keys sorted and finds them by binary search. Its get returns 0 for any resource id
   * not put here, and getDataBinder reads that 0 as a layout this mapper does not bind.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(133);

  static {
    // Filled once when the class initializes, before any getDataBinder call can read it. The keys
    // are resource ids defined in R, so their numeric order need not follow the internal ids. The
    // table relies on every R.layout value being distinct: put with an existing key overwrites the
    // earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addrbook, LAYOUT_ACTIVITYADDRBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addrbook_detail, LAYOUT_ACTIVITYADDRBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air, LAYOUT_ACTIVITYAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_anwser_detail, LAYOUT_ACTIVITYASKANWSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_anwser_upload, LAYOUT_ACTIVITYASKANWSERUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_list, LAYOUT_ACTIVITYCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disaster, LAYOUT_ACTIVITYDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disaster_detail, LAYOUT_ACTIVITYDISASTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disaster_upload, LAYOUT_ACTIVITYDISASTERUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_picture, LAYOUT_ACTIVITYDISPLAYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_detail, LAYOUT_ACTIVITYFACTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_detail_chart, LAYOUT_ACTIVITYFACTDETAILCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_monitor, LAYOUT_ACTIVITYFACTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_query, LAYOUT_ACTIVITYFACTQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_query_area, LAYOUT_ACTIVITYFACTQUERYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_query_station, LAYOUT_ACTIVITYFACTQUERYSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_detail, LAYOUT_ACTIVITYFEEDBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITYFEEDBACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fylz, LAYOUT_ACTIVITYFYLZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hanghua, LAYOUT_ACTIVITYHANGHUA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hanghua_detail, LAYOUT_ACTIVITYHANGHUADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hanghua_list, LAYOUT_ACTIVITYHANGHUALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heading_warning, LAYOUT_ACTIVITYHEADINGWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // activity_main maps to internal id 27, inside the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_minute_fall, LAYOUT_ACTIVITYMINUTEFALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_info, LAYOUT_ACTIVITYMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_fore, LAYOUT_ACTIVITYPOINTFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_fore_detail, LAYOUT_ACTIVITYPOINTFOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reserve_city, LAYOUT_ACTIVITYRESERVECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_picture, LAYOUT_ACTIVITYSELECTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_position, LAYOUT_ACTIVITYSELECTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_report, LAYOUT_ACTIVITYSERVICEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_smog_fore, LAYOUT_ACTIVITYSMOGFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stream_fact, LAYOUT_ACTIVITYSTREAMFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel, LAYOUT_ACTIVITYTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_detail, LAYOUT_ACTIVITYWARNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_history, LAYOUT_ACTIVITYWARNINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_history_screen, LAYOUT_ACTIVITYWARNINGHISTORYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_history_screen_area, LAYOUT_ACTIVITYWARNINGHISTORYSCREENAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_list, LAYOUT_ACTIVITYWARNINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warning_statistic, LAYOUT_ACTIVITYWARNINGSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_chart_analysis, LAYOUT_ACTIVITYWEATHERCHARTANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_radar, LAYOUT_ACTIVITYWEATHERRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_radar_detail, LAYOUT_ACTIVITYWEATHERRADARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_statics, LAYOUT_ACTIVITYWEATHERSTATICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xqfx, LAYOUT_ACTIVITYXQFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ydh_detail, LAYOUT_ACTIVITYYDHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ydh_report, LAYOUT_ACTIVITYYDHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ydh_report_list, LAYOUT_ACTIVITYYDHREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ydh_traffic, LAYOUT_ACTIVITYYDHTRAFFIC);
    // Puts go in the same name order as the constants, but that order has no effect on lookups,
    // since SparseIntArray orders entries by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_report_activity, LAYOUT_ADAPTERSERVICEREPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_report_fragment, LAYOUT_ADAPTERSERVICEREPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_land, LAYOUT_DIALOGADDLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_update, LAYOUT_DIALOGAUTOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fact_check_time, LAYOUT_DIALOGFACTCHECKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fact_history, LAYOUT_DIALOGFACTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_propmt, LAYOUT_DIALOGPROPMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_agri, LAYOUT_FRAGMENTAGRI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fact_check, LAYOUT_FRAGMENTFACTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fact_query_area, LAYOUT_FRAGMENTFACTQUERYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fact_query_station, LAYOUT_FRAGMENTFACTQUERYSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast, LAYOUT_FRAGMENTFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_content, LAYOUT_FRAGMENTFORECASTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forecast_setting, LAYOUT_FRAGMENTFORECASTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pro_fore, LAYOUT_FRAGMENTPROFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_report, LAYOUT_FRAGMENTSERVICEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_travel, LAYOUT_FRAGMENTTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning, LAYOUT_FRAGMENTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warning_detail, LAYOUT_FRAGMENTWARNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ydh, LAYOUT_FRAGMENTYDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ydh_content, LAYOUT_FRAGMENTYDHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ydh_report, LAYOUT_FRAGMENTYDHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ydh_setting, LAYOUT_FRAGMENTYDHSETTING);
    // From here the layout_ names are mapped. Their resource ids are keys like any other; only the
    // internal value decides which helper receives them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date, LAYOUT_LAYOUTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fact_value, LAYOUT_LAYOUTFACTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mapview, LAYOUT_LAYOUTMAPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_info, LAYOUT_LAYOUTMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_statistic, LAYOUT_LAYOUTMARKERSTATISTIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marker_time, LAYOUT_LAYOUTMARKERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_flc, LAYOUT_LAYOUTMONITORFLC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_radar, LAYOUT_LAYOUTMONITORRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_raintemp, LAYOUT_LAYOUTMONITORRAINTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_setting, LAYOUT_LAYOUTMONITORSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_stream, LAYOUT_LAYOUTMONITORSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_monitor_typhoon, LAYOUT_LAYOUTMONITORTYPHOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_range_marker, LAYOUT_LAYOUTRANGEMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_service_report_item, LAYOUT_LAYOUTSERVICEREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title2, LAYOUT_LAYOUTTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_date, LAYOUT_LAYOUTTRAVELDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_fore_weather, LAYOUT_LAYOUTTRAVELFOREWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_travel_season, LAYOUT_LAYOUTTRAVELSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_agri_farm, LAYOUT_MARKERAGRIFARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_stream_fact, LAYOUT_MARKERSTREAMFACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_stream_fact_info, LAYOUT_MARKERSTREAMFACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view25, LAYOUT_MARKERVIEW25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view40, LAYOUT_MARKERVIEW40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_air, LAYOUT_MARKERVIEWAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_view_travel, LAYOUT_MARKERVIEWTRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_marker, LAYOUT_PROMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pro_marker_info, LAYOUT_PROMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.typhoon_marker_view, LAYOUT_TYPHOONMARKERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.typhoon_point, LAYOUT_TYPHOONPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.typhoon_warning_line, LAYOUT_TYPHOONWARNINGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_marker_icon, LAYOUT_WARNINGMARKERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_marker_info, LAYOUT_WARNINGMARKERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_layout_marker_stadium, LAYOUT_YDHLAYOUTMARKERSTADIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_layout_marker_stadium_left, LAYOUT_YDHLAYOUTMARKERSTADIUMLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_layout_marker_stadium_right, LAYOUT_YDHLAYOUTMARKERSTADIUMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_layout_title, LAYOUT_YDHLAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_layout_traffic_fore_item, LAYOUT_YDHLAYOUTTRAFFICFOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_point_info, LAYOUT_YDHPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_point_info_item, LAYOUT_YDHPOINTINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_point_marker, LAYOUT_YDHPOINTMARKER);
    // The last put gives ydh_traffic_marker internal id 133, matching the final case of
    // internalGetViewDataBinding2. After it the table holds 133 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ydh_traffic_marker, LAYOUT_YDHTRAFFICMARKER);
  }

  /**
   * Handles internal ids 1 to 50, the first block chosen by getDataBinder. Each case compares the
   * view's tag with the single tag string of its layout. On a match it constructs that layout's
   * BindingImpl around the given component and view. On a mismatch it throws instead of falling
   * through, so a view whose tag belongs to another layout is not bound with this case's class.
   * The caller has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal id, so the case labels are the private constants. This helper has
    // 50 cases, ids 1 to 50 in ascending order.
    switch(internalId) {
      // Trace for activity_addrbook: its resource id maps to 1, (1 - 1) / 50 = 0 sends it here,
      // and a tag of "layout/activity_addrbook_0" yields a new ActivityAddrbookBindingImpl.
      case  LAYOUT_ACTIVITYADDRBOOK: {
        // The literal is the receiver of equals, so a tag of any type can be compared without a
        // cast. A tag that is a String with other content, or an object that is not a String, goes
        // to the throw below.
        if ("layout/activity_addrbook_0".equals(tag)) {
          return new ActivityAddrbookBindingImpl(component, view);
        }
        // Reached for any tag other than the exact expected string. The message names the layout
        // and appends the received tag through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_addrbook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRBOOKDETAIL: {
        if ("layout/activity_addrbook_detail_0".equals(tag)) {
          return new ActivityAddrbookDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addrbook_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIR: {
        if ("layout/activity_air_0".equals(tag)) {
          return new ActivityAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_air is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKANWSERDETAIL: {
        if ("layout/activity_ask_anwser_detail_0".equals(tag)) {
          return new ActivityAskAnwserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_anwser_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASKANWSERUPLOAD: {
        if ("layout/activity_ask_anwser_upload_0".equals(tag)) {
          return new ActivityAskAnwserUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ask_anwser_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITY: {
        if ("layout/activity_city_0".equals(tag)) {
          return new ActivityCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONLIST: {
        if ("layout/activity_common_list_0".equals(tag)) {
          return new ActivityCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_list is invalid. Received: " + tag);
      }
      // activity_disaster, activity_disaster_detail and activity_disaster_upload have three
      // separate ids, 8 to 10, and three distinct tags. A view tagged for one of them fails the
      // check in the other two cases.
      case  LAYOUT_ACTIVITYDISASTER: {
        if ("layout/activity_disaster_0".equals(tag)) {
          return new ActivityDisasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disaster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISASTERDETAIL: {
        if ("layout/activity_disaster_detail_0".equals(tag)) {
          return new ActivityDisasterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disaster_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISASTERUPLOAD: {
        if ("layout/activity_disaster_upload_0".equals(tag)) {
          return new ActivityDisasterUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disaster_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPLAYPICTURE: {
        if ("layout/activity_display_picture_0".equals(tag)) {
          return new ActivityDisplayPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTDETAIL: {
        if ("layout/activity_fact_detail_0".equals(tag)) {
          return new ActivityFactDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTDETAILCHART: {
        if ("layout/activity_fact_detail_chart_0".equals(tag)) {
          return new ActivityFactDetailChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_detail_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTMONITOR: {
        if ("layout/activity_fact_monitor_0".equals(tag)) {
          return new ActivityFactMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_monitor is invalid. Received: " + tag);
      }
      // The match is exact, so "layout/activity_fact_query_area_0" does not satisfy this case even
      // though it begins with the same text; that tag is accepted only by the case for id 16.
      case  LAYOUT_ACTIVITYFACTQUERY: {
        if ("layout/activity_fact_query_0".equals(tag)) {
          return new ActivityFactQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTQUERYAREA: {
        if ("layout/activity_fact_query_area_0".equals(tag)) {
          return new ActivityFactQueryAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_query_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACTQUERYSTATION: {
        if ("layout/activity_fact_query_station_0".equals(tag)) {
          return new ActivityFactQueryStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fact_query_station is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKDETAIL: {
        if ("layout/activity_feedback_detail_0".equals(tag)) {
          return new ActivityFeedbackDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLIST: {
        if ("layout/activity_feedback_list_0".equals(tag)) {
          return new ActivityFeedbackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFYLZ: {
        if ("layout/activity_fylz_0".equals(tag)) {
          return new ActivityFylzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fylz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANGHUA: {
        if ("layout/activity_hanghua_0".equals(tag)) {
          return new ActivityHanghuaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hanghua is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANGHUADETAIL: {
        if ("layout/activity_hanghua_detail_0".equals(tag)) {
          return new ActivityHanghuaDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hanghua_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHANGHUALIST: {
        if ("layout/activity_hanghua_list_0".equals(tag)) {
          return new ActivityHanghuaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hanghua_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEADINGWARNING: {
        if ("layout/activity_heading_warning_0".equals(tag)) {
          return new ActivityHeadingWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_heading_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Full trace for activity_main: getDataBinder receives R.layout.activity_main, the lookup
      // gives 27, the tag is checked for null, and (27 - 1) / 50 = 0 selects this helper. The tag
      // "layout/activity_main_0" then produces ActivityMainBindingImpl, while a tag of
      // "layout/activity_login_0" here would throw.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINUTEFALL: {
        if ("layout/activity_minute_fall_0".equals(tag)) {
          return new ActivityMinuteFallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minute_fall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYINFO: {
        if ("layout/activity_modify_info_0".equals(tag)) {
          return new ActivityModifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONINFO: {
        if ("layout/activity_person_info_0".equals(tag)) {
          return new ActivityPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTFORE: {
        if ("layout/activity_point_fore_0".equals(tag)) {
          return new ActivityPointForeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_fore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOINTFOREDETAIL: {
        if ("layout/activity_point_fore_detail_0".equals(tag)) {
          return new ActivityPointForeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_fore_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ActivityProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESERVECITY: {
        if ("layout/activity_reserve_city_0".equals(tag)) {
          return new ActivityReserveCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reserve_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPICTURE: {
        if ("layout/activity_select_picture_0".equals(tag)) {
          return new ActivitySelectPictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPOSITION: {
        if ("layout/activity_select_position_0".equals(tag)) {
          return new ActivitySelectPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_position is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEREPORT: {
        if ("layout/activity_service_report_0".equals(tag)) {
          return new ActivityServiceReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSMOGFORE: {
        if ("layout/activity_smog_fore_0".equals(tag)) {
          return new ActivitySmogForeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smog_fore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTREAMFACT: {
        if ("layout/activity_stream_fact_0".equals(tag)) {
          return new ActivityStreamFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stream_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVEL: {
        if ("layout/activity_travel_0".equals(tag)) {
          return new ActivityTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGDETAIL: {
        if ("layout/activity_warning_detail_0".equals(tag)) {
          return new ActivityWarningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGHISTORY: {
        if ("layout/activity_warning_history_0".equals(tag)) {
          return new ActivityWarningHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_history is invalid. Received: " + tag);
      }
      // activity_warning_history_screen and activity_warning_history_screen_area share a prefix
      // but have ids 45 and 46, each with its own exact tag.
      case  LAYOUT_ACTIVITYWARNINGHISTORYSCREEN: {
        if ("layout/activity_warning_history_screen_0".equals(tag)) {
          return new ActivityWarningHistoryScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_history_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGHISTORYSCREENAREA: {
        if ("layout/activity_warning_history_screen_area_0".equals(tag)) {
          return new ActivityWarningHistoryScreenAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_history_screen_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGLIST: {
        if ("layout/activity_warning_list_0".equals(tag)) {
          return new ActivityWarningListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWARNINGSTATISTIC: {
        if ("layout/activity_warning_statistic_0".equals(tag)) {
          return new ActivityWarningStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_warning_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERCHARTANALYSIS: {
        if ("layout/activity_weather_chart_analysis_0".equals(tag)) {
          return new ActivityWeatherChartAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_chart_analysis is invalid. Received: " + tag);
      }
      // Id 50, the last case of this helper. activity_weather_radar_detail sorts right after it
      // but is id 51, so it is in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYWEATHERRADAR: {
        if ("layout/activity_weather_radar_0".equals(tag)) {
          return new ActivityWeatherRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_radar is invalid. Received: " + tag);
      }
    }
    // Returned only for an internalId outside 1 to 50. getDataBinder sends only that range here,
    // so this line is reached only if a constant and its helper fall out of step.
    return null;
  }

  /**
   * Same tag check and construction as the first helper, for internal ids 51 to 100: the rest of
   * the activity_ layouts, the adapter_, dialog_ and fragment_ layouts, and layout_date through
   * layout_monitor_raintemp. getDataBinder routes here when (internalId - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the block: id 51 gives (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYWEATHERRADARDETAIL: {
        if ("layout/activity_weather_radar_detail_0".equals(tag)) {
          return new ActivityWeatherRadarDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_radar_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERSTATICS: {
        if ("layout/activity_weather_statics_0".equals(tag)) {
          return new ActivityWeatherStaticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_statics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYXQFX: {
        if ("layout/activity_xqfx_0".equals(tag)) {
          return new ActivityXqfxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xqfx is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYDHDETAIL: {
        if ("layout/activity_ydh_detail_0".equals(tag)) {
          return new ActivityYdhDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ydh_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYDHREPORT: {
        if ("layout/activity_ydh_report_0".equals(tag)) {
          return new ActivityYdhReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ydh_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYDHREPORTLIST: {
        if ("layout/activity_ydh_report_list_0".equals(tag)) {
          return new ActivityYdhReportListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ydh_report_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYDHTRAFFIC: {
        if ("layout/activity_ydh_traffic_0".equals(tag)) {
          return new ActivityYdhTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ydh_traffic is invalid. Received: " + tag);
      }
      // Id 60. The adapter_ layouts are matched and built the same way as the activity_ ones, each
      // with its own tag string.
      case  LAYOUT_ADAPTERSERVICEREPORTACTIVITY: {
        if ("layout/adapter_service_report_activity_0".equals(tag)) {
          return new AdapterServiceReportActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_report_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSERVICEREPORTFRAGMENT: {
        if ("layout/adapter_service_report_fragment_0".equals(tag)) {
          return new AdapterServiceReportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_service_report_fragment is invalid. Received: " + tag);
      }
      // Id 62, the first dialog_ case: 61 / 50 = 1 keeps it in this helper.
      case  LAYOUT_DIALOGADDLAND: {
        if ("layout/dialog_add_land_0".equals(tag)) {
          return new DialogAddLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_land is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTOUPDATE: {
        if ("layout/dialog_auto_update_0".equals(tag)) {
          return new DialogAutoUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auto_update is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETE: {
        if ("layout/dialog_delete_0".equals(tag)) {
          return new DialogDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFACTCHECKTIME: {
        if ("layout/dialog_fact_check_time_0".equals(tag)) {
          return new DialogFactCheckTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fact_check_time is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFACTHISTORY: {
        if ("layout/dialog_fact_history_0".equals(tag)) {
          return new DialogFactHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fact_history is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLANGUAGE: {
        if ("layout/dialog_language_0".equals(tag)) {
          return new DialogLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
      }
      // dialog_login (68) and activity_login (26) are separate layouts in separate helpers. A view
      // tagged "layout/activity_login_0" reaching this case throws.
      case  LAYOUT_DIALOGLOGIN: {
        if ("layout/dialog_login_0".equals(tag)) {
          return new DialogLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMORE: {
        if ("layout/dialog_more_0".equals(tag)) {
          return new DialogMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROPMT: {
        if ("layout/dialog_propmt_0".equals(tag)) {
          return new DialogPropmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_propmt is invalid. Received: " + tag);
      }
      // Id 71, the first fragment_ case.
      case  LAYOUT_FRAGMENTAGRI: {
        if ("layout/fragment_agri_0".equals(tag)) {
          return new FragmentAgriBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_agri is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONLIST: {
        if ("layout/fragment_common_list_0".equals(tag)) {
          return new FragmentCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTCHECK: {
        if ("layout/fragment_fact_check_0".equals(tag)) {
          return new FragmentFactCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fact_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTQUERYAREA: {
        if ("layout/fragment_fact_query_area_0".equals(tag)) {
          return new FragmentFactQueryAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fact_query_area is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACTQUERYSTATION: {
        if ("layout/fragment_fact_query_station_0".equals(tag)) {
          return new FragmentFactQueryStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fact_query_station is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECAST: {
        if ("layout/fragment_forecast_0".equals(tag)) {
          return new FragmentForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTCONTENT: {
        if ("layout/fragment_forecast_content_0".equals(tag)) {
          return new FragmentForecastContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORECASTSETTING: {
        if ("layout/fragment_forecast_setting_0".equals(tag)) {
          return new FragmentForecastSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forecast_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDE: {
        if ("layout/fragment_guide_0".equals(tag)) {
          return new FragmentGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONITOR: {
        if ("layout/fragment_monitor_0".equals(tag)) {
          return new FragmentMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFORE: {
        if ("layout/fragment_pro_fore_0".equals(tag)) {
          return new FragmentProForeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pro_fore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEREPORT: {
        if ("layout/fragment_service_report_0".equals(tag)) {
          return new FragmentServiceReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAVEL: {
        if ("layout/fragment_travel_0".equals(tag)) {
          return new FragmentTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARNING: {
        if ("layout/fragment_warning_0".equals(tag)) {
          return new FragmentWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWARNINGDETAIL: {
        if ("layout/fragment_warning_detail_0".equals(tag)) {
          return new FragmentWarningDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning_detail is invalid. Received: " + tag);
      }
      // fragment_ydh and its three followers take ids 88 to 91, each with its own tag.
      case  LAYOUT_FRAGMENTYDH: {
        if ("layout/fragment_ydh_0".equals(tag)) {
          return new FragmentYdhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ydh is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYDHCONTENT: {
        if ("layout/fragment_ydh_content_0".equals(tag)) {
          return new FragmentYdhContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ydh_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYDHREPORT: {
        if ("layout/fragment_ydh_report_0".equals(tag)) {
          return new FragmentYdhReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ydh_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYDHSETTING: {
        if ("layout/fragment_ydh_setting_0".equals(tag)) {
          return new FragmentYdhSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ydh_setting is invalid. Received: " + tag);
      }
      // The tag begins with "layout/" and this layout's own name begins with layout_, so the
      // expected string is "layout/layout_date_0".
      case  LAYOUT_LAYOUTDATE: {
        if ("layout/layout_date_0".equals(tag)) {
          return new LayoutDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACTVALUE: {
        if ("layout/layout_fact_value_0".equals(tag)) {
          return new LayoutFactValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fact_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAPVIEW: {
        if ("layout/layout_mapview_0".equals(tag)) {
          return new LayoutMapviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mapview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKERINFO: {
        if ("layout/layout_marker_info_0".equals(tag)) {
          return new LayoutMarkerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKERSTATISTIC: {
        if ("layout/layout_marker_statistic_0".equals(tag)) {
          return new LayoutMarkerStatisticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marker_statistic is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMARKERTIME: {
        if ("layout/layout_marker_time_0".equals(tag)) {
          return new LayoutMarkerTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_marker_time is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORFLC: {
        if ("layout/layout_monitor_flc_0".equals(tag)) {
          return new LayoutMonitorFlcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_flc is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORRADAR: {
        if ("layout/layout_monitor_radar_0".equals(tag)) {
          return new LayoutMonitorRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_radar is invalid. Received: " + tag);
      }
      // Id 100, the last case of this block, since (100 - 1) / 50 = 1. layout_monitor_setting at
      // 101 continues in internalGetViewDataBinding2.
      case  LAYOUT_LAYOUTMONITORRAINTEMP: {
        if ("layout/layout_monitor_raintemp_0".equals(tag)) {
          return new LayoutMonitorRaintempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_raintemp is invalid. Received: " + tag);
      }
    }
    // Returned only for an internalId outside 51 to 100.
    return null;
  }

  /**
   * Covers ids 101 to 133, a partial block of 33 cases: the remaining layout_ entries and the
   * marker_, pro_, typhoon_, warning_ and ydh_ layouts. It is chosen when (internalId - 1) / 50
   * equals 2; for example, 133 gives 132 / 50 = 2. Ids up to 150 still fit here before a fourth
   * helper, and a fourth branch in getDataBinder, would be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 opens the block: (101 - 1) / 50 = 2.
      case  LAYOUT_LAYOUTMONITORSETTING: {
        if ("layout/layout_monitor_setting_0".equals(tag)) {
          return new LayoutMonitorSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORSTREAM: {
        if ("layout/layout_monitor_stream_0".equals(tag)) {
          return new LayoutMonitorStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMONITORTYPHOON: {
        if ("layout/layout_monitor_typhoon_0".equals(tag)) {
          return new LayoutMonitorTyphoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_monitor_typhoon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRANGEMARKER: {
        if ("layout/layout_range_marker_0".equals(tag)) {
          return new LayoutRangeMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_range_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSERVICEREPORTITEM: {
        if ("layout/layout_service_report_item_0".equals(tag)) {
          return new LayoutServiceReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_service_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLE: {
        if ("layout/layout_title_0".equals(tag)) {
          return new LayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
      }
      // Id 107, one after layout_title. "layout/layout_title_0" is accepted only by the case above
      // and "layout/layout_title2_0" only here, because the match is exact.
      case  LAYOUT_LAYOUTTITLE2: {
        if ("layout/layout_title2_0".equals(tag)) {
          return new LayoutTitle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRAVELDATE: {
        if ("layout/layout_travel_date_0".equals(tag)) {
          return new LayoutTravelDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_travel_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRAVELFOREWEATHER: {
        if ("layout/layout_travel_fore_weather_0".equals(tag)) {
          return new LayoutTravelForeWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_travel_fore_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTRAVELSEASON: {
        if ("layout/layout_travel_season_0".equals(tag)) {
          return new LayoutTravelSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_travel_season is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERAGRIFARM: {
        if ("layout/marker_agri_farm_0".equals(tag)) {
          return new MarkerAgriFarmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_agri_farm is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERSTREAMFACT: {
        if ("layout/marker_stream_fact_0".equals(tag)) {
          return new MarkerStreamFactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_stream_fact is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERSTREAMFACTINFO: {
        if ("layout/marker_stream_fact_info_0".equals(tag)) {
          return new MarkerStreamFactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_stream_fact_info is invalid. Received: " + tag);
      }
      // Id 114, with the tag "layout/marker_view25_0"; the digits must appear in the tag exactly
      // as in the layout name.
      case  LAYOUT_MARKERVIEW25: {
        if ("layout/marker_view25_0".equals(tag)) {
          return new MarkerView25BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view25 is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERVIEW40: {
        if ("layout/marker_view40_0".equals(tag)) {
          return new MarkerView40BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view40 is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERVIEWAIR: {
        if ("layout/marker_view_air_0".equals(tag)) {
          return new MarkerViewAirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view_air is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKERVIEWTRAVEL: {
        if ("layout/marker_view_travel_0".equals(tag)) {
          return new MarkerViewTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marker_view_travel is invalid. Received: " + tag);
      }
      // Trace for pro_marker: resource id to 118, 117 / 50 = 2 selects this helper, and
      // "layout/pro_marker_0" builds ProMarkerBindingImpl. "layout/pro_marker_info_0" belongs to
      // id 119 instead.
      case  LAYOUT_PROMARKER: {
        if ("layout/pro_marker_0".equals(tag)) {
          return new ProMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pro_marker is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMARKERINFO: {
        if ("layout/pro_marker_info_0".equals(tag)) {
          return new ProMarkerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pro_marker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPHOONMARKERVIEW: {
        if ("layout/typhoon_marker_view_0".equals(tag)) {
          return new TyphoonMarkerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for typhoon_marker_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPHOONPOINT: {
        if ("layout/typhoon_point_0".equals(tag)) {
          return new TyphoonPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for typhoon_point is invalid. Received: " + tag);
      }
      case  LAYOUT_TYPHOONWARNINGLINE: {
        if ("layout/typhoon_warning_line_0".equals(tag)) {
          return new TyphoonWarningLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for typhoon_warning_line is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGMARKERICON: {
        if ("layout/warning_marker_icon_0".equals(tag)) {
          return new WarningMarkerIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning_marker_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_WARNINGMARKERINFO: {
        if ("layout/warning_marker_info_0".equals(tag)) {
          return new WarningMarkerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warning_marker_info is invalid. Received: " + tag);
      }
      case  LAYOUT_YDHLAYOUTMARKERSTADIUM: {
        if ("layout/ydh_layout_marker_stadium_0".equals(tag)) {
          return new YdhLayoutMarkerStadiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_layout_marker_stadium is invalid. Received: " + tag);
      }
      // The stadium layouts with _left and _right suffixes are ids 126 and 127, apart from the
      // plain ydh_layout_marker_stadium at 125.
      case  LAYOUT_YDHLAYOUTMARKERSTADIUMLEFT: {
        if ("layout/ydh_layout_marker_stadium_left_0".equals(tag)) {
          return new YdhLayoutMarkerStadiumLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_layout_marker_stadium_left is invalid. Received: " + tag);
      }
      case  LAYOUT_YDHLAYOUTMARKERSTADIUMRIGHT: {
        if ("layout/ydh_layout_marker_stadium_right_0".equals(tag)) {
          return new YdhLayoutMarkerStadiumRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_layout_marker_stadium_right is invalid. Received: " + tag);
      }
      case  LAYOUT_YDHLAYOUTTITLE: {
        if ("layout/ydh_layout_title_0".equals(tag)) {
          return new YdhLayoutTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_layout_title is invalid. Received: " + tag);
      }
      case  LAYOUT_YDHLAYOUTTRAFFICFOREITEM: {
        if ("layout/ydh_layout_traffic_fore_item_0".equals(tag)) {
          return new YdhLayoutTrafficForeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_layout_traffic_fore_item is invalid. Received: " + tag);
      }
      // ydh_point_info (130) and ydh_point_info_item (131) differ only by suffix, and each accepts
      // only its own tag.
      case  LAYOUT_YDHPOINTINFO: {
        if ("layout/ydh_point_info_0".equals(tag)) {
          return new YdhPointInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_point_info is invalid. Received: " + tag);
      }
      case  LAYOUT_YDHPOINTINFOITEM: {
        if ("layout/ydh_point_info_item_0".equals(tag)) {
          return new YdhPointInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_point_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_YDHPOINTMARKER: {
        if ("layout/ydh_point_marker_0".equals(tag)) {
          return new YdhPointMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_point_marker is invalid. Received: " + tag);
      }
      // Id 133, the highest internal id. Its tag and resource id are also the last entries of
      // InnerLayoutIdLookup and INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_YDHTRAFFICMARKER: {
        if ("layout/ydh_traffic_marker_0".equals(tag)) {
          return new YdhTrafficMarkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ydh_traffic_marker is invalid. Received: " + tag);
      }
    }
    // Returned only for an internalId outside 101 to 133.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. It checks the resource id, translates it to an
   * internal id, requires a tag, and picks the helper by block number. It returns null when
   * layoutId is not positive or is not in the table. It throws RuntimeException when the layout is
   * known but the view has no tag, and the helpers throw IllegalArgumentException when the tag
   * does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Starts as the raw resource id, so the first check tests layoutId itself; the variable is
    // then overwritten with the internal id.
    int internalId = layoutId;
    // A resource id of 0 or below skips the lookup and ends at the null return.
    if(internalId > 0) {
        // SparseIntArray.get yields 0 for an unmapped resource id and 1 to 133 for a mapped one.
        internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // 0 here means the layout is not one this mapper binds, so the method returns null before
        // reading the tag. A view without a tag for such a layout therefore gets null, not an
        // exception.
        if(internalId > 0) {
            Object tag = view.getTag();
            // A known layout with a null tag is an error, so the helpers always receive a non-null
            // tag.
            if(tag == null) {
              throw new RuntimeException("view must have a tag");
            }
            // each helper covers a block of 50 internal ids
            switch((internalId - 1) / 50) {
               // Block 0 holds ids 1 to 50; for example, activity_main at 27 gives 26 / 50 = 0.
               case 0: {
                  return internalGetViewDataBinding0(component, view, internalId, tag);
               }
               // Block 1 holds ids 51 to 100; for example, dialog_login at 68 gives 67 / 50 = 1.
               case 1: {
                  return internalGetViewDataBinding1(component, view, internalId, tag);
               }
               // Block 2 holds ids 101 to 133; for example, pro_marker at 118 gives 117 / 50 = 2.
               // For ids 1 to 150 no block value other than 0, 1 or 2 can arise.
               case 2: {
                  return internalGetViewDataBinding2(component, view, internalId, tag);
               }
            }
        }
    }
    // Shared exit for a non-positive layoutId and for one that is not in the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table as the single-view form; an unmapped layout returns null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId <= 0){
      return null;
    }
    // Only the first view's tag is read, and a null tag throws as in the single-view form.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Reverse of the binding path: turns a tag such as "layout/activity_main_0" into the R.layout id
   * it was registered under. Returns 0 for null and for any tag not in the table, the same
   * sentinel the internal lookup uses. The first non-null call initializes InnerLayoutIdLookup, so
   * the tag map is not built until a tag is looked up.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that class is not initialized
    // for it.
    if(tag == null) {
      return 0;
    }
    // The map stores boxed Integers and a missing key gives null, which is tested before unboxing;
    // unboxing it directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding id. Only id 0 is registered, as "_all". SparseArray.get returns null for every
   * other id, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on: here a single mapper from the androidx data
   * binding base adapters package. Every call builds a new list with a new mapper instance, so a
   * caller can keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding id names. Its static block runs only when convertBrIdToString first
   * reads sKeys, as Java initializes a nested class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is given the name "_all"; it is the only id registered here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Because it is its own class, its
   * 133 string keys are built on first use, not when DataBinderMapperImpl loads. Its keys are the
   * same strings the helper cases compare against, so a tag accepted by a case also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 133 up to 256 buckets, giving a resize threshold of 192 at
     * the default load factor of 0.75, so the 133 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(133);

    static {
      // Keys follow the pattern "layout/" + name + "_0" and values are R.layout ids, the inverse
      // of the helpers' tag check. For example, "layout/activity_addrbook_0" maps to
      // R.layout.activity_addrbook, whose internal id is 1.
      sKeys.put("layout/activity_addrbook_0", R.layout.activity_addrbook);
      sKeys.put("layout/activity_addrbook_detail_0", R.layout.activity_addrbook_detail);
      sKeys.put("layout/activity_air_0", R.layout.activity_air);
      sKeys.put("layout/activity_ask_anwser_detail_0", R.layout.activity_ask_anwser_detail);
      sKeys.put("layout/activity_ask_anwser_upload_0", R.layout.activity_ask_anwser_upload);
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      sKeys.put("layout/activity_common_list_0", R.layout.activity_common_list);
      sKeys.put("layout/activity_disaster_0", R.layout.activity_disaster);
      sKeys.put("layout/activity_disaster_detail_0", R.layout.activity_disaster_detail);
      sKeys.put("layout/activity_disaster_upload_0", R.layout.activity_disaster_upload);
      sKeys.put("layout/activity_display_picture_0", R.layout.activity_display_picture);
      sKeys.put("layout/activity_fact_detail_0", R.layout.activity_fact_detail);
      sKeys.put("layout/activity_fact_detail_chart_0", R.layout.activity_fact_detail_chart);
      sKeys.put("layout/activity_fact_monitor_0", R.layout.activity_fact_monitor);
      sKeys.put("layout/activity_fact_query_0", R.layout.activity_fact_query);
      sKeys.put("layout/activity_fact_query_area_0", R.layout.activity_fact_query_area);
      sKeys.put("layout/activity_fact_query_station_0", R.layout.activity_fact_query_station);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_fylz_0", R.layout.activity_fylz);
      sKeys.put("layout/activity_hanghua_0", R.layout.activity_hanghua);
      sKeys.put("layout/activity_hanghua_detail_0", R.layout.activity_hanghua_detail);
      sKeys.put("layout/activity_hanghua_list_0", R.layout.activity_hanghua_list);
      sKeys.put("layout/activity_heading_warning_0", R.layout.activity_heading_warning);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_minute_fall_0", R.layout.activity_minute_fall);
      sKeys.put("layout/activity_modify_info_0", R.layout.activity_modify_info);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_person_info_0", R.layout.activity_person_info);
      sKeys.put("layout/activity_point_fore_0", R.layout.activity_point_fore);
      sKeys.put("layout/activity_point_fore_detail_0", R.layout.activity_point_fore_detail);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_reserve_city_0", R.layout.activity_reserve_city);
      sKeys.put("layout/activity_select_picture_0", R.layout.activity_select_picture);
      sKeys.put("layout/activity_select_position_0", R.layout.activity_select_position);
      sKeys.put("layout/activity_service_report_0", R.layout.activity_service_report);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_smog_fore_0", R.layout.activity_smog_fore);
      sKeys.put("layout/activity_stream_fact_0", R.layout.activity_stream_fact);
      sKeys.put("layout/activity_travel_0", R.layout.activity_travel);
      sKeys.put("layout/activity_warning_detail_0", R.layout.activity_warning_detail);
      sKeys.put("layout/activity_warning_history_0", R.layout.activity_warning_history);
      sKeys.put("layout/activity_warning_history_screen_0", R.layout.activity_warning_history_screen);
      sKeys.put("layout/activity_warning_history_screen_area_0", R.layout.activity_warning_history_screen_area);
      sKeys.put("layout/activity_warning_list_0", R.layout.activity_warning_list);
      sKeys.put("layout/activity_warning_statistic_0", R.layout.activity_warning_statistic);
      sKeys.put("layout/activity_weather_chart_analysis_0", R.layout.activity_weather_chart_analysis);
      sKeys.put("layout/activity_weather_radar_0", R.layout.activity_weather_radar);
      sKeys.put("layout/activity_weather_radar_detail_0", R.layout.activity_weather_radar_detail);
      sKeys.put("layout/activity_weather_statics_0", R.layout.activity_weather_statics);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_xqfx_0", R.layout.activity_xqfx);
      sKeys.put("layout/activity_ydh_detail_0", R.layout.activity_ydh_detail);
      sKeys.put("layout/activity_ydh_report_0", R.layout.activity_ydh_report);
      sKeys.put("layout/activity_ydh_report_list_0", R.layout.activity_ydh_report_list);
      sKeys.put("layout/activity_ydh_traffic_0", R.layout.activity_ydh_traffic);
      sKeys.put("layout/adapter_service_report_activity_0", R.layout.adapter_service_report_activity);
      sKeys.put("layout/adapter_service_report_fragment_0", R.layout.adapter_service_report_fragment);
      sKeys.put("layout/dialog_add_land_0", R.layout.dialog_add_land);
      sKeys.put("layout/dialog_auto_update_0", R.layout.dialog_auto_update);
      sKeys.put("layout/dialog_delete_0", R.layout.dialog_delete);
      sKeys.put("layout/dialog_fact_check_time_0", R.layout.dialog_fact_check_time);
      sKeys.put("layout/dialog_fact_history_0", R.layout.dialog_fact_history);
      sKeys.put("layout/dialog_language_0", R.layout.dialog_language);
      sKeys.put("layout/dialog_login_0", R.layout.dialog_login);
      sKeys.put("layout/dialog_more_0", R.layout.dialog_more);
      sKeys.put("layout/dialog_propmt_0", R.layout.dialog_propmt);
      sKeys.put("layout/fragment_agri_0", R.layout.fragment_agri);
      sKeys.put("layout/fragment_common_list_0", R.layout.fragment_common_list);
      sKeys.put("layout/fragment_fact_check_0", R.layout.fragment_fact_check);
      sKeys.put("layout/fragment_fact_query_area_0", R.layout.fragment_fact_query_area);
      sKeys.put("layout/fragment_fact_query_station_0", R.layout.fragment_fact_query_station);
      sKeys.put("layout/fragment_forecast_0", R.layout.fragment_forecast);
      sKeys.put("layout/fragment_forecast_content_0", R.layout.fragment_forecast_content);
      sKeys.put("layout/fragment_forecast_setting_0", R.layout.fragment_forecast_setting);
      sKeys.put("layout/fragment_guide_0", R.layout.fragment_guide);
      sKeys.put("layout/fragment_monitor_0", R.layout.fragment_monitor);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_pro_fore_0", R.layout.fragment_pro_fore);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_service_report_0", R.layout.fragment_service_report);
      sKeys.put("layout/fragment_travel_0", R.layout.fragment_travel);
      sKeys.put("layout/fragment_warning_0", R.layout.fragment_warning);
      sKeys.put("layout/fragment_warning_detail_0", R.layout.fragment_warning_detail);
      sKeys.put("layout/fragment_ydh_0", R.layout.fragment_ydh);
      sKeys.put("layout/fragment_ydh_content_0", R.layout.fragment_ydh_content);
      sKeys.put("layout/fragment_ydh_report_0", R.layout.fragment_ydh_report);
      sKeys.put("layout/fragment_ydh_setting_0", R.layout.fragment_ydh_setting);
      sKeys.put("layout/layout_date_0", R.layout.layout_date);
      sKeys.put("layout/layout_fact_value_0", R.layout.layout_fact_value);
      sKeys.put("layout/layout_mapview_0", R.layout.layout_mapview);
      sKeys.put("layout/layout_marker_info_0", R.layout.layout_marker_info);
      sKeys.put("layout/layout_marker_statistic_0", R.layout.layout_marker_statistic);
      sKeys.put("layout/layout_marker_time_0", R.layout.layout_marker_time);
      sKeys.put("layout/layout_monitor_flc_0", R.layout.layout_monitor_flc);
      sKeys.put("layout/layout_monitor_radar_0", R.layout.layout_monitor_radar);
      sKeys.put("layout/layout_monitor_raintemp_0", R.layout.layout_monitor_raintemp);
      sKeys.put("layout/layout_monitor_setting_0", R.layout.layout_monitor_setting);
      sKeys.put("layout/layout_monitor_stream_0", R.layout.layout_monitor_stream);
      sKeys.put("layout/layout_monitor_typhoon_0", R.layout.layout_monitor_typhoon);
      sKeys.put("layout/layout_range_marker_0", R.layout.layout_range_marker);
      sKeys.put("layout/layout_service_report_item_0", R.layout.layout_service_report_item);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/layout_title2_0", R.layout.layout_title2);
      sKeys.put("layout/layout_travel_date_0", R.layout.layout_travel_date);
      sKeys.put("layout/layout_travel_fore_weather_0", R.layout.layout_travel_fore_weather);
      sKeys.put("layout/layout_travel_season_0", R.layout.layout_travel_season);
      sKeys.put("layout/marker_agri_farm_0", R.layout.marker_agri_farm);
      sKeys.put("layout/marker_stream_fact_0", R.layout.marker_stream_fact);
      sKeys.put("layout/marker_stream_fact_info_0", R.layout.marker_stream_fact_info);
      sKeys.put("layout/marker_view25_0", R.layout.marker_view25);
      sKeys.put("layout/marker_view40_0", R.layout.marker_view40);
      sKeys.put("layout/marker_view_air_0", R.layout.marker_view_air);
      sKeys.put("layout/marker_view_travel_0", R.layout.marker_view_travel);
      sKeys.put("layout/pro_marker_0", R.layout.pro_marker);
      sKeys.put("layout/pro_marker_info_0", R.layout.pro_marker_info);
      sKeys.put("layout/typhoon_marker_view_0", R.layout.typhoon_marker_view);
      sKeys.put("layout/typhoon_point_0", R.layout.typhoon_point);
      sKeys.put("layout/typhoon_warning_line_0", R.layout.typhoon_warning_line);
      sKeys.put("layout/warning_marker_icon_0", R.layout.warning_marker_icon);
      sKeys.put("layout/warning_marker_info_0", R.layout.warning_marker_info);
      sKeys.put("layout/ydh_layout_marker_stadium_0", R.layout.ydh_layout_marker_stadium);
      sKeys.put("layout/ydh_layout_marker_stadium_left_0", R.layout.ydh_layout_marker_stadium_left);
      sKeys.put("layout/ydh_layout_marker_stadium_right_0", R.layout.ydh_layout_marker_stadium_right);
      sKeys.put("layout/ydh_layout_title_0", R.layout.ydh_layout_title);
      sKeys.put("layout/ydh_layout_traffic_fore_item_0", R.layout.ydh_layout_traffic_fore_item);
      sKeys.put("layout/ydh_point_info_0", R.layout.ydh_point_info);
      sKeys.put("layout/ydh_point_info_item_0", R.layout.ydh_point_info_item);
      sKeys.put("layout/ydh_point_marker_0", R.layout.ydh_point_marker);
      // Last of 133 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to
      // one table but not the other would either bind but not resolve by tag, or resolve by tag
      // but not bind.
      sKeys.put("layout/ydh_traffic_marker_0", R.layout.ydh_traffic_marker);
    }
  }
}
