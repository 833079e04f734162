/*
 * Maps Android data binding layout resources to the binding classes this app defines for them, so
 * the data binding library can build a binding object for an inflated view. A layout resource id
 * is first turned into a small local number from 1 to 47 through a SparseIntArray filled in a
 * static block. getDataBinder switches on that number and checks the root view's tag against the
 * exact tag string expected for that layout before constructing the binding. The reverse lookups,
 * from a tag string to a layout id and from a BR id to its name, sit in two nested holder classes
 * whose tables are filled on first use. collectDependencies returns one further mapper, from the
 * library's base adapters package, for the framework to consult as well.
 */
package com.dorvirix.games.onebooster;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvirix.games.onebooster.databinding.ActivityMainBindingImpl;
import com.dorvirix.games.onebooster.databinding.ActivityPermissionBindingImpl;
import com.dorvirix.games.onebooster.databinding.ActivityStartPrivacyBindingImpl;
import com.dorvirix.games.onebooster.databinding.ActivityWebBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogAddtoWhitelistBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogBottomAutoCleanBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogBottomAutoSecurityBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogEvaluatoinGuideBindingImpl;
import com.dorvirix.games.onebooster.databinding.DialogScaningExitBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragementStorageCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAboutBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAppLaunchAntivirusBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAppLaunchStorageBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAutomaticCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentAutomaticVirusScanningBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentBatterySaverBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentBillingPurchasedBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentChargingOptimizationBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentCleanWhitelistBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentCloudScanBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentCpuCoolerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentHome2BindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentHomeBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentLargeFilesCleanerAnimBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentLargeFilesCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentManualArticleBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentManualBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentMineBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerAnimBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationCleanerSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentNotificationSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentPhoneBoostBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentRamBoostWhitelistBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentResultBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentSimiPhotosBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentToolkitBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentTryBoosterPremiumBindingImpl;
import com.dorvirix.games.onebooster.databinding.FragmentUninstallAppsBindingImpl;
import com.dorvirix.games.onebooster.databinding.NotificationSettingHeaderBindingImpl;
import com.dorvirix.games.onebooster.databinding.ScanLoadingLayoutBindingImpl;
import com.dorvirix.games.onebooster.databinding.TabItemLayoutBindingImpl;
import com.dorvirix.games.onebooster.databinding.VpFragmentCleaningReportBindingImpl;
import com.dorvirix.games.onebooster.databinding.VpFragmentCleaningSettingBindingImpl;
import com.dorvirix.games.onebooster.databinding.VpFragmentSecurityReportBindingImpl;
import com.dorvirix.games.onebooster.databinding.VpFragmentSecuritySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three tables that must stay in step for all 47 layouts: the resource-id-to-local-number
 * lookup, the switch cases in getDataBinder, and the tag-to-resource-id map in
 * InnerLayoutIdLookup. Adding a layout means a new constant, a new put in the static block, a new
 * case with its tag string, and a new tag entry; leaving out any one of them makes that layout
 * either return null or fail its lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats 0 as "not one of this mapper's layouts". Each constant must be
   * unique; two layouts sharing a number would collide in the switch and fail to compile as
   * duplicate case labels.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYSTARTPRIVACY = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_DIALOGADDTOWHITELIST = 5;

  private static final int LAYOUT_DIALOGBOTTOMAUTOCLEAN = 6;

  private static final int LAYOUT_DIALOGBOTTOMAUTOSECURITY = 7;

  private static final int LAYOUT_DIALOGEVALUATOINGUIDE = 8;

  private static final int LAYOUT_DIALOGSCANINGEXIT = 9;

  private static final int LAYOUT_FRAGEMENTSTORAGECLEANER = 10;

  private static final int LAYOUT_FRAGMENTABOUT = 11;

  private static final int LAYOUT_FRAGMENTAPPLAUNCHANTIVIRUS = 12;

  private static final int LAYOUT_FRAGMENTAPPLAUNCHSTORAGE = 13;

  private static final int LAYOUT_FRAGMENTAUTOMATICCLEANER = 14;

  private static final int LAYOUT_FRAGMENTAUTOMATICVIRUSSCANNING = 15;

  private static final int LAYOUT_FRAGMENTBATTERYSAVER = 16;

  private static final int LAYOUT_FRAGMENTBILLINGPURCHASED = 17;

  private static final int LAYOUT_FRAGMENTCHARGINGOPTIMIZATION = 18;

  private static final int LAYOUT_FRAGMENTCLEANWHITELIST = 19;

  private static final int LAYOUT_FRAGMENTCLOUDSCAN = 20;

  private static final int LAYOUT_FRAGMENTCPUCOOLER = 21;

  /**
   * fragment_home and fragment_home2 get separate numbers, 22 and 23, and separate tags, so a view
   * inflated from one can never be bound with the other's class even though their names share a
   * prefix.
   */
  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTHOME2 = 23;

  private static final int LAYOUT_FRAGMENTLARGEFILESCLEANER = 24;

  private static final int LAYOUT_FRAGMENTLARGEFILESCLEANERANIM = 25;

  private static final int LAYOUT_FRAGMENTMANUAL = 26;

  private static final int LAYOUT_FRAGMENTMANUALARTICLE = 27;

  private static final int LAYOUT_FRAGMENTMINE = 28;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCLEANER = 29;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCLEANERANIM = 30;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONCLEANERSETTING = 31;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTING = 32;

  private static final int LAYOUT_FRAGMENTPHONEBOOST = 33;

  private static final int LAYOUT_FRAGMENTRAMBOOSTWHITELIST = 34;

  private static final int LAYOUT_FRAGMENTRESULT = 35;

  private static final int LAYOUT_FRAGMENTSETTING = 36;

  private static final int LAYOUT_FRAGMENTSIMIPHOTOS = 37;

  private static final int LAYOUT_FRAGMENTTOOLKIT = 38;

  private static final int LAYOUT_FRAGMENTTRYBOOSTERPREMIUM = 39;

  private static final int LAYOUT_FRAGMENTUNINSTALLAPPS = 40;

  private static final int LAYOUT_NOTIFICATIONSETTINGHEADER = 41;

  private static final int LAYOUT_SCANLOADINGLAYOUT = 42;

  private static final int LAYOUT_TABITEMLAYOUT = 43;

  private static final int LAYOUT_VPFRAGMENTCLEANINGREPORT = 44;

  private static final int LAYOUT_VPFRAGMENTCLEANINGSETTING = 45;

  private static final int LAYOUT_VPFRAGMENTSECURITYREPORT = 46;

  /**
   * The highest local number, 47, equals the number of layouts, which is why both lookup tables
   * below are sized with 47.
   */
  private static final int LAYOUT_VPFRAGMENTSECURITYSETTING = 47;

  /**
   * Keys are the resource ids from R.layout and values are the local numbers above; the initial
   * capacity of 47 matches the number of puts in the static block, so the table is filled without
   * growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Each put pairs one R.layout id with its local number; if two puts used the same resource id,
    // the later one would replace the earlier and the first layout would never reach its case in
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.activity_start_privacy, LAYOUT_ACTIVITYSTARTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_addto_whitelist, LAYOUT_DIALOGADDTOWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_bottom_auto_clean, LAYOUT_DIALOGBOTTOMAUTOCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_bottom_auto_security, LAYOUT_DIALOGBOTTOMAUTOSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_evaluatoin_guide, LAYOUT_DIALOGEVALUATOINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.dialog_scaning_exit, LAYOUT_DIALOGSCANINGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragement_storage_cleaner, LAYOUT_FRAGEMENTSTORAGECLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_app_launch_antivirus, LAYOUT_FRAGMENTAPPLAUNCHANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_app_launch_storage, LAYOUT_FRAGMENTAPPLAUNCHSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_automatic_cleaner, LAYOUT_FRAGMENTAUTOMATICCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_automatic_virus_scanning, LAYOUT_FRAGMENTAUTOMATICVIRUSSCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_battery_saver, LAYOUT_FRAGMENTBATTERYSAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_billing_purchased, LAYOUT_FRAGMENTBILLINGPURCHASED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_charging_optimization, LAYOUT_FRAGMENTCHARGINGOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_clean_whitelist, LAYOUT_FRAGMENTCLEANWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_cloud_scan, LAYOUT_FRAGMENTCLOUDSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_cpu_cooler, LAYOUT_FRAGMENTCPUCOOLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner, LAYOUT_FRAGMENTLARGEFILESCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner_anim, LAYOUT_FRAGMENTLARGEFILESCLEANERANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_manual, LAYOUT_FRAGMENTMANUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_manual_article, LAYOUT_FRAGMENTMANUALARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner, LAYOUT_FRAGMENTNOTIFICATIONCLEANER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner_anim, LAYOUT_FRAGMENTNOTIFICATIONCLEANERANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner_setting, LAYOUT_FRAGMENTNOTIFICATIONCLEANERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_notification_setting, LAYOUT_FRAGMENTNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_phone_boost, LAYOUT_FRAGMENTPHONEBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_ram_boost_whitelist, LAYOUT_FRAGMENTRAMBOOSTWHITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_simi_photos, LAYOUT_FRAGMENTSIMIPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_toolkit, LAYOUT_FRAGMENTTOOLKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_try_booster_premium, LAYOUT_FRAGMENTTRYBOOSTERPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.fragment_uninstall_apps, LAYOUT_FRAGMENTUNINSTALLAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.notification_setting_header, LAYOUT_NOTIFICATIONSETTINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.scan_loading_layout, LAYOUT_SCANLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.tab_item_layout, LAYOUT_TABITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.vp_fragment_cleaning_report, LAYOUT_VPFRAGMENTCLEANINGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.vp_fragment_cleaning_setting, LAYOUT_VPFRAGMENTCLEANINGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.vp_fragment_security_report, LAYOUT_VPFRAGMENTSECURITYREPORT);
    // This is the last of the 47 entries; any layout whose resource id is not put here gets 0 from
    // the lookup and getDataBinder returns null for it without reading its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dorvirix.games.onebooster.R.layout.vp_fragment_security_setting, LAYOUT_VPFRAGMENTSECURITYSETTING);
  }

  /**
   * Builds the binding for a single root view. Example: for layoutId R.layout.fragment_home the
   * lookup gives 22, the switch reaches LAYOUT_FRAGMENTHOME, and if the view's tag equals
   * "layout/fragment_home_0" a new FragmentHomeBindingImpl wrapping component and view is
   * returned. A layout id unknown here yields null; a known one with a missing tag throws
   * RuntimeException, and one with a different tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, which the test below reads as "not handled by this mapper".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in the static block get past here; anything else skips the tag check
    // entirely and falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case compares it; a view without a tag
      // cannot be matched to any binding class.
      final Object tag = view.getTag();
      // A null tag is rejected for every known layout with the same message, before any
      // layout-specific check runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string and either builds that layout's binding
      // or throws, so no case falls through into the next one.
      switch(localizedLayoutId) {
        // Local number 1, from R.layout.activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag is compared with equals on the string literal, so the call is well defined for
          // any tag object; a tag of another type, or a string with any other text or suffix, does
          // not match.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The layout id was known but the view's tag is not the one this layout expects, for
          // example "layout/fragment_home2_0" on a view passed with R.layout.activity_main; the
          // message names the expected layout and includes the tag actually received.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTPRIVACY: {
          if ("layout/activity_start_privacy_0".equals(tag)) {
            return new ActivityStartPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTOWHITELIST: {
          if ("layout/dialog_addto_whitelist_0".equals(tag)) {
            return new DialogAddtoWhitelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_addto_whitelist is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMAUTOCLEAN: {
          if ("layout/dialog_bottom_auto_clean_0".equals(tag)) {
            return new DialogBottomAutoCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_auto_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMAUTOSECURITY: {
          if ("layout/dialog_bottom_auto_security_0".equals(tag)) {
            return new DialogBottomAutoSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_auto_security is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEVALUATOINGUIDE: {
          if ("layout/dialog_evaluatoin_guide_0".equals(tag)) {
            return new DialogEvaluatoinGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_evaluatoin_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCANINGEXIT: {
          if ("layout/dialog_scaning_exit_0".equals(tag)) {
            return new DialogScaningExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scaning_exit is invalid. Received: " + tag);
        }
        // The case, the tag string and the binding class all use the layout's name as spelled,
        // fragement_storage_cleaner, so the tag stored on the view must use that same spelling to
        // match.
        case  LAYOUT_FRAGEMENTSTORAGECLEANER: {
          if ("layout/fragement_storage_cleaner_0".equals(tag)) {
            return new FragementStorageCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_storage_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLAUNCHANTIVIRUS: {
          if ("layout/fragment_app_launch_antivirus_0".equals(tag)) {
            return new FragmentAppLaunchAntivirusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_launch_antivirus is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPLAUNCHSTORAGE: {
          if ("layout/fragment_app_launch_storage_0".equals(tag)) {
            return new FragmentAppLaunchStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_launch_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOMATICCLEANER: {
          if ("layout/fragment_automatic_cleaner_0".equals(tag)) {
            return new FragmentAutomaticCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automatic_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTOMATICVIRUSSCANNING: {
          if ("layout/fragment_automatic_virus_scanning_0".equals(tag)) {
            return new FragmentAutomaticVirusScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_automatic_virus_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBATTERYSAVER: {
          if ("layout/fragment_battery_saver_0".equals(tag)) {
            return new FragmentBatterySaverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_battery_saver is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGPURCHASED: {
          if ("layout/fragment_billing_purchased_0".equals(tag)) {
            return new FragmentBillingPurchasedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_purchased is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGINGOPTIMIZATION: {
          if ("layout/fragment_charging_optimization_0".equals(tag)) {
            return new FragmentChargingOptimizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charging_optimization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLEANWHITELIST: {
          if ("layout/fragment_clean_whitelist_0".equals(tag)) {
            return new FragmentCleanWhitelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clean_whitelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDSCAN: {
          if ("layout/fragment_cloud_scan_0".equals(tag)) {
            return new FragmentCloudScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCPUCOOLER: {
          if ("layout/fragment_cpu_cooler_0".equals(tag)) {
            return new FragmentCpuCoolerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cpu_cooler is invalid. Received: " + tag);
        }
        // Local number 22; its tag "layout/fragment_home_0" differs from the one checked in the
        // next case, so each of the two home layouts only accepts its own tag.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME2: {
          if ("layout/fragment_home2_0".equals(tag)) {
            return new FragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGEFILESCLEANER: {
          if ("layout/fragment_large_files_cleaner_0".equals(tag)) {
            return new FragmentLargeFilesCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_large_files_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLARGEFILESCLEANERANIM: {
          if ("layout/fragment_large_files_cleaner_anim_0".equals(tag)) {
            return new FragmentLargeFilesCleanerAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_large_files_cleaner_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUAL: {
          if ("layout/fragment_manual_0".equals(tag)) {
            return new FragmentManualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANUALARTICLE: {
          if ("layout/fragment_manual_article_0".equals(tag)) {
            return new FragmentManualArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manual_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCLEANER: {
          if ("layout/fragment_notification_cleaner_0".equals(tag)) {
            return new FragmentNotificationCleanerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_cleaner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCLEANERANIM: {
          if ("layout/fragment_notification_cleaner_anim_0".equals(tag)) {
            return new FragmentNotificationCleanerAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_cleaner_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONCLEANERSETTING: {
          if ("layout/fragment_notification_cleaner_setting_0".equals(tag)) {
            return new FragmentNotificationCleanerSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_cleaner_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONSETTING: {
          if ("layout/fragment_notification_setting_0".equals(tag)) {
            return new FragmentNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONEBOOST: {
          if ("layout/fragment_phone_boost_0".equals(tag)) {
            return new FragmentPhoneBoostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_boost is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRAMBOOSTWHITELIST: {
          if ("layout/fragment_ram_boost_whitelist_0".equals(tag)) {
            return new FragmentRamBoostWhitelistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ram_boost_whitelist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new FragmentResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMIPHOTOS: {
          if ("layout/fragment_simi_photos_0".equals(tag)) {
            return new FragmentSimiPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simi_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOOLKIT: {
          if ("layout/fragment_toolkit_0".equals(tag)) {
            return new FragmentToolkitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_toolkit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRYBOOSTERPREMIUM: {
          if ("layout/fragment_try_booster_premium_0".equals(tag)) {
            return new FragmentTryBoosterPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_try_booster_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNINSTALLAPPS: {
          if ("layout/fragment_uninstall_apps_0".equals(tag)) {
            return new FragmentUninstallAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uninstall_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONSETTINGHEADER: {
          if ("layout/notification_setting_header_0".equals(tag)) {
            return new NotificationSettingHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_setting_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANLOADINGLAYOUT: {
          if ("layout/scan_loading_layout_0".equals(tag)) {
            return new ScanLoadingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_loading_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEMLAYOUT: {
          if ("layout/tab_item_layout_0".equals(tag)) {
            return new TabItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VPFRAGMENTCLEANINGREPORT: {
          if ("layout/vp_fragment_cleaning_report_0".equals(tag)) {
            return new VpFragmentCleaningReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_cleaning_report is invalid. Received: " + tag);
        }
        case  LAYOUT_VPFRAGMENTCLEANINGSETTING: {
          if ("layout/vp_fragment_cleaning_setting_0".equals(tag)) {
            return new VpFragmentCleaningSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_cleaning_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VPFRAGMENTSECURITYREPORT: {
          if ("layout/vp_fragment_security_report_0".equals(tag)) {
            return new VpFragmentSecurityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_security_report is invalid. Received: " + tag);
        }
        // Local number 47, the last case; it pairs with the last put in the static block and the
        // last entry in InnerLayoutIdLookup.
        case  LAYOUT_VPFRAGMENTSECURITYSETTING: {
          if ("layout/vp_fragment_security_setting_0".equals(tag)) {
            return new VpFragmentSecuritySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vp_fragment_security_setting is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known id either
    // returns a binding inside the switch or throws.
    return null;
  }

  /**
   * Takes an array of root views instead of one view, for a layout with several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null straight away, before any lookup, so views[0] below is
    // only read when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method, where 0 again means the layout is not one of
    // this mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a known layout whose first view has no tag throws
      // RuntimeException, just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here, so it returns null for every
    // layout, known or unknown, once the array and tag checks pass.
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, the reverse of the pairing the switch in
   * getDataBinder checks. Example: "layout/fragment_toolkit_0" gives R.layout.fragment_toolkit,
   * while an unknown tag or null gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the nested holder class is not even
    // initialized by such a call.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static initializer, so the
    // 47-entry map is built on the first call here and not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key; that case is turned into 0, so callers receive 0
    // rather than a null Integer, and the auto-unboxing on the other branch cannot throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a BR id. The table holds one entry, so 0 gives "_all" and any other id
   * gives null, the value SparseArray.get returns for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that holder class and fills its
    // one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers this one relies on, so the framework can search them too for layouts and
   * ids not listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list with capacity 1 is built on each call, so a caller that changes the returned
    // list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance of the base adapters mapper is created on each call and is the only element
    // in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR-id-to-name table; as a nested static class, its table is filled on
   * first use from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by BR id; the initial capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only key, mapped to the name "_all"; convertBrIdToString returns null for
      // every other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class for the tag-to-layout map used by getLayoutId, filled the first time its sKeys
   * field is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings also checked in getDataBinder, and values are R.layout ids.
     * With the default load factor, an initial capacity of 47 gives a table that holds all 47
     * entries without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key here must be character for character the string the matching switch case compares
      // against; if the two differ, getLayoutId and getDataBinder disagree about which tag belongs
      // to the layout.
      sKeys.put("layout/activity_main_0", com.dorvirix.games.onebooster.R.layout.activity_main);
      sKeys.put("layout/activity_permission_0", com.dorvirix.games.onebooster.R.layout.activity_permission);
      sKeys.put("layout/activity_start_privacy_0", com.dorvirix.games.onebooster.R.layout.activity_start_privacy);
      sKeys.put("layout/activity_web_0", com.dorvirix.games.onebooster.R.layout.activity_web);
      sKeys.put("layout/dialog_addto_whitelist_0", com.dorvirix.games.onebooster.R.layout.dialog_addto_whitelist);
      sKeys.put("layout/dialog_bottom_auto_clean_0", com.dorvirix.games.onebooster.R.layout.dialog_bottom_auto_clean);
      sKeys.put("layout/dialog_bottom_auto_security_0", com.dorvirix.games.onebooster.R.layout.dialog_bottom_auto_security);
      sKeys.put("layout/dialog_evaluatoin_guide_0", com.dorvirix.games.onebooster.R.layout.dialog_evaluatoin_guide);
      sKeys.put("layout/dialog_scaning_exit_0", com.dorvirix.games.onebooster.R.layout.dialog_scaning_exit);
      sKeys.put("layout/fragement_storage_cleaner_0", com.dorvirix.games.onebooster.R.layout.fragement_storage_cleaner);
      sKeys.put("layout/fragment_about_0", com.dorvirix.games.onebooster.R.layout.fragment_about);
      sKeys.put("layout/fragment_app_launch_antivirus_0", com.dorvirix.games.onebooster.R.layout.fragment_app_launch_antivirus);
      sKeys.put("layout/fragment_app_launch_storage_0", com.dorvirix.games.onebooster.R.layout.fragment_app_launch_storage);
      sKeys.put("layout/fragment_automatic_cleaner_0", com.dorvirix.games.onebooster.R.layout.fragment_automatic_cleaner);
      sKeys.put("layout/fragment_automatic_virus_scanning_0", com.dorvirix.games.onebooster.R.layout.fragment_automatic_virus_scanning);
      sKeys.put("layout/fragment_battery_saver_0", com.dorvirix.games.onebooster.R.layout.fragment_battery_saver);
      sKeys.put("layout/fragment_billing_purchased_0", com.dorvirix.games.onebooster.R.layout.fragment_billing_purchased);
      sKeys.put("layout/fragment_charging_optimization_0", com.dorvirix.games.onebooster.R.layout.fragment_charging_optimization);
      sKeys.put("layout/fragment_clean_whitelist_0", com.dorvirix.games.onebooster.R.layout.fragment_clean_whitelist);
      sKeys.put("layout/fragment_cloud_scan_0", com.dorvirix.games.onebooster.R.layout.fragment_cloud_scan);
      sKeys.put("layout/fragment_cpu_cooler_0", com.dorvirix.games.onebooster.R.layout.fragment_cpu_cooler);
      sKeys.put("layout/fragment_home_0", com.dorvirix.games.onebooster.R.layout.fragment_home);
      sKeys.put("layout/fragment_home2_0", com.dorvirix.games.onebooster.R.layout.fragment_home2);
      sKeys.put("layout/fragment_large_files_cleaner_0", com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner);
      sKeys.put("layout/fragment_large_files_cleaner_anim_0", com.dorvirix.games.onebooster.R.layout.fragment_large_files_cleaner_anim);
      sKeys.put("layout/fragment_manual_0", com.dorvirix.games.onebooster.R.layout.fragment_manual);
      sKeys.put("layout/fragment_manual_article_0", com.dorvirix.games.onebooster.R.layout.fragment_manual_article);
      sKeys.put("layout/fragment_mine_0", com.dorvirix.games.onebooster.R.layout.fragment_mine);
      sKeys.put("layout/fragment_notification_cleaner_0", com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner);
      sKeys.put("layout/fragment_notification_cleaner_anim_0", com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner_anim);
      sKeys.put("layout/fragment_notification_cleaner_setting_0", com.dorvirix.games.onebooster.R.layout.fragment_notification_cleaner_setting);
      sKeys.put("layout/fragment_notification_setting_0", com.dorvirix.games.onebooster.R.layout.fragment_notification_setting);
      sKeys.put("layout/fragment_phone_boost_0", com.dorvirix.games.onebooster.R.layout.fragment_phone_boost);
      sKeys.put("layout/fragment_ram_boost_whitelist_0", com.dorvirix.games.onebooster.R.layout.fragment_ram_boost_whitelist);
      sKeys.put("layout/fragment_result_0", com.dorvirix.games.onebooster.R.layout.fragment_result);
      sKeys.put("layout/fragment_setting_0", com.dorvirix.games.onebooster.R.layout.fragment_setting);
      sKeys.put("layout/fragment_simi_photos_0", com.dorvirix.games.onebooster.R.layout.fragment_simi_photos);
      sKeys.put("layout/fragment_toolkit_0", com.dorvirix.games.onebooster.R.layout.fragment_toolkit);
      sKeys.put("layout/fragment_try_booster_premium_0", com.dorvirix.games.onebooster.R.layout.fragment_try_booster_premium);
      sKeys.put("layout/fragment_uninstall_apps_0", com.dorvirix.games.onebooster.R.layout.fragment_uninstall_apps);
      sKeys.put("layout/notification_setting_header_0", com.dorvirix.games.onebooster.R.layout.notification_setting_header);
      sKeys.put("layout/scan_loading_layout_0", com.dorvirix.games.onebooster.R.layout.scan_loading_layout);
      sKeys.put("layout/tab_item_layout_0", com.dorvirix.games.onebooster.R.layout.tab_item_layout);
      sKeys.put("layout/vp_fragment_cleaning_report_0", com.dorvirix.games.onebooster.R.layout.vp_fragment_cleaning_report);
      sKeys.put("layout/vp_fragment_cleaning_setting_0", com.dorvirix.games.onebooster.R.layout.vp_fragment_cleaning_setting);
      sKeys.put("layout/vp_fragment_security_report_0", com.dorvirix.games.onebooster.R.layout.vp_fragment_security_report);
      // The last of the 47 tag entries; a tag that is not listed here maps to 0 in getLayoutId,
      // even if its layout is present in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/vp_fragment_security_setting_0", com.dorvirix.games.onebooster.R.layout.vp_fragment_security_setting);
    }
  }
}
