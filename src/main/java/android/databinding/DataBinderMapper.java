/*
 * Maps Android layout resource ids, view tags and integer property ids to the binding classes and
 * names the data binding library works with. getDataBinder takes a layout id and a root view and
 * hands them to the matching binding class's static bind method. getLayoutId turns a view tag of
 * the form "layout/<name>_0" back into a layout id, which can then be passed to getDataBinder.
 * convertBrIdToString resolves a property id to its name by indexing a static string array. The
 * class keeps no per-instance state, so one instance can serve every lookup.
 */
package android.databinding;

import android.view.View;

import me.majiajie.playcode.R;
import me.majiajie.playcode.databinding.ActivityGenerateBarCodeBinding;
import me.majiajie.playcode.databinding.ActivityGenerateBinding;
import me.majiajie.playcode.databinding.ActivityGenerateSecondBinding;
import me.majiajie.playcode.databinding.ActivityMainBinding;
import me.majiajie.playcode.databinding.ActivityOpenSourceLicenseBinding;
import me.majiajie.playcode.databinding.ActivityReceivingImageBinding;
import me.majiajie.playcode.databinding.ActivityScanBinding;
import me.majiajie.playcode.databinding.ActivityScanLocalPhotosBinding;
import me.majiajie.playcode.databinding.ActivitySelectImagesBinding;
import me.majiajie.playcode.databinding.ActivityShowBarCodeImageBinding;
import me.majiajie.playcode.databinding.ActivityShowScanInfoBinding;
import me.majiajie.playcode.databinding.ActivityStartBinding;
import me.majiajie.playcode.databinding.ActivityWebViewBinding;
import me.majiajie.playcode.databinding.FragmentGenerateOneTextBinding;
import me.majiajie.playcode.databinding.FragmentGenerateQrContactsInfoBinding;
import me.majiajie.playcode.databinding.FragmentGenerateQrWifiBinding;
import me.majiajie.playcode.databinding.FragmentMainGenerateBinding;
import me.majiajie.playcode.databinding.FragmentMainScanBinding;
import me.majiajie.playcode.databinding.FragmentMainStarsBinding;
import me.majiajie.playcode.databinding.FragmentOptionColorBinding;
import me.majiajie.playcode.databinding.FragmentOptionQrIconBinding;
import me.majiajie.playcode.databinding.FragmentScanBinding;
import me.majiajie.playcode.databinding.FragmentSelectImagesBinding;
import me.majiajie.playcode.databinding.FragmentShowQrContactsInfoBinding;
import me.majiajie.playcode.databinding.FragmentShowQrEmailBinding;
import me.majiajie.playcode.databinding.FragmentShowQrPhoneBinding;
import me.majiajie.playcode.databinding.FragmentShowQrWifiBinding;
import me.majiajie.playcode.databinding.FragmentShowTextBinding;
import me.majiajie.playcode.databinding.FragmentShowUrlBinding;
import me.majiajie.playcode.databinding.ItemMainGenerateBinding;
import me.majiajie.playcode.databinding.ItemMainGenerateTitleBinding;
import me.majiajie.playcode.databinding.ItemMainStarsBinding;
import me.majiajie.playcode.databinding.ItemMainStarsTitleBinding;
import me.majiajie.playcode.databinding.ItemSelectImagesFileBinding;
import me.majiajie.playcode.databinding.ItemSelectImagesPhotoBinding;
import me.majiajie.playcode.databinding.ItemSelectImagesTitleBinding;

/**
 * Package-private, so only code in android.databinding can create it; the public no-argument
 * constructor does nothing because every method works only on its arguments and static data.
 */
class DataBinderMapper {
  /**
   * Being static final with a constant initializer makes this a compile-time constant, so any read
   * of it from another class is inlined at that class's compile time.
   */
  final static int TARGET_MIN_SDK = 15;
  public DataBinderMapper() {
  }
  /**
   * Returns a binding for a single-root layout by calling the matching class's bind(view,
   * bindingComponent), so the view must be the root inflated from that same layout. Java requires
   * switch case labels to be constant expressions, so every R.layout field used below must be a
   * static final int in the R class this file is compiled against. A layout id with no case here
   * gets null, and callers must be ready for that.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.fragment_show_url selects FragmentShowUrlBinding.bind, and the
    // returned object is that concrete binding typed as ViewDataBinding.
    switch(layoutId) {
      case  R.layout.activity_generate:
        return ActivityGenerateBinding.bind(view, bindingComponent);
      case  R.layout.activity_generate_bar_code:
        return ActivityGenerateBarCodeBinding.bind(view, bindingComponent);
      case  R.layout.activity_generate_second:
        return ActivityGenerateSecondBinding.bind(view, bindingComponent);
      case  R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case  R.layout.activity_open_source_license:
        return ActivityOpenSourceLicenseBinding.bind(view, bindingComponent);
      case  R.layout.activity_receiving_image:
        return ActivityReceivingImageBinding.bind(view, bindingComponent);
      case  R.layout.activity_scan:
        return ActivityScanBinding.bind(view, bindingComponent);
      case  R.layout.activity_scan_local_photos:
        return ActivityScanLocalPhotosBinding.bind(view, bindingComponent);
      case  R.layout.activity_select_images:
        return ActivitySelectImagesBinding.bind(view, bindingComponent);
      case  R.layout.activity_show_bar_code_image:
        return ActivityShowBarCodeImageBinding.bind(view, bindingComponent);
      case  R.layout.activity_show_scan_info:
        return ActivityShowScanInfoBinding.bind(view, bindingComponent);
      case  R.layout.activity_start:
        return ActivityStartBinding.bind(view, bindingComponent);
      case  R.layout.activity_web_view:
        return ActivityWebViewBinding.bind(view, bindingComponent);
      case  R.layout.fragment_generate_one_text:
        return FragmentGenerateOneTextBinding.bind(view, bindingComponent);
      case  R.layout.fragment_generate_qr_contacts_info:
        return FragmentGenerateQrContactsInfoBinding.bind(view, bindingComponent);
      case  R.layout.fragment_generate_qr_wifi:
        return FragmentGenerateQrWifiBinding.bind(view, bindingComponent);
      case  R.layout.fragment_main_generate:
        return FragmentMainGenerateBinding.bind(view, bindingComponent);
      case  R.layout.fragment_main_scan:
        return FragmentMainScanBinding.bind(view, bindingComponent);
      case  R.layout.fragment_main_stars:
        return FragmentMainStarsBinding.bind(view, bindingComponent);
      case  R.layout.fragment_option_color:
        return FragmentOptionColorBinding.bind(view, bindingComponent);
      case  R.layout.fragment_option_qr_icon:
        return FragmentOptionQrIconBinding.bind(view, bindingComponent);
      case  R.layout.fragment_scan:
        return FragmentScanBinding.bind(view, bindingComponent);
      case  R.layout.fragment_select_images:
        return FragmentSelectImagesBinding.bind(view, bindingComponent);
      case  R.layout.fragment_show_qr_contacts_info:
        return FragmentShowQrContactsInfoBinding.bind(view, bindingComponent);
      case  R.layout.fragment_show_qr_email:
        return FragmentShowQrEmailBinding.bind(view, bindingComponent);
      case  R.layout.fragment_show_qr_phone:
        return FragmentShowQrPhoneBinding.bind(view, bindingComponent);
      case  R.layout.fragment_show_qr_wifi:
        return FragmentShowQrWifiBinding.bind(view, bindingComponent);
      case  R.layout.fragment_show_text:
        return FragmentShowTextBinding.bind(view, bindingComponent);
      case  R.layout.fragment_show_url:
        return FragmentShowUrlBinding.bind(view, bindingComponent);
      case  R.layout.item_main_generate:
        return ItemMainGenerateBinding.bind(view, bindingComponent);
      case  R.layout.item_main_generate_title:
        return ItemMainGenerateTitleBinding.bind(view, bindingComponent);
      case  R.layout.item_main_stars:
        return ItemMainStarsBinding.bind(view, bindingComponent);
      case  R.layout.item_main_stars_title:
        return ItemMainStarsTitleBinding.bind(view, bindingComponent);
      case  R.layout.item_select_images_file:
        return ItemSelectImagesFileBinding.bind(view, bindingComponent);
      case  R.layout.item_select_images_photo:
        return ItemSelectImagesPhotoBinding.bind(view, bindingComponent);
      case  R.layout.item_select_images_title:
        return ItemSelectImagesTitleBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, including the 0 that getLayoutId returns for an unknown
    // tag, so a failed tag lookup chained into this method yields null rather than an exception.
    return null;
  }
  /**
   * The overload for layouts with several root views returns null for every input, so no layout in
   * this mapper can be bound from a view array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Resolves a root view tag to its layout id, or returns 0 when the tag is null or is not one of
   * the exact strings listed below. Matching is exact and case-sensitive: a tag differing in any
   * character, including the trailing "_0", gets 0.
   */
  int getLayoutId(String tag) {
    // Checked first because the hashCode call below would throw a NullPointerException on a null
    // tag.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined by the Java language from the characters alone, so it gives the
    // same value on every run and device, which is what lets fixed integers serve as case labels.
    // Each case label is the hashCode of the string compared inside that case.
    final int code = tag.hashCode();
    switch(code) {
      // Equal hash codes do not prove equal strings, so every case confirms the match with equals
      // before returning a layout id; a different tag whose hash happens to collide fails equals
      // and still ends with 0.
      case -2136269090: {
        if (tag.equals("layout/item_main_generate_title_0")) {
          return R.layout.item_main_generate_title;
        }
        // Leaves the switch so an unconfirmed hash match ends at the final return 0 instead of
        // falling through into the next case's body.
        break;
      }
      case -2125285500: {
        if (tag.equals("layout/activity_generate_second_0")) {
          return R.layout.activity_generate_second;
        }
        break;
      }
      case -2117787112: {
        if (tag.equals("layout/item_select_images_photo_0")) {
          return R.layout.item_select_images_photo;
        }
        break;
      }
      case -2045674360: {
        if (tag.equals("layout/fragment_show_url_0")) {
          return R.layout.fragment_show_url;
        }
        break;
      }
      case -2037355678: {
        if (tag.equals("layout/fragment_select_images_0")) {
          return R.layout.fragment_select_images;
        }
        break;
      }
      case -1935810072: {
        if (tag.equals("layout/fragment_option_qr_icon_0")) {
          return R.layout.fragment_option_qr_icon;
        }
        break;
      }
      case -1891877371: {
        if (tag.equals("layout/fragment_show_qr_contacts_info_0")) {
          return R.layout.fragment_show_qr_contacts_info;
        }
        break;
      }
      case -1843948579: {
        if (tag.equals("layout/activity_scan_local_photos_0")) {
          return R.layout.activity_scan_local_photos;
        }
        break;
      }
      case -1730146942: {
        if (tag.equals("layout/fragment_main_generate_0")) {
          return R.layout.fragment_main_generate;
        }
        break;
      }
      case -1600714024: {
        if (tag.equals("layout/item_select_images_file_0")) {
          return R.layout.item_select_images_file;
        }
        break;
      }
      case -1564454284: {
        if (tag.equals("layout/fragment_option_color_0")) {
          return R.layout.fragment_option_color;
        }
        break;
      }
      case -1556651863: {
        if (tag.equals("layout/activity_generate_bar_code_0")) {
          return R.layout.activity_generate_bar_code;
        }
        break;
      }
      case -1339749450: {
        if (tag.equals("layout/fragment_main_stars_0")) {
          return R.layout.fragment_main_stars;
        }
        break;
      }
      case -1325444601: {
        if (tag.equals("layout/fragment_show_qr_email_0")) {
          return R.layout.fragment_show_qr_email;
        }
        break;
      }
      case -1080054445: {
        if (tag.equals("layout/item_main_stars_0")) {
          return R.layout.item_main_stars;
        }
        break;
      }
      case -824747523: {
        if (tag.equals("layout/activity_show_bar_code_image_0")) {
          return R.layout.activity_show_bar_code_image;
        }
        break;
      }
      case -812504360: {
        if (tag.equals("layout/fragment_scan_0")) {
          return R.layout.fragment_scan;
        }
        break;
      }
      case -805765396: {
        if (tag.equals("layout/item_main_stars_title_0")) {
          return R.layout.item_main_stars_title;
        }
        break;
      }
      case -522838495: {
        if (tag.equals("layout/activity_select_images_0")) {
          return R.layout.activity_select_images;
        }
        break;
      }
      case -505739529: {
        if (tag.equals("layout/fragment_generate_one_text_0")) {
          return R.layout.fragment_generate_one_text;
        }
        break;
      }
      case -392353083: {
        if (tag.equals("layout/item_main_generate_0")) {
          return R.layout.item_main_generate;
        }
        break;
      }
      case -338216956: {
        if (tag.equals("layout/fragment_generate_qr_wifi_0")) {
          return R.layout.fragment_generate_qr_wifi;
        }
        break;
      }
      case -336016758: {
        if (tag.equals("layout/fragment_main_scan_0")) {
          return R.layout.fragment_main_scan;
        }
        break;
      }
      case -282912935: {
        if (tag.equals("layout/fragment_show_qr_phone_0")) {
          return R.layout.fragment_show_qr_phone;
        }
        break;
      }
      case -195610430: {
        if (tag.equals("layout/activity_receiving_image_0")) {
          return R.layout.activity_receiving_image;
        }
        break;
      }
      case -106174287: {
        if (tag.equals("layout/activity_generate_0")) {
          return R.layout.activity_generate;
        }
        break;
      }
      // Traced: "layout/activity_main_0" hashes to this label, equals succeeds, and
      // R.layout.activity_main is returned; "layout/activity_main_1" either matches no label or
      // fails equals in whichever case it hits, and in both paths the method returns 0.
      case 423753077: {
        if (tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 469022860: {
        if (tag.equals("layout/fragment_show_qr_wifi_0")) {
          return R.layout.fragment_show_qr_wifi;
        }
        break;
      }
      case 597136697: {
        if (tag.equals("layout/activity_scan_0")) {
          return R.layout.activity_scan;
        }
        break;
      }
      case 697109804: {
        if (tag.equals("layout/activity_web_view_0")) {
          return R.layout.activity_web_view;
        }
        break;
      }
      case 798904106: {
        if (tag.equals("layout/activity_show_scan_info_0")) {
          return R.layout.activity_show_scan_info;
        }
        break;
      }
      case 968348534: {
        if (tag.equals("layout/fragment_show_text_0")) {
          return R.layout.fragment_show_text;
        }
        break;
      }
      case 1465226430: {
        if (tag.equals("layout/item_select_images_title_0")) {
          return R.layout.item_select_images_title;
        }
        break;
      }
      case 1639509048: {
        if (tag.equals("layout/activity_open_source_license_0")) {
          return R.layout.activity_open_source_license;
        }
        break;
      }
      case 1818204840: {
        if (tag.equals("layout/activity_start_0")) {
          return R.layout.activity_start;
        }
        break;
      }
      // Adding a layout means adding a case whose label is the new tag string's hashCode together
      // with its equals check; two tags with the same hash would have to share one case with two
      // equals checks, since Java rejects duplicate case labels.
      case 1864738189: {
        if (tag.equals("layout/fragment_generate_qr_contacts_info_0")) {
          return R.layout.fragment_generate_qr_contacts_info;
        }
        break;
      }
    }
    // Android never hands out 0 as a valid resource id, so callers can treat 0 as meaning the tag
    // names no known layout.
    return 0;
  }
  /**
   * Looks up a property name by using the integer id directly as an index into
   * InnerBrLookup.sKeys. With the eleven names below, id 0 gives "_all", id 3 gives "content", id
   * 10 gives "wifiInfo", and id 11 or -1 gives null.
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked so an out-of-range id yields null instead of an
    // ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Nested holder class: under the Java class initialization rules its array is built only the
   * first time InnerBrLookup.sKeys is accessed, which happens in convertBrIdToString, not when
   * DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Position in this array is the property id, so the order carries meaning: inserting or
     * removing a name shifts the id of every name after it, and the ids used elsewhere must match
     * these positions.
     */
    static String[] sKeys = new String[]{
        "_all"
        ,"barcodebean"
        ,"contactsInfo"
        ,"content"
        ,"context"
        ,"date"
        ,"fileInfo"
        ,"image"
        ,"info"
        ,"presenter"
        ,"wifiInfo"};
  }
}
