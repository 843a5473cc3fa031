/*
 * Maps Android layout resource ids and root-view tags to the data binding classes for the 28
 * layouts listed here, and maps binding variable ids to their names. getDataBinder first turns a
 * layout resource id into a local number from 1 to 28 through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks a switch case, which checks the root view's tag string before it builds the
 * binding. getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. collectDependencies
 * returns two more mappers that the data binding library can consult alongside this one.
 */
package com.garvator.camera;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvator.camera.databinding.ActivityAlbumBindingImpl;
import com.garvator.camera.databinding.ActivityHeadCornerIconBindingImpl;
import com.garvator.camera.databinding.ActivityImagePingJieBindingImpl;
import com.garvator.camera.databinding.ActivityLauncherBindingImpl;
import com.garvator.camera.databinding.ActivityMainBindingImpl;
import com.garvator.camera.databinding.ActivityMainNewBindingImpl;
import com.garvator.camera.databinding.ActivityMyBindingImpl;
import com.garvator.camera.databinding.ActivityPhotoLibraryWorksBindingImpl;
import com.garvator.camera.databinding.ActivityVideoPlayBindingImpl;
import com.garvator.camera.databinding.ActivityVipBindingImpl;
import com.garvator.camera.databinding.ActivityVipPayBindingImpl;
import com.garvator.camera.databinding.FraMainMyBindingImpl;
import com.garvator.camera.databinding.FraMainOneBindingImpl;
import com.garvator.camera.databinding.FraMainThreeBindingImpl;
import com.garvator.camera.databinding.FraMainTwoBindingImpl;
import com.garvator.camera.databinding.IncludeTitlebarBindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieHaibao1BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieHaibao2BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieHaibao3BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieHaibao4BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieHaibao5BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieHaibao6BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieMoban1BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieMoban2BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieMoban3BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieMoban4BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieMoban5BindingImpl;
import com.garvator.camera.databinding.LayoutImgPingjieMoban6BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state lives in static final tables filled once in static initializers, and no method here
 * changes them afterwards, so every instance shares the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants run from 1 to 28 with no gaps and must stay above zero, because
   * getDataBinder reads a lookup result of 0 as meaning the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYHEADCORNERICON = 2;

  private static final int LAYOUT_ACTIVITYIMAGEPINGJIE = 3;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMAINNEW = 6;

  private static final int LAYOUT_ACTIVITYMY = 7;

  private static final int LAYOUT_ACTIVITYPHOTOLIBRARYWORKS = 8;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 9;

  private static final int LAYOUT_ACTIVITYVIP = 10;

  private static final int LAYOUT_ACTIVITYVIPPAY = 11;

  private static final int LAYOUT_FRAMAINMY = 12;

  private static final int LAYOUT_FRAMAINONE = 13;

  private static final int LAYOUT_FRAMAINTHREE = 14;

  private static final int LAYOUT_FRAMAINTWO = 15;

  private static final int LAYOUT_INCLUDETITLEBAR = 16;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO1 = 17;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO2 = 18;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO3 = 19;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO4 = 20;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO5 = 21;

  private static final int LAYOUT_LAYOUTIMGPINGJIEHAIBAO6 = 22;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN1 = 23;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN2 = 24;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN3 = 25;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN4 = 26;

  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN5 = 27;

  /**
   * This is the highest local number, and it matches the initial capacity of 28 given to both
   * layout tables. Adding a layout therefore needs a new constant, a put in both static tables and
   * a new switch case.
   */
  private static final int LAYOUT_LAYOUTIMGPINGJIEMOBAN6 = 28;

  /**
   * Keys are R.layout resource ids and values are LAYOUT_ constants. SparseIntArray.get returns 0
   * for a missing key, which is how getDataBinder detects layouts this mapper does not know. The
   * argument 28 is only an initial capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Each put pairs one resource with its own local number. If a layout were paired with another
    // layout's number, it would reach that layout's case, fail the tag check there and throw
    // IllegalArgumentException instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_corner_icon, LAYOUT_ACTIVITYHEADCORNERICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_ping_jie, LAYOUT_ACTIVITYIMAGEPINGJIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my, LAYOUT_ACTIVITYMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_library_works, LAYOUT_ACTIVITYPHOTOLIBRARYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar, LAYOUT_INCLUDETITLEBAR);
    // The six haibao and six moban layouts follow one pattern with suffixes 1 to 6, and they take
    // local numbers 17 to 22 and 23 to 28 in that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_1, LAYOUT_LAYOUTIMGPINGJIEHAIBAO1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_2, LAYOUT_LAYOUTIMGPINGJIEHAIBAO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_3, LAYOUT_LAYOUTIMGPINGJIEHAIBAO3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_4, LAYOUT_LAYOUTIMGPINGJIEHAIBAO4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_5, LAYOUT_LAYOUTIMGPINGJIEHAIBAO5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_haibao_6, LAYOUT_LAYOUTIMGPINGJIEHAIBAO6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_1, LAYOUT_LAYOUTIMGPINGJIEMOBAN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_2, LAYOUT_LAYOUTIMGPINGJIEMOBAN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_3, LAYOUT_LAYOUTIMGPINGJIEMOBAN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_4, LAYOUT_LAYOUTIMGPINGJIEMOBAN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_5, LAYOUT_LAYOUTIMGPINGJIEMOBAN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_img_pingjie_moban_6, LAYOUT_LAYOUTIMGPINGJIEMOBAN6);
  }

  /**
   * Resolves the binding for a single-root layout. An unknown layoutId returns null. A known one
   * with an untagged root view throws RuntimeException, and a known one whose tag does not match
   * the expected string throws IllegalArgumentException. Only an exact match builds the binding
   * from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_vip yields LAYOUT_ACTIVITYVIP, which is 10, while a resource
    // id never put into the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is used only after the lookup succeeds. A null view with an unknown layoutId still
    // returns null, but a null view with a known layoutId throws NullPointerException from getTag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Views of layouts handled here must carry a tag. Views of other layouts never reach this
      // check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with "layout/" plus the layout name plus "_0".
      // InnerLayoutIdLookup uses the same strings as keys, so the two must be kept in step when a
      // layout is renamed.
      switch(localizedLayoutId) {
        // Trace: activity_album arrives as local number 1. A root view tagged
        // "layout/activity_album_0" gets an ActivityAlbumBindingImpl. Any other tag, including
        // another known layout's tag or a non-String tag such as an Integer, fails equals and
        // throws an exception that names activity_album and shows the received tag.
        case  LAYOUT_ACTIVITYALBUM: {
          if("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADCORNERICON: {
          if("layout/activity_head_corner_icon_0".equals(tag)) {
            return new ActivityHeadCornerIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_corner_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPINGJIE: {
          if("layout/activity_image_ping_jie_0".equals(tag)) {
            return new ActivityImagePingJieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_ping_jie is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINNEW: {
          if("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMY: {
          if("layout/activity_my_0".equals(tag)) {
            return new ActivityMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOLIBRARYWORKS: {
          if("layout/activity_photo_library_works_0".equals(tag)) {
            return new ActivityPhotoLibraryWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_library_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBAR: {
          if("layout/include_titlebar_0".equals(tag)) {
            return new IncludeTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar is invalid. Received: " + tag);
        }
        // The haibao and moban cases differ only in their numeric suffix, which appears both
        // before the trailing _0 in the tag and in the binding class name. For example, haibao_3
        // expects "layout/layout_img_pingjie_haibao_3_0" and builds
        // LayoutImgPingjieHaibao3BindingImpl.
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO1: {
          if("layout/layout_img_pingjie_haibao_1_0".equals(tag)) {
            return new LayoutImgPingjieHaibao1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO2: {
          if("layout/layout_img_pingjie_haibao_2_0".equals(tag)) {
            return new LayoutImgPingjieHaibao2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO3: {
          if("layout/layout_img_pingjie_haibao_3_0".equals(tag)) {
            return new LayoutImgPingjieHaibao3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO4: {
          if("layout/layout_img_pingjie_haibao_4_0".equals(tag)) {
            return new LayoutImgPingjieHaibao4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO5: {
          if("layout/layout_img_pingjie_haibao_5_0".equals(tag)) {
            return new LayoutImgPingjieHaibao5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEHAIBAO6: {
          if("layout/layout_img_pingjie_haibao_6_0".equals(tag)) {
            return new LayoutImgPingjieHaibao6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_haibao_6 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN1: {
          if("layout/layout_img_pingjie_moban_1_0".equals(tag)) {
            return new LayoutImgPingjieMoban1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN2: {
          if("layout/layout_img_pingjie_moban_2_0".equals(tag)) {
            return new LayoutImgPingjieMoban2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN3: {
          if("layout/layout_img_pingjie_moban_3_0".equals(tag)) {
            return new LayoutImgPingjieMoban3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN4: {
          if("layout/layout_img_pingjie_moban_4_0".equals(tag)) {
            return new LayoutImgPingjieMoban4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN5: {
          if("layout/layout_img_pingjie_moban_5_0".equals(tag)) {
            return new LayoutImgPingjieMoban5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMGPINGJIEMOBAN6: {
          if("layout/layout_img_pingjie_moban_6_0".equals(tag)) {
            return new LayoutImgPingjieMoban6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_img_pingjie_moban_6 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every number the table can produce has a
    // case that returns or throws. The null result tells the caller that this mapper has no
    // binding for the layout.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. A null or empty array returns null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for any layout in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in the table this overload returns null once
      // the tag check passes.
      switch(localizedLayoutId) {
      }
    }
    // Also reached for layout ids that are not in the table, with no tag check at all.
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id and returns 0 for a null tag or an
   * unlisted one. For example, "layout/fra_main_two_0" gives R.layout.fra_main_two, and
   * "layout/fra_main_two_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because auto-unboxing the null returned for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a local id from 0 to 8; for example, 7 gives "titleStr".
   * SparseArray.get gives null for any other id, and that null is passed straight back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call that holds two further mappers: the data binding base adapters
   * mapper and the one from the common package. The list's capacity of 2 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds nine variable names keyed by the ids 0 to 8. Its table is filled only when the nested
   * class is first initialized, which happens on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      // "OnClickListener" here and "onClickListener" at id 5 are separate entries because the
      // names differ only in letter case, so renaming one leaves the other unchanged.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "funcationIndex");
      sKeys.put(3, "modelIndex");
      sKeys.put(4, "modelRes");
      sKeys.put(5, "onClickListener");
      sKeys.put(6, "onClickModel");
      sKeys.put(7, "titleStr");
      sKeys.put(8, "titleStrRight");
    }
  }

  /**
   * Maps each tag string to its layout resource id, reversing the string checks in getDataBinder.
   * Like InnerBrLookup, it is filled when the class is first initialized, on the first getLayoutId
   * call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 28 equals the number of entries. With HashMap's default load factor of 0.75,
     * the table starts at 32 buckets with a threshold of 24, so it resizes once while the 28 puts
     * run.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Every key follows "layout/" plus name plus "_0". Putting the same key twice would keep
      // only the last resource id.
      sKeys.put("layout/activity_album_0", com.garvator.camera.R.layout.activity_album);
      sKeys.put("layout/activity_head_corner_icon_0", com.garvator.camera.R.layout.activity_head_corner_icon);
      sKeys.put("layout/activity_image_ping_jie_0", com.garvator.camera.R.layout.activity_image_ping_jie);
      sKeys.put("layout/activity_launcher_0", com.garvator.camera.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.garvator.camera.R.layout.activity_main);
      sKeys.put("layout/activity_main_new_0", com.garvator.camera.R.layout.activity_main_new);
      sKeys.put("layout/activity_my_0", com.garvator.camera.R.layout.activity_my);
      sKeys.put("layout/activity_photo_library_works_0", com.garvator.camera.R.layout.activity_photo_library_works);
      sKeys.put("layout/activity_video_play_0", com.garvator.camera.R.layout.activity_video_play);
      sKeys.put("layout/activity_vip_0", com.garvator.camera.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", com.garvator.camera.R.layout.activity_vip_pay);
      sKeys.put("layout/fra_main_my_0", com.garvator.camera.R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", com.garvator.camera.R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", com.garvator.camera.R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", com.garvator.camera.R.layout.fra_main_two);
      sKeys.put("layout/include_titlebar_0", com.garvator.camera.R.layout.include_titlebar);
      sKeys.put("layout/layout_img_pingjie_haibao_1_0", com.garvator.camera.R.layout.layout_img_pingjie_haibao_1);
      sKeys.put("layout/layout_img_pingjie_haibao_2_0", com.garvator.camera.R.layout.layout_img_pingjie_haibao_2);
      sKeys.put("layout/layout_img_pingjie_haibao_3_0", com.garvator.camera.R.layout.layout_img_pingjie_haibao_3);
      sKeys.put("layout/layout_img_pingjie_haibao_4_0", com.garvator.camera.R.layout.layout_img_pingjie_haibao_4);
      sKeys.put("layout/layout_img_pingjie_haibao_5_0", com.garvator.camera.R.layout.layout_img_pingjie_haibao_5);
      sKeys.put("layout/layout_img_pingjie_haibao_6_0", com.garvator.camera.R.layout.layout_img_pingjie_haibao_6);
      sKeys.put("layout/layout_img_pingjie_moban_1_0", com.garvator.camera.R.layout.layout_img_pingjie_moban_1);
      sKeys.put("layout/layout_img_pingjie_moban_2_0", com.garvator.camera.R.layout.layout_img_pingjie_moban_2);
      sKeys.put("layout/layout_img_pingjie_moban_3_0", com.garvator.camera.R.layout.layout_img_pingjie_moban_3);
      sKeys.put("layout/layout_img_pingjie_moban_4_0", com.garvator.camera.R.layout.layout_img_pingjie_moban_4);
      sKeys.put("layout/layout_img_pingjie_moban_5_0", com.garvator.camera.R.layout.layout_img_pingjie_moban_5);
      sKeys.put("layout/layout_img_pingjie_moban_6_0", com.garvator.camera.R.layout.layout_img_pingjie_moban_6);
    }
  }
}
