/*
 * Turns a layout resource id and the tag on an inflated root view into the matching
 * ViewDataBinding object, and answers the reverse and helper lookups the data binding library asks
 * of a mapper. A layout id is first turned into a local number from 1 to 112 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that number, checks that the root
 * view's tag names the same layout, and either builds the binding or throws. getLayoutId goes from
 * a tag string back to a layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * bindable property id into its name through InnerBrLookup. The constants, the three tables and
 * the switch cases must be changed together when a layout is added or removed.
 */
package com.welratro.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdBinding;
import app.databinding.AdListBinding;
import app.databinding.AddImageBindingImpl;
import app.databinding.AvatarEditBinding;
import app.databinding.AvatarFilterBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.AvatarInfoBinding;
import app.databinding.AvatarPreviewBinding;
import app.databinding.ButtonAvatarBindingImpl;
import app.databinding.ChangeAvatarBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.ChargePriceBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.ChooseMediaBinding;
import app.databinding.CircleProgressBinding;
import app.databinding.CircleProgressBinding2;
import app.databinding.ContributeStatusBinding;
import app.databinding.CountBinding;
import app.databinding.CouponBinding;
import app.databinding.CreationListBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogButtonBinding;
import app.databinding.DiyFragmentBinding;
import app.databinding.EmptyListBindingImpl;
import app.databinding.EmptySwapBinding;
import app.databinding.FaceSwapBindingImpl;
import app.databinding.FourPanelBinding;
import app.databinding.FrameBinding;
import app.databinding.FrameLayoutBindingImpl;
import app.databinding.GetVipBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.HomeScreenBindingImpl;
import app.databinding.ImageDeleteBinding;
import app.databinding.ImageDrawableBinding;
import app.databinding.ImageFilterBinding;
import app.databinding.ImageInfoBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.ImageOverlayBinding;
import app.databinding.ImageRecyclerBindingImpl;
import app.databinding.ImageStatusBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ItemAvatarBindingImpl;
import app.databinding.ItemBinding;
import app.databinding.ItemCheckBinding;
import app.databinding.ItemDelBinding;
import app.databinding.ItemDeleteBinding;
import app.databinding.ListBinding;
import app.databinding.ListTopBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.MainBinding;
import app.databinding.MaterialItemBinding;
import app.databinding.MeFragmentBindingImpl;
import app.databinding.PlayerAdBinding;
import app.databinding.PriceItemBinding;
import app.databinding.PriceLabelBindingImpl;
import app.databinding.PriceTextBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.PublishFormBinding;
import app.databinding.PurchaseBinding;
import app.databinding.ReasonDialogBinding;
import app.databinding.ReasonDialogBinding2;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerButtonBinding;
import app.databinding.RecyclerPageBinding;
import app.databinding.SearchBinding;
import app.databinding.ShareBinding;
import app.databinding.ShareResultBindingImpl;
import app.databinding.SingleImageBindingImpl;
import app.databinding.SingleLayoutBinding;
import app.databinding.StyleFragmentBinding;
import app.databinding.SwapDialogBinding;
import app.databinding.SwapPanelBinding;
import app.databinding.SwapPanelBinding2;
import app.databinding.TabPagerBindingImpl;
import app.databinding.TabPagerFragmentBinding;
import app.databinding.TemplatePreviewBinding;
import app.databinding.TextInputBindingImpl;
import app.databinding.TextItemBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.TimeCreationBinding;
import app.databinding.TitleContainerBinding;
import app.databinding.TitleListBinding;
import app.databinding.TitleRecyclerBinding;
import app.databinding.TitleRecyclerBinding2;
import app.databinding.TitleTextBinding2;
import app.databinding.TitleTextViewBinding;
import app.databinding.TitledRecyclerBinding;
import app.databinding.ToolBarBinding;
import app.databinding.ToolBarRightBinding;
import app.databinding.TopAvatarBinding;
import app.databinding.TrickListBinding;
import app.databinding.TricksListBinding;
import app.databinding.VideoResultBinding;
import app.databinding.VideoTrimmerBindingImpl;
import app.databinding.ViewBaseBindingImpl;
import app.databinding.ViewMeSwapBinding;
import app.databinding.VipDialogBinding;
import app.databinding.VipHeaderBinding;
import app.databinding.VipPromoBinding;
import app.databinding.VipUserBinding;
import app.databinding.WebActivityBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables filled in static initializers, so one
 * instance behaves the same as any other. collectDependencies names two further mappers for
 * layouts this class does not register.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * both getDataBinder overloads read 0 as a layout this mapper does not own. The 112 constants
   * run without gaps from 1 to 112, and a layout's number decides which of the three switches in
   * getDataBinder handles it.
   */
  private static final int LAYOUT_ACCOMMON = 1;

  private static final int LAYOUT_ACCONTRIBUTE = 2;

  private static final int LAYOUT_ACTIVITYAPPWEB = 3;

  /**
   * Each constant keeps the position of its layout name in alphabetical order. Slotting a new
   * layout into the middle therefore shifts every later number, and with it the switch range that
   * layout falls into.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYVIDEOTRIM = 5;

  private static final int LAYOUT_DALBUMPHOTO = 6;

  private static final int LAYOUT_DALBUMPHOTOLASTIMG = 7;

  private static final int LAYOUT_DCONTRIBUTEFAILED = 8;

  private static final int LAYOUT_DCONTRIBUTEUNDERREVIEW = 9;

  private static final int LAYOUT_DDOWNLOADVIP = 10;

  private static final int LAYOUT_DMASKTIP = 11;

  private static final int LAYOUT_DPROMATERIALTIP = 12;

  private static final int LAYOUT_DREPORT = 13;

  private static final int LAYOUT_DSWAPVIP = 14;

  private static final int LAYOUT_DVIPCLOSE = 15;

  private static final int LAYOUT_FMANIMEAVATAR = 16;

  private static final int LAYOUT_FMANIMEPROGRESS = 17;

  private static final int LAYOUT_FMANIMERESULT = 18;

  private static final int LAYOUT_FMCATELIST = 19;

  private static final int LAYOUT_FMCONTRIBUTEREVIEW = 20;

  private static final int LAYOUT_FMDIY = 21;

  private static final int LAYOUT_FMDIYPROGRESS = 22;

  private static final int LAYOUT_FMDIYWORKPIC = 23;

  private static final int LAYOUT_FMDIYWORKRESULT = 24;

  private static final int LAYOUT_FMDIYWORKVIDEO = 25;

  private static final int LAYOUT_FMDIYWORKS = 26;

  private static final int LAYOUT_FMFAVORITE = 27;

  private static final int LAYOUT_FMHOME = 28;

  private static final int LAYOUT_FMLIST = 29;

  private static final int LAYOUT_FMLISTTYPE = 30;

  private static final int LAYOUT_FMLOGIN = 31;

  private static final int LAYOUT_FMMAGICAVATAR = 32;

  private static final int LAYOUT_FMMAGICPROGRESS = 33;

  private static final int LAYOUT_FMMAGICRESULT = 34;

  private static final int LAYOUT_FMMAGICUPLOAD = 35;

  private static final int LAYOUT_FMME = 36;

  private static final int LAYOUT_FMMECONTACT = 37;

  private static final int LAYOUT_FMMECONTRIBUTE = 38;

  private static final int LAYOUT_FMMECREATION = 39;

  private static final int LAYOUT_FMMECREATIONTRICK = 40;

  private static final int LAYOUT_FMMECREATIONTRICKPREVIEW = 41;

  private static final int LAYOUT_FMMEFAQ = 42;

  private static final int LAYOUT_FMMEPROFILE = 43;

  private static final int LAYOUT_FMSEARCH = 44;

  private static final int LAYOUT_FMSWAP = 45;

  private static final int LAYOUT_FMTIME3DAVATAR = 46;

  private static final int LAYOUT_FMTIME3DPREVIEW = 47;

  private static final int LAYOUT_FMTIME3DPROGRESS = 48;

  private static final int LAYOUT_FMTIME3DRESULT = 49;

  /**
   * 50 is the highest number handled by the first switch in getDataBinder. Any number above it is
   * reached only after the greater-than-50 test.
   */
  private static final int LAYOUT_FMTRICKSINGLE = 50;

  /**
   * 51 is the first number handled by the second switch, which getDataBinder enters only when the
   * local number is greater than 50.
   */
  private static final int LAYOUT_FMVIDEOWORK = 51;

  private static final int LAYOUT_FMVIP = 52;

  private static final int LAYOUT_FMWORKPROGRESS = 53;

  private static final int LAYOUT_FMWORKRESULT = 54;

  /**
   * item_3d_style (55) and item_home_movie_s (68) both build an ImageTextBinding, so a change to
   * that binding class affects both layouts.
   */
  private static final int LAYOUT_ITEM3DSTYLE = 55;

  private static final int LAYOUT_ITEMCHARGEPRICE = 56;

  private static final int LAYOUT_ITEMCONTENTSWAPADDED = 57;

  private static final int LAYOUT_ITEMCONTENTSWAPPREVIEW = 58;

  private static final int LAYOUT_ITEMCONTRIBUTECATEREVIEW = 59;

  private static final int LAYOUT_ITEMCONTRIBUTECATEGORY = 60;

  private static final int LAYOUT_ITEMCONTRIBUTEENTRY = 61;

  private static final int LAYOUT_ITEMDALBUMPHOTO = 62;

  private static final int LAYOUT_ITEMDCHARGEPRICE = 63;

  private static final int LAYOUT_ITEMDIY = 64;

  private static final int LAYOUT_ITEMDIYWORK = 65;

  private static final int LAYOUT_ITEMHOMEMODULE = 66;

  private static final int LAYOUT_ITEMHOMEMOVIEHISTORY = 67;

  private static final int LAYOUT_ITEMHOMEMOVIES = 68;

  private static final int LAYOUT_ITEMHOMETEMPLATE = 69;

  private static final int LAYOUT_ITEMHOMETRICK = 70;

  private static final int LAYOUT_ITEMLISTCONTENT = 71;

  private static final int LAYOUT_ITEMLISTFAVORITE = 72;

  private static final int LAYOUT_ITEMMAGICAVATAR = 73;

  private static final int LAYOUT_ITEMMAGICAVATARADD = 74;

  private static final int LAYOUT_ITEMMAGICAVATARSIMPLE = 75;

  private static final int LAYOUT_ITEMMAGICAVATARUP = 76;

  /**
   * item_material_ad (77) builds an ImageFilterBinding. That class is used by no other layout in
   * this mapper.
   */
  private static final int LAYOUT_ITEMMATERIALAD = 77;

  private static final int LAYOUT_ITEMMATERIALRECORD = 78;

  private static final int LAYOUT_ITEMMEACTION = 79;

  private static final int LAYOUT_ITEMMEADDAVATAR = 80;

  private static final int LAYOUT_ITEMMECONTACT = 81;

  private static final int LAYOUT_ITEMMECREATION = 82;

  private static final int LAYOUT_ITEMMECREATIONTRICK = 83;

  private static final int LAYOUT_ITEMMEMOVIE = 84;

  private static final int LAYOUT_ITEMMETRICKCREATION = 85;

  private static final int LAYOUT_ITEMREPORT = 86;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 87;

  private static final int LAYOUT_ITEMSIMPLELISTTEXT = 88;

  private static final int LAYOUT_ITEMSWAPNEW = 89;

  private static final int LAYOUT_ITEMSWAPTYPE = 90;

  private static final int LAYOUT_ITEMVIPPRICE = 91;

  private static final int LAYOUT_LAYOUTACCOUNTTOP = 92;

  private static final int LAYOUT_LAYOUTEMPTY = 93;

  private static final int LAYOUT_LAYOUTEMPTYCONTENT = 94;

  private static final int LAYOUT_LAYOUTITEMWALLETACTION = 95;

  private static final int LAYOUT_LAYOUTTITLEACTIONBAR = 96;

  private static final int LAYOUT_LAYOUTTITLEBAR = 97;

  private static final int LAYOUT_TITLELISTVIEW = 98;

  private static final int LAYOUT_VIEWADDAVATAR = 99;

  /**
   * 100 is the last number in the second switch. 101 and above match none of its cases and move on
   * to the third.
   */
  private static final int LAYOUT_VIEWCONTAINER = 100;

  /**
   * 101 opens the third switch, which is entered only when the local number is greater than 100.
   */
  private static final int LAYOUT_VIEWDIYCONTAINER = 101;

  private static final int LAYOUT_VIEWDIYEMPTY = 102;

  private static final int LAYOUT_VIEWGETVIP = 103;

  private static final int LAYOUT_VIEWHOMEFLOAT = 104;

  private static final int LAYOUT_VIEWHOMEFLOATFREE = 105;

  private static final int LAYOUT_VIEWHOMETOP = 106;

  private static final int LAYOUT_VIEWHOMETRICKS = 107;

  private static final int LAYOUT_VIEWLISTCONTENT = 108;

  private static final int LAYOUT_VIEWMEACTIONS = 109;

  private static final int LAYOUT_VIEWMEEDIT = 110;

  private static final int LAYOUT_VIEWMEPWD = 111;

  /**
   * 112 is the highest number and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP
   * and InnerLayoutIdLookup.sKeys. Each of those tables holds exactly one entry per constant.
   */
  private static final int LAYOUT_VIEWMESWAP = 112;

  /**
   * Translates an R.layout resource id into the compact local number that the switches in
   * getDataBinder use. A layout never put here reads back as 0, which both getDataBinder overloads
   * treat as unknown and answer with null.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(112);

  static {
    // Runs once, when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each put pairs a layout with the constant of the matching name.
    // SparseIntArray keeps its keys sorted internally, so the order of these calls does not affect
    // lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_common, LAYOUT_ACCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_contribute, LAYOUT_ACCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_web, LAYOUT_ACTIVITYAPPWEB);
    // Example: if R.layout.activity_main is requested, this entry yields 4, and the first switch
    // builds a MainBinding when the tag is layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_trim, LAYOUT_ACTIVITYVIDEOTRIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_album_photo, LAYOUT_DALBUMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_album_photo_last_img, LAYOUT_DALBUMPHOTOLASTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_contribute_failed, LAYOUT_DCONTRIBUTEFAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_contribute_under_review, LAYOUT_DCONTRIBUTEUNDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_download_vip, LAYOUT_DDOWNLOADVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_mask_tip, LAYOUT_DMASKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_pro_material_tip, LAYOUT_DPROMATERIALTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_report, LAYOUT_DREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_swap_vip, LAYOUT_DSWAPVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.d_vip_close, LAYOUT_DVIPCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_anime_avatar, LAYOUT_FMANIMEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_anime_progress, LAYOUT_FMANIMEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_anime_result, LAYOUT_FMANIMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_cate_list, LAYOUT_FMCATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_contribute_review, LAYOUT_FMCONTRIBUTEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_diy, LAYOUT_FMDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_diy_progress, LAYOUT_FMDIYPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_diy_work_pic, LAYOUT_FMDIYWORKPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_diy_work_result, LAYOUT_FMDIYWORKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_diy_work_video, LAYOUT_FMDIYWORKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_diy_works, LAYOUT_FMDIYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_favorite, LAYOUT_FMFAVORITE);
    // fm_home maps to 28, which the first switch turns into a HomeBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_home, LAYOUT_FMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_list, LAYOUT_FMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_list_type, LAYOUT_FMLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_login, LAYOUT_FMLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_magic_avatar, LAYOUT_FMMAGICAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_magic_progress, LAYOUT_FMMAGICPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_magic_result, LAYOUT_FMMAGICRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_magic_upload, LAYOUT_FMMAGICUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_me, LAYOUT_FMME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_me_contact, LAYOUT_FMMECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_me_contribute, LAYOUT_FMMECONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_me_creation, LAYOUT_FMMECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_me_creation_trick, LAYOUT_FMMECREATIONTRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_me_creation_trick_preview, LAYOUT_FMMECREATIONTRICKPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_me_faq, LAYOUT_FMMEFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_me_profile, LAYOUT_FMMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_search, LAYOUT_FMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_swap, LAYOUT_FMSWAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_time_3d_avatar, LAYOUT_FMTIME3DAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_time_3d_preview, LAYOUT_FMTIME3DPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_time_3d_progress, LAYOUT_FMTIME3DPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_time_3d_result, LAYOUT_FMTIME3DRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_trick_single, LAYOUT_FMTRICKSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_video_work, LAYOUT_FMVIDEOWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_vip, LAYOUT_FMVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_work_progress, LAYOUT_FMWORKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_work_result, LAYOUT_FMWORKRESULT);
    // From this entry on, the values are above 50, so these layouts are served by the second
    // switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_3d_style, LAYOUT_ITEM3DSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_price, LAYOUT_ITEMCHARGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_swap_added, LAYOUT_ITEMCONTENTSWAPADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_swap_preview, LAYOUT_ITEMCONTENTSWAPPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contribute_cate_review, LAYOUT_ITEMCONTRIBUTECATEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contribute_category, LAYOUT_ITEMCONTRIBUTECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contribute_entry, LAYOUT_ITEMCONTRIBUTEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_album_photo, LAYOUT_ITEMDALBUMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_d_charge_price, LAYOUT_ITEMDCHARGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diy, LAYOUT_ITEMDIY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diy_work, LAYOUT_ITEMDIYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_module, LAYOUT_ITEMHOMEMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_movie_history, LAYOUT_ITEMHOMEMOVIEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_movie_s, LAYOUT_ITEMHOMEMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_template, LAYOUT_ITEMHOMETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_trick, LAYOUT_ITEMHOMETRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_content, LAYOUT_ITEMLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_favorite, LAYOUT_ITEMLISTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magic_avatar, LAYOUT_ITEMMAGICAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magic_avatar_add, LAYOUT_ITEMMAGICAVATARADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magic_avatar_simple, LAYOUT_ITEMMAGICAVATARSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magic_avatar_up, LAYOUT_ITEMMAGICAVATARUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_ad, LAYOUT_ITEMMATERIALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_material_record, LAYOUT_ITEMMATERIALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_action, LAYOUT_ITEMMEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_add_avatar, LAYOUT_ITEMMEADDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_contact, LAYOUT_ITEMMECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_creation, LAYOUT_ITEMMECREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_creation_trick, LAYOUT_ITEMMECREATIONTRICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_movie, LAYOUT_ITEMMEMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_trick_creation, LAYOUT_ITEMMETRICKCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report, LAYOUT_ITEMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_simple_list_text, LAYOUT_ITEMSIMPLELISTTEXT);
    // Putting the same resource id twice would overwrite the earlier number, leaving one of the
    // two constants unreachable from getDataBinder. Every key here is a distinct R.layout field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_new, LAYOUT_ITEMSWAPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_swap_type, LAYOUT_ITEMSWAPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_price, LAYOUT_ITEMVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_account_top, LAYOUT_LAYOUTACCOUNTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_content, LAYOUT_LAYOUTEMPTYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_wallet_action, LAYOUT_LAYOUTITEMWALLETACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_action_bar, LAYOUT_LAYOUTTITLEACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_list_view, LAYOUT_TITLELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_add_avatar, LAYOUT_VIEWADDAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_container, LAYOUT_VIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_diy_container, LAYOUT_VIEWDIYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_diy_empty, LAYOUT_VIEWDIYEMPTY);
    // Entries from here to the end carry numbers above 100 and are served by the third switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_get_vip, LAYOUT_VIEWGETVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_float, LAYOUT_VIEWHOMEFLOAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_float_free, LAYOUT_VIEWHOMEFLOATFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_top, LAYOUT_VIEWHOMETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_tricks, LAYOUT_VIEWHOMETRICKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_list_content, LAYOUT_VIEWLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_actions, LAYOUT_VIEWMEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_edit, LAYOUT_VIEWMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_pwd, LAYOUT_VIEWMEPWD);
    // Last of the 112 puts; view_me_swap gets 112, the highest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_me_swap, LAYOUT_VIEWMESWAP);
  }

  /**
   * Returns the mappers for layouts outside this class: the base adapters mapper from androidx and
   * the mapper in the com.chad.library package. A caller that resolves a layout can consult them
   * when this class returns null. A new list holding new mapper instances is built on every call,
   * sized 2 for exactly these entries.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. If the layout is not registered here, the result is
   * null. Otherwise the root view's tag must be the exact string for that layout. Example:
   * R.layout.fm_home gives 28, which needs the tag layout/fm_home_0 and yields a HomeBinding. A
   * missing tag throws RuntimeException, and any other tag throws IllegalArgumentException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, and that 0 is how layouts of other
    // mappers are filtered out.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views of unregistered
      // layouts are never required to carry a tag here.
      final Object tag = view.getTag();
      // A null tag is rejected before any switch runs. Every registered layout therefore needs a
      // tag on its root view, including layouts handled by the later switches.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // First of three switches, holding only cases 1 to 50. A local number outside that range
      // matches nothing, leaves the switch without returning, and goes on to the range tests
      // below. Every case either returns a binding or throws, so no case can run into the next
      // one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOMMON: {
          // Calling equals on the literal makes the test exact. A tag of another type, in
          // different letter case, or naming another layout fails and reaches the throw below.
          if ("layout/ac_common_0".equals(tag)) {
            return new FrameLayoutBindingImpl(view, component);
          }
          // The tag is known to be non-null here, so the concatenation shows its toString value
          // next to the expected layout name.
          throw new IllegalArgumentException("The tag for ac_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCONTRIBUTE: {
          if ("layout/ac_contribute_0".equals(tag)) {
            return new PublishFormBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for ac_contribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWEB: {
          if ("layout/activity_app_web_0".equals(tag)) {
            return new WebActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_app_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOTRIM: {
          if ("layout/activity_video_trim_0".equals(tag)) {
            return new VideoTrimmerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_video_trim is invalid. Received: " + tag);
        }
        case  LAYOUT_DALBUMPHOTO: {
          if ("layout/d_album_photo_0".equals(tag)) {
            // d_album_photo builds a TitledRecyclerBinding, and d_album_photo_last_img in the next
            // case builds a TitleListBinding. The two layouts share no binding class.
            return new TitledRecyclerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d_album_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DALBUMPHOTOLASTIMG: {
          if ("layout/d_album_photo_last_img_0".equals(tag)) {
            return new TitleListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d_album_photo_last_img is invalid. Received: " + tag);
        }
        case  LAYOUT_DCONTRIBUTEFAILED: {
          if ("layout/d_contribute_failed_0".equals(tag)) {
            // d_contribute_failed and d_contribute_under_review build two distinct classes,
            // ReasonDialogBinding here and ReasonDialogBinding2 in the next case. Each is tied
            // only to its own tag.
            return new ReasonDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d_contribute_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DCONTRIBUTEUNDERREVIEW: {
          if ("layout/d_contribute_under_review_0".equals(tag)) {
            return new ReasonDialogBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for d_contribute_under_review is invalid. Received: " + tag);
        }
        case  LAYOUT_DDOWNLOADVIP: {
          if ("layout/d_download_vip_0".equals(tag)) {
            return new VipPromoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d_download_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DMASKTIP: {
          if ("layout/d_mask_tip_0".equals(tag)) {
            return new DialogButtonBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d_mask_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DPROMATERIALTIP: {
          if ("layout/d_pro_material_tip_0".equals(tag)) {
            return new DialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d_pro_material_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DREPORT: {
          if ("layout/d_report_0".equals(tag)) {
            // d_report builds an ImageRecyclerBindingImpl through the (view, component)
            // constructor, the argument order used by every case that takes a single view.
            return new ImageRecyclerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for d_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DSWAPVIP: {
          if ("layout/d_swap_vip_0".equals(tag)) {
            return new VipDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d_swap_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DVIPCLOSE: {
          if ("layout/d_vip_close_0".equals(tag)) {
            return new CouponBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for d_vip_close is invalid. Received: " + tag);
        }
        case  LAYOUT_FMANIMEAVATAR: {
          if ("layout/fm_anime_avatar_0".equals(tag)) {
            return new TopAvatarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_anime_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FMANIMEPROGRESS: {
          if ("layout/fm_anime_progress_0".equals(tag)) {
            // fm_anime_progress builds ProfileBinding, while fm_anime_result in the next case
            // builds the separate class ProfileBindingImpl. These two classes are not
            // interchangeable between the two layouts.
            return new ProfileBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_anime_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FMANIMERESULT: {
          if ("layout/fm_anime_result_0".equals(tag)) {
            return new ProfileBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_anime_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FMCATELIST: {
          if ("layout/fm_cate_list_0".equals(tag)) {
            return new TabPagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_cate_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMCONTRIBUTEREVIEW: {
          if ("layout/fm_contribute_review_0".equals(tag)) {
            return new MaterialItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_contribute_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FMDIY: {
          if ("layout/fm_diy_0".equals(tag)) {
            return new DiyFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_diy is invalid. Received: " + tag);
        }
        case  LAYOUT_FMDIYPROGRESS: {
          if ("layout/fm_diy_progress_0".equals(tag)) {
            // fm_diy_progress builds CircleProgressBinding2, and fm_magic_progress further down
            // builds CircleProgressBinding. The two layouts use different classes despite the
            // similar names.
            return new CircleProgressBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_diy_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FMDIYWORKPIC: {
          if ("layout/fm_diy_work_pic_0".equals(tag)) {
            // fm_diy_work_pic builds SwapPanelBinding, and fm_diy_work_video two cases below
            // builds SwapPanelBinding2.
            return new SwapPanelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_diy_work_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FMDIYWORKRESULT: {
          if ("layout/fm_diy_work_result_0".equals(tag)) {
            return new ShareBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_diy_work_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FMDIYWORKVIDEO: {
          if ("layout/fm_diy_work_video_0".equals(tag)) {
            return new SwapPanelBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_diy_work_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FMDIYWORKS: {
          if ("layout/fm_diy_works_0".equals(tag)) {
            return new TitleContainerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_diy_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FMFAVORITE: {
          if ("layout/fm_favorite_0".equals(tag)) {
            // fm_favorite builds TitleRecyclerBinding2, while fm_me_faq further down builds
            // TitleRecyclerBinding.
            return new TitleRecyclerBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FMHOME: {
          if ("layout/fm_home_0".equals(tag)) {
            // Example trace: layoutId R.layout.fm_home looks up 28, the tag is checked against
            // layout/fm_home_0, and a HomeBinding wrapping view is returned.
            return new HomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FMLIST: {
          if ("layout/fm_list_0".equals(tag)) {
            // RecyclerBindingImpl serves both fm_list and view_list_content.
            return new RecyclerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FMLISTTYPE: {
          if ("layout/fm_list_type_0".equals(tag)) {
            return new TabPagerFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_list_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FMLOGIN: {
          if ("layout/fm_login_0".equals(tag)) {
            return new LoginBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAGICAVATAR: {
          if ("layout/fm_magic_avatar_0".equals(tag)) {
            return new RecyclerButtonBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_magic_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAGICPROGRESS: {
          if ("layout/fm_magic_progress_0".equals(tag)) {
            return new CircleProgressBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_magic_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAGICRESULT: {
          if ("layout/fm_magic_result_0".equals(tag)) {
            return new ListTopBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_magic_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMAGICUPLOAD: {
          if ("layout/fm_magic_upload_0".equals(tag)) {
            return new EmptyListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_magic_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_FMME: {
          if ("layout/fm_me_0".equals(tag)) {
            return new MeFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMECONTACT: {
          if ("layout/fm_me_contact_0".equals(tag)) {
            return new RecyclerPageBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_me_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMECONTRIBUTE: {
          if ("layout/fm_me_contribute_0".equals(tag)) {
            return new CreationListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_me_contribute is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMECREATION: {
          if ("layout/fm_me_creation_0".equals(tag)) {
            return new TricksListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_me_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMECREATIONTRICK: {
          if ("layout/fm_me_creation_trick_0".equals(tag)) {
            return new TrickListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_me_creation_trick is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMECREATIONTRICKPREVIEW: {
          if ("layout/fm_me_creation_trick_preview_0".equals(tag)) {
            return new SwapDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_me_creation_trick_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMEFAQ: {
          if ("layout/fm_me_faq_0".equals(tag)) {
            return new TitleRecyclerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_me_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FMMEPROFILE: {
          if ("layout/fm_me_profile_0".equals(tag)) {
            return new ProfileEditBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_me_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSEARCH: {
          if ("layout/fm_search_0".equals(tag)) {
            return new SearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FMSWAP: {
          if ("layout/fm_swap_0".equals(tag)) {
            // fm_swap builds HomeScreenBindingImpl, while fm_home above builds HomeBinding. The
            // binding class names do not follow the layout names, so a maintainer must look here
            // to find which class a layout uses.
            return new HomeScreenBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_swap is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTIME3DAVATAR: {
          if ("layout/fm_time_3d_avatar_0".equals(tag)) {
            return new StyleFragmentBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_time_3d_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTIME3DPREVIEW: {
          if ("layout/fm_time_3d_preview_0".equals(tag)) {
            return new ChangeAvatarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_time_3d_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTIME3DPROGRESS: {
          if ("layout/fm_time_3d_progress_0".equals(tag)) {
            // fm_time_3d_progress builds an AdBinding. No other layout in this mapper builds that
            // class.
            return new AdBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_time_3d_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTIME3DRESULT: {
          if ("layout/fm_time_3d_result_0".equals(tag)) {
            return new ShareResultBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_time_3d_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FMTRICKSINGLE: {
          if ("layout/fm_trick_single_0".equals(tag)) {
            // fm_trick_single is number 50, the last case in this switch. A local number of 51 or
            // higher passes through the switch untouched.
            return new ButtonAvatarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fm_trick_single is invalid. Received: " + tag);
        }
      }
      // Reached only when the first switch matched nothing. Example: R.layout.item_diy maps to 64,
      // skips the first switch, passes this test, and is served by LAYOUT_ITEMDIY below, which
      // gives a CheckableItemBinding when the tag is layout/item_diy_0.
      if(localizedLayoutId > 50) {
        // Holds cases 51 to 100. A number above 100 again matches nothing and falls to the last
        // range test.
        switch(localizedLayoutId) {
          case  LAYOUT_FMVIDEOWORK: {
            if ("layout/fm_video_work_0".equals(tag)) {
              return new AvatarEditBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fm_video_work is invalid. Received: " + tag);
          }
          case  LAYOUT_FMVIP: {
            if ("layout/fm_vip_0".equals(tag)) {
              return new PurchaseBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fm_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_FMWORKPROGRESS: {
            if ("layout/fm_work_progress_0".equals(tag)) {
              return new PlayerAdBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fm_work_progress is invalid. Received: " + tag);
          }
          case  LAYOUT_FMWORKRESULT: {
            if ("layout/fm_work_result_0".equals(tag)) {
              return new VideoResultBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fm_work_result is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEM3DSTYLE: {
            if ("layout/item_3d_style_0".equals(tag)) {
              // Shares ImageTextBinding with item_home_movie_s (68). Both cases pass the view and
              // component in the same order.
              return new ImageTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_3d_style is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCHARGEPRICE: {
            if ("layout/item_charge_price_0".equals(tag)) {
              return new PriceItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_charge_price is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONTENTSWAPADDED: {
            if ("layout/item_content_swap_added_0".equals(tag)) {
              return new AddImageBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_content_swap_added is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONTENTSWAPPREVIEW: {
            if ("layout/item_content_swap_preview_0".equals(tag)) {
              // item_content_swap_preview builds FaceSwapBindingImpl, and item_content_swap_added
              // above builds AddImageBindingImpl.
              return new FaceSwapBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_content_swap_preview is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONTRIBUTECATEREVIEW: {
            if ("layout/item_contribute_cate_review_0".equals(tag)) {
              return new TitleTextViewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_contribute_cate_review is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONTRIBUTECATEGORY: {
            if ("layout/item_contribute_category_0".equals(tag)) {
              return new ItemDelBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_contribute_category is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMCONTRIBUTEENTRY: {
            if ("layout/item_contribute_entry_0".equals(tag)) {
              return new ImageDeleteBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_contribute_entry is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDALBUMPHOTO: {
            if ("layout/item_d_album_photo_0".equals(tag)) {
              // item_d_album_photo, number 62, builds ItemAvatarBindingImpl. Its dialog
              // counterpart d_album_photo, number 6, is handled in the first switch with a
              // different class.
              return new ItemAvatarBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_d_album_photo is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDCHARGEPRICE: {
            if ("layout/item_d_charge_price_0".equals(tag)) {
              return new ChargePriceBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_d_charge_price is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIY: {
            if ("layout/item_diy_0".equals(tag)) {
              // item_diy builds CheckableItemBinding, and item_diy_work in the next case builds
              // the separate ItemCheckBinding.
              return new CheckableItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_diy is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMDIYWORK: {
            if ("layout/item_diy_work_0".equals(tag)) {
              return new ItemCheckBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_diy_work is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEMODULE: {
            if ("layout/item_home_module_0".equals(tag)) {
              return new AvatarPreviewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_home_module is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEMOVIEHISTORY: {
            if ("layout/item_home_movie_history_0".equals(tag)) {
              return new ItemDeleteBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_home_movie_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMEMOVIES: {
            if ("layout/item_home_movie_s_0".equals(tag)) {
              // Same class as item_3d_style (55), so both layouts must carry the views that
              // ImageTextBinding expects.
              return new ImageTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_home_movie_s is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMETEMPLATE: {
            if ("layout/item_home_template_0".equals(tag)) {
              return new ImageDrawableBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_home_template is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMHOMETRICK: {
            if ("layout/item_home_trick_0".equals(tag)) {
              // ImageItemBinding is also built for item_me_trick_creation (85).
              return new ImageItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_home_trick is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTCONTENT: {
            if ("layout/item_list_content_0".equals(tag)) {
              return new ItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_list_content is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMLISTFAVORITE: {
            if ("layout/item_list_favorite_0".equals(tag)) {
              return new ImageStatusBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_list_favorite is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAGICAVATAR: {
            if ("layout/item_magic_avatar_0".equals(tag)) {
              return new AvatarImageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_magic_avatar is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAGICAVATARADD: {
            if ("layout/item_magic_avatar_add_0".equals(tag)) {
              return new AvatarFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_magic_avatar_add is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMAGICAVATARSIMPLE: {
            if ("layout/item_magic_avatar_simple_0".equals(tag)) {
              // ImageOverlayBinding is shared with item_me_add_avatar (80).
              return new ImageOverlayBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_magic_avatar_simple is invalid. Received: " + tag);
          }
          // Example: R.layout.item_magic_avatar_up gives 76, which is above 50, so it is handled
          // in this second switch.
          case  LAYOUT_ITEMMAGICAVATARUP: {
            if ("layout/item_magic_avatar_up_0".equals(tag)) {
              // This binding class takes (component, View[]) rather than (view, component), so the
              // single root view is wrapped in a new one-element array. SingleImageBindingImpl is
              // also built for view_home_float (104).
              return new SingleImageBindingImpl(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for item_magic_avatar_up is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMATERIALAD: {
            if ("layout/item_material_ad_0".equals(tag)) {
              return new ImageFilterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_material_ad is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMATERIALRECORD: {
            if ("layout/item_material_record_0".equals(tag)) {
              return new ContributeStatusBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_material_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMEACTION: {
            if ("layout/item_me_action_0".equals(tag)) {
              // ImageTextItemBinding serves both item_me_action and item_me_creation_trick (83).
              return new ImageTextItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_me_action is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMEADDAVATAR: {
            if ("layout/item_me_add_avatar_0".equals(tag)) {
              // Same class as item_magic_avatar_simple (75).
              return new ImageOverlayBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_me_add_avatar is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMECONTACT: {
            if ("layout/item_me_contact_0".equals(tag)) {
              return new AvatarInfoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_me_contact is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMECREATION: {
            if ("layout/item_me_creation_0".equals(tag)) {
              return new TimeCreationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_me_creation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMECREATIONTRICK: {
            if ("layout/item_me_creation_trick_0".equals(tag)) {
              // Shares ImageTextItemBinding with item_me_action (79).
              return new ImageTextItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_me_creation_trick is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMEMOVIE: {
            if ("layout/item_me_movie_0".equals(tag)) {
              // AdListBinding is built both for item_me_movie and for title_list_view (98).
              return new AdListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_me_movie is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMMETRICKCREATION: {
            if ("layout/item_me_trick_creation_0".equals(tag)) {
              // Shares ImageItemBinding with item_home_trick (70).
              return new ImageItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_me_trick_creation is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMREPORT: {
            if ("layout/item_report_0".equals(tag)) {
              return new TextItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSEARCHHISTORY: {
            if ("layout/item_search_history_0".equals(tag)) {
              return new TextOnlyBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSIMPLELISTTEXT: {
            if ("layout/item_simple_list_text_0".equals(tag)) {
              return new TitleTextBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_simple_list_text is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWAPNEW: {
            if ("layout/item_swap_new_0".equals(tag)) {
              return new ImageInfoBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_swap_new is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMSWAPTYPE: {
            if ("layout/item_swap_type_0".equals(tag)) {
              return new PriceTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_swap_type is invalid. Received: " + tag);
          }
          case  LAYOUT_ITEMVIPPRICE: {
            if ("layout/item_vip_price_0".equals(tag)) {
              return new PriceLabelBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_vip_price is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTACCOUNTTOP: {
            if ("layout/layout_account_top_0".equals(tag)) {
              return new VipUserBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_account_top is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTY: {
            if ("layout/layout_empty_0".equals(tag)) {
              // SingleLayoutBinding serves both layout_empty and layout_item_wallet_action (95).
              return new SingleLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEMPTYCONTENT: {
            if ("layout/layout_empty_content_0".equals(tag)) {
              return new EmptySwapBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_empty_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTITEMWALLETACTION: {
            if ("layout/layout_item_wallet_action_0".equals(tag)) {
              // Same class as layout_empty (93).
              return new SingleLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_item_wallet_action is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTITLEACTIONBAR: {
            if ("layout/layout_title_action_bar_0".equals(tag)) {
              return new ToolBarBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_title_action_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTITLEBAR: {
            if ("layout/layout_title_bar_0".equals(tag)) {
              return new ToolBarRightBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_TITLELISTVIEW: {
            if ("layout/title_list_view_0".equals(tag)) {
              // Shares AdListBinding with item_me_movie (84).
              return new AdListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for title_list_view is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWADDAVATAR: {
            if ("layout/view_add_avatar_0".equals(tag)) {
              return new ViewBaseBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for view_add_avatar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCONTAINER: {
            if ("layout/view_container_0".equals(tag)) {
              // view_container is number 100, the last case in this switch.
              return new FrameBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for view_container is invalid. Received: " + tag);
          }
        }
      }
      // Reached only for numbers above 100, which neither earlier switch covers. Example:
      // R.layout.view_me_pwd maps to 111 and, with the tag layout/view_me_pwd_0, yields a
      // ChangePasswordBinding.
      if(localizedLayoutId > 100) {
        // Holds cases 101 to 112. Together the three switches cover every registered number
        // exactly once, so for a registered layout the method returns or throws before reaching
        // the final null.
        switch(localizedLayoutId) {
          case  LAYOUT_VIEWDIYCONTAINER: {
            if ("layout/view_diy_container_0".equals(tag)) {
              return new ChooseMediaBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for view_diy_container is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWDIYEMPTY: {
            if ("layout/view_diy_empty_0".equals(tag)) {
              return new TemplatePreviewBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for view_diy_empty is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWGETVIP: {
            if ("layout/view_get_vip_0".equals(tag)) {
              return new GetVipBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for view_get_vip is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEFLOAT: {
            if ("layout/view_home_float_0".equals(tag)) {
              // Shares SingleImageBindingImpl with item_magic_avatar_up (76), and like it takes
              // the component first and the views as an array.
              return new SingleImageBindingImpl(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_home_float is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMEFLOATFREE: {
            if ("layout/view_home_float_free_0".equals(tag)) {
              // Like the other View[] cases, the single view is wrapped in a one-element array.
              return new CountBinding(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_home_float_free is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMETOP: {
            if ("layout/view_home_top_0".equals(tag)) {
              return new VipHeaderBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWHOMETRICKS: {
            if ("layout/view_home_tricks_0".equals(tag)) {
              // FourPanelBinding also takes (component, View[]). The same layout is handled with
              // the caller's own array in the View[] overload below.
              return new FourPanelBinding(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_home_tricks is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWLISTCONTENT: {
            if ("layout/view_list_content_0".equals(tag)) {
              // view_list_content is number 108. Its class, RecyclerBindingImpl, is also built for
              // fm_list (29) in the first switch.
              return new RecyclerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for view_list_content is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMEACTIONS: {
            if ("layout/view_me_actions_0".equals(tag)) {
              // ListBinding is built from an array here too, wrapping the single root view.
              return new ListBinding(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_me_actions is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMEEDIT: {
            if ("layout/view_me_edit_0".equals(tag)) {
              // view_me_edit builds TextInputBindingImpl through the usual (view, component)
              // order.
              return new TextInputBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for view_me_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMEPWD: {
            if ("layout/view_me_pwd_0".equals(tag)) {
              return new ChangePasswordBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for view_me_pwd is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMESWAP: {
            if ("layout/view_me_swap_0".equals(tag)) {
              // view_me_swap is number 112, the last case of the last switch. Its binding takes
              // the component first and the views as an array.
              return new ViewMeSwapBinding(component, new View[] {view});
            }
            throw new IllegalArgumentException("The tag for view_me_swap is invalid. Received: " + tag);
          }
        }
      }
    }
    // Reached only for a layout id that INTERNAL_LAYOUT_ID_LOOKUP does not hold. The null return
    // tells the caller this mapper has no binding for it.
    return null;
  }

  /**
   * Builds a binding from several root views. Only five layouts have cases here: view_home_float,
   * view_home_float_free, view_home_tricks, view_me_actions and view_me_swap. A null or empty
   * array, an unregistered layout, or a registered layout without a case here yields null. A bad
   * tag on the first view throws as in the single-view overload.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of causing an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload. Example: R.layout.view_me_actions gives 109
    // and reaches the ListBinding case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is tested; the tags of the remaining views are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Local numbers in this switch are spread across the whole range, so unlike the single-view
      // overload a single switch serves them without range tests.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWHOMEFLOAT: {
          if ("layout/view_home_float_0".equals(tag)) {
            // The caller's array is passed on as the same reference, whereas the single-view
            // overload wraps its one view in a new array.
            return new SingleImageBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_home_float is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMEFLOATFREE: {
          if ("layout/view_home_float_free_0".equals(tag)) {
            return new CountBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_home_float_free is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETRICKS: {
          if ("layout/view_home_tricks_0".equals(tag)) {
            // Example: views of length 2 whose first tag is layout/view_home_tricks_0, with
            // R.layout.view_home_tricks, build a FourPanelBinding over both views.
            return new FourPanelBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_home_tricks is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMEACTIONS: {
          if ("layout/view_me_actions_0".equals(tag)) {
            return new ListBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_me_actions is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESWAP: {
          if ("layout/view_me_swap_0".equals(tag)) {
            return new ViewMeSwapBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_me_swap is invalid. Received: " + tag);
        }
      }
    }
    // Also reached when the layout is registered but has none of the five cases above, for
    // instance fm_home's number 28.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id; for example, layout/fm_home_0
   * gives R.layout.fm_home. A null tag, or one absent from InnerLayoutIdLookup.sKeys, yields 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 at once for a null tag, without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a bindable property id to its name through InnerBrLookup. Ids 0 to 10 are known; for
   * example, 8 gives title. Any other id returns null, because SparseArray.get yields null for a
   * missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the property names this mapper can report, keyed by ids 0 to 10. Because the table sits
   * in a separate nested class, it is built on first access to sKeys, not when
   * DataBinderMapperImpl itself is initialised.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 11 matches the eleven puts below exactly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // _all sits at id 0, and the remaining names follow in alphabetical order at ids 1 to 10.
      // Inserting a name in the middle would shift every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "checked");
      sKeys.put(3, "data");
      sKeys.put(4, "editable");
      sKeys.put(5, "enabled");
      sKeys.put(6, "media");
      sKeys.put(7, "star");
      sKeys.put(8, "title");
      sKeys.put(9, "userName");
      sKeys.put(10, "vip");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the same literal a case compares
   * against, paired with that case's R.layout id. Being nested, the map is built on first access
   * to sKeys, which getLayoutId triggers.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Sized 112, one slot per registered layout, the same count as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(112);

    static {
      // Every key follows the pattern layout/, then the layout name, then _0. If a layout is
      // renamed, this key, the matching case literal and the error message text all need the new
      // name, or getLayoutId and getDataBinder disagree.
      sKeys.put("layout/ac_common_0", R.layout.ac_common);
      sKeys.put("layout/ac_contribute_0", R.layout.ac_contribute);
      sKeys.put("layout/activity_app_web_0", R.layout.activity_app_web);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_video_trim_0", R.layout.activity_video_trim);
      sKeys.put("layout/d_album_photo_0", R.layout.d_album_photo);
      sKeys.put("layout/d_album_photo_last_img_0", R.layout.d_album_photo_last_img);
      sKeys.put("layout/d_contribute_failed_0", R.layout.d_contribute_failed);
      sKeys.put("layout/d_contribute_under_review_0", R.layout.d_contribute_under_review);
      sKeys.put("layout/d_download_vip_0", R.layout.d_download_vip);
      sKeys.put("layout/d_mask_tip_0", R.layout.d_mask_tip);
      sKeys.put("layout/d_pro_material_tip_0", R.layout.d_pro_material_tip);
      sKeys.put("layout/d_report_0", R.layout.d_report);
      sKeys.put("layout/d_swap_vip_0", R.layout.d_swap_vip);
      sKeys.put("layout/d_vip_close_0", R.layout.d_vip_close);
      sKeys.put("layout/fm_anime_avatar_0", R.layout.fm_anime_avatar);
      sKeys.put("layout/fm_anime_progress_0", R.layout.fm_anime_progress);
      sKeys.put("layout/fm_anime_result_0", R.layout.fm_anime_result);
      sKeys.put("layout/fm_cate_list_0", R.layout.fm_cate_list);
      sKeys.put("layout/fm_contribute_review_0", R.layout.fm_contribute_review);
      sKeys.put("layout/fm_diy_0", R.layout.fm_diy);
      sKeys.put("layout/fm_diy_progress_0", R.layout.fm_diy_progress);
      sKeys.put("layout/fm_diy_work_pic_0", R.layout.fm_diy_work_pic);
      sKeys.put("layout/fm_diy_work_result_0", R.layout.fm_diy_work_result);
      sKeys.put("layout/fm_diy_work_video_0", R.layout.fm_diy_work_video);
      sKeys.put("layout/fm_diy_works_0", R.layout.fm_diy_works);
      sKeys.put("layout/fm_favorite_0", R.layout.fm_favorite);
      sKeys.put("layout/fm_home_0", R.layout.fm_home);
      // Example: getLayoutId on layout/fm_list_0 returns R.layout.fm_list, and feeding that id
      // into getDataBinder with a view carrying the same tag yields a RecyclerBindingImpl.
      sKeys.put("layout/fm_list_0", R.layout.fm_list);
      sKeys.put("layout/fm_list_type_0", R.layout.fm_list_type);
      sKeys.put("layout/fm_login_0", R.layout.fm_login);
      sKeys.put("layout/fm_magic_avatar_0", R.layout.fm_magic_avatar);
      sKeys.put("layout/fm_magic_progress_0", R.layout.fm_magic_progress);
      sKeys.put("layout/fm_magic_result_0", R.layout.fm_magic_result);
      sKeys.put("layout/fm_magic_upload_0", R.layout.fm_magic_upload);
      sKeys.put("layout/fm_me_0", R.layout.fm_me);
      sKeys.put("layout/fm_me_contact_0", R.layout.fm_me_contact);
      sKeys.put("layout/fm_me_contribute_0", R.layout.fm_me_contribute);
      sKeys.put("layout/fm_me_creation_0", R.layout.fm_me_creation);
      sKeys.put("layout/fm_me_creation_trick_0", R.layout.fm_me_creation_trick);
      sKeys.put("layout/fm_me_creation_trick_preview_0", R.layout.fm_me_creation_trick_preview);
      sKeys.put("layout/fm_me_faq_0", R.layout.fm_me_faq);
      sKeys.put("layout/fm_me_profile_0", R.layout.fm_me_profile);
      sKeys.put("layout/fm_search_0", R.layout.fm_search);
      sKeys.put("layout/fm_swap_0", R.layout.fm_swap);
      sKeys.put("layout/fm_time_3d_avatar_0", R.layout.fm_time_3d_avatar);
      sKeys.put("layout/fm_time_3d_preview_0", R.layout.fm_time_3d_preview);
      sKeys.put("layout/fm_time_3d_progress_0", R.layout.fm_time_3d_progress);
      sKeys.put("layout/fm_time_3d_result_0", R.layout.fm_time_3d_result);
      sKeys.put("layout/fm_trick_single_0", R.layout.fm_trick_single);
      sKeys.put("layout/fm_video_work_0", R.layout.fm_video_work);
      sKeys.put("layout/fm_vip_0", R.layout.fm_vip);
      sKeys.put("layout/fm_work_progress_0", R.layout.fm_work_progress);
      sKeys.put("layout/fm_work_result_0", R.layout.fm_work_result);
      // From here on, the layouts are those whose local numbers lie above 50 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_3d_style_0", R.layout.item_3d_style);
      sKeys.put("layout/item_charge_price_0", R.layout.item_charge_price);
      sKeys.put("layout/item_content_swap_added_0", R.layout.item_content_swap_added);
      sKeys.put("layout/item_content_swap_preview_0", R.layout.item_content_swap_preview);
      sKeys.put("layout/item_contribute_cate_review_0", R.layout.item_contribute_cate_review);
      sKeys.put("layout/item_contribute_category_0", R.layout.item_contribute_category);
      sKeys.put("layout/item_contribute_entry_0", R.layout.item_contribute_entry);
      sKeys.put("layout/item_d_album_photo_0", R.layout.item_d_album_photo);
      sKeys.put("layout/item_d_charge_price_0", R.layout.item_d_charge_price);
      sKeys.put("layout/item_diy_0", R.layout.item_diy);
      sKeys.put("layout/item_diy_work_0", R.layout.item_diy_work);
      sKeys.put("layout/item_home_module_0", R.layout.item_home_module);
      sKeys.put("layout/item_home_movie_history_0", R.layout.item_home_movie_history);
      sKeys.put("layout/item_home_movie_s_0", R.layout.item_home_movie_s);
      sKeys.put("layout/item_home_template_0", R.layout.item_home_template);
      sKeys.put("layout/item_home_trick_0", R.layout.item_home_trick);
      sKeys.put("layout/item_list_content_0", R.layout.item_list_content);
      sKeys.put("layout/item_list_favorite_0", R.layout.item_list_favorite);
      sKeys.put("layout/item_magic_avatar_0", R.layout.item_magic_avatar);
      sKeys.put("layout/item_magic_avatar_add_0", R.layout.item_magic_avatar_add);
      sKeys.put("layout/item_magic_avatar_simple_0", R.layout.item_magic_avatar_simple);
      sKeys.put("layout/item_magic_avatar_up_0", R.layout.item_magic_avatar_up);
      sKeys.put("layout/item_material_ad_0", R.layout.item_material_ad);
      sKeys.put("layout/item_material_record_0", R.layout.item_material_record);
      sKeys.put("layout/item_me_action_0", R.layout.item_me_action);
      sKeys.put("layout/item_me_add_avatar_0", R.layout.item_me_add_avatar);
      sKeys.put("layout/item_me_contact_0", R.layout.item_me_contact);
      sKeys.put("layout/item_me_creation_0", R.layout.item_me_creation);
      sKeys.put("layout/item_me_creation_trick_0", R.layout.item_me_creation_trick);
      sKeys.put("layout/item_me_movie_0", R.layout.item_me_movie);
      sKeys.put("layout/item_me_trick_creation_0", R.layout.item_me_trick_creation);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_simple_list_text_0", R.layout.item_simple_list_text);
      sKeys.put("layout/item_swap_new_0", R.layout.item_swap_new);
      sKeys.put("layout/item_swap_type_0", R.layout.item_swap_type);
      sKeys.put("layout/item_vip_price_0", R.layout.item_vip_price);
      sKeys.put("layout/layout_account_top_0", R.layout.layout_account_top);
      sKeys.put("layout/layout_empty_0", R.layout.layout_empty);
      sKeys.put("layout/layout_empty_content_0", R.layout.layout_empty_content);
      sKeys.put("layout/layout_item_wallet_action_0", R.layout.layout_item_wallet_action);
      sKeys.put("layout/layout_title_action_bar_0", R.layout.layout_title_action_bar);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/title_list_view_0", R.layout.title_list_view);
      sKeys.put("layout/view_add_avatar_0", R.layout.view_add_avatar);
      sKeys.put("layout/view_container_0", R.layout.view_container);
      // These last twelve entries belong to the layouts numbered 101 to 112. Five of them are the
      // only layouts the View[] overload of getDataBinder accepts.
      sKeys.put("layout/view_diy_container_0", R.layout.view_diy_container);
      sKeys.put("layout/view_diy_empty_0", R.layout.view_diy_empty);
      sKeys.put("layout/view_get_vip_0", R.layout.view_get_vip);
      sKeys.put("layout/view_home_float_0", R.layout.view_home_float);
      sKeys.put("layout/view_home_float_free_0", R.layout.view_home_float_free);
      sKeys.put("layout/view_home_top_0", R.layout.view_home_top);
      sKeys.put("layout/view_home_tricks_0", R.layout.view_home_tricks);
      sKeys.put("layout/view_list_content_0", R.layout.view_list_content);
      sKeys.put("layout/view_me_actions_0", R.layout.view_me_actions);
      sKeys.put("layout/view_me_edit_0", R.layout.view_me_edit);
      sKeys.put("layout/view_me_pwd_0", R.layout.view_me_pwd);
      // Last entry. Its key, layout/view_me_swap_0, is the literal checked in both getDataBinder
      // overloads.
      sKeys.put("layout/view_me_swap_0", R.layout.view_me_swap);
    }
  }
}
