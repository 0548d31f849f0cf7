/*
 * Turns Android layout resource ids and root-view tag strings into this app's data-binding classes
 * for 57 layouts, and turns binding-variable ids into their names. A resource id is first folded
 * into a dense local id from 1 to 57 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that local id, checks the root view's tag against the one expected "layout/<name>_0"
 * string and constructs the matching binding class. getLayoutId works the other way, from a tag
 * string back to the resource id through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup. The tables are filled in static initializers and this class only reads them
 * afterwards; collectDependencies returns a fresh list of the mappers of other modules.
 */
package com.jalvilin.checkfortrafficviolations;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvilin.checkfortrafficviolations.databinding.ActivityLeadBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ActivityLoginBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ActivityMainBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ActivityVideoBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.DialogAiLoadingBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.DialogAiSelectLayoutBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.DialogEditLayoutBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.DialogHintLayouttBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.DialogSourceLayoutBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.DialogTipsBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.DialogTypeLayoutBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.DialogVipReducedBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAddPostBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAddRecordBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiChatBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiOutBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiSearchBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiSearchResultBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiTakeBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentAiTakeResultBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentArticleBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentBaseFragmentBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentCallBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentDataBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentEncyclopediaBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentHelpBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentHomeBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentLevelBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentMineBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentMyPostBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentOilBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentPostInfoBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentQuestionBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentRecordBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentReportBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentTakePhotoBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentVipBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.FragmentWarnBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemAiSelectBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemCallBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemChatMsgAiBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemChatMsgUserBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemCommentBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemHelpImageBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemHelpQuestionBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemImageBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemLabelBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemLevelBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemPostBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemQuestionBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemRecordBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemTypeBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemVideoCommentBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.ItemVipBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.LayoutControllerCoverBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.LayoutErrorCoverBindingImpl;
import com.jalvilin.checkfortrafficviolations.databinding.LayoutGestureCoverBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here is final, so a subclass cannot change the lookups. The tables and the switch
 * must stay in step: adding a layout needs a new local-id constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a put in InnerLayoutIdLookup, or one of the lookups
 * misses it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run densely from 1 to 57 and follow the alphabetical order of the layout names. 0
     * is left unused on purpose: SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * reads 0 as "not a layout of this mapper".
     */
    private static final int LAYOUT_ACTIVITYLEAD = 1;

    private static final int LAYOUT_ACTIVITYLOGIN = 2;

    /**
     * Each value must be distinct, because the switch in getDataBinder uses these constants as
     * case labels and Java rejects duplicate labels at compile time, so a copy-paste clash cannot
     * slip through unnoticed.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYVIDEO = 4;

    /**
     * Ids 5 to 12 belong to the dialog_* layouts; the grouping has no effect at run time, since
     * the values are private and only compared inside this class.
     */
    private static final int LAYOUT_DIALOGAILOADING = 5;

    private static final int LAYOUT_DIALOGAISELECTLAYOUT = 6;

    private static final int LAYOUT_DIALOGEDITLAYOUT = 7;

    private static final int LAYOUT_DIALOGHINTLAYOUTT = 8;

    private static final int LAYOUT_DIALOGSOURCELAYOUT = 9;

    private static final int LAYOUT_DIALOGTIPS = 10;

    private static final int LAYOUT_DIALOGTYPELAYOUT = 11;

    private static final int LAYOUT_DIALOGVIPREDUCED = 12;

    /**
     * Ids 13 to 38 belong to the fragment_* layouts. Renumbering is harmless as long as the
     * constant, its table entry and its case label change together, because no value leaves this
     * class.
     */
    private static final int LAYOUT_FRAGMENTADDPOST = 13;

    private static final int LAYOUT_FRAGMENTADDRECORD = 14;

    private static final int LAYOUT_FRAGMENTAICHAT = 15;

    private static final int LAYOUT_FRAGMENTAIOUT = 16;

    private static final int LAYOUT_FRAGMENTAISEARCH = 17;

    private static final int LAYOUT_FRAGMENTAISEARCHRESULT = 18;

    private static final int LAYOUT_FRAGMENTAITAKE = 19;

    private static final int LAYOUT_FRAGMENTAITAKERESULT = 20;

    private static final int LAYOUT_FRAGMENTARTICLE = 21;

    private static final int LAYOUT_FRAGMENTBASEFRAGMENT = 22;

    private static final int LAYOUT_FRAGMENTCALL = 23;

    private static final int LAYOUT_FRAGMENTDATA = 24;

    private static final int LAYOUT_FRAGMENTENCYCLOPEDIA = 25;

    private static final int LAYOUT_FRAGMENTHELP = 26;

    private static final int LAYOUT_FRAGMENTHOME = 27;

    private static final int LAYOUT_FRAGMENTLEVEL = 28;

    private static final int LAYOUT_FRAGMENTMINE = 29;

    private static final int LAYOUT_FRAGMENTMYPOST = 30;

    private static final int LAYOUT_FRAGMENTOIL = 31;

    private static final int LAYOUT_FRAGMENTPOSTINFO = 32;

    private static final int LAYOUT_FRAGMENTQUESTION = 33;

    private static final int LAYOUT_FRAGMENTRECORD = 34;

    private static final int LAYOUT_FRAGMENTREPORT = 35;

    private static final int LAYOUT_FRAGMENTTAKEPHOTO = 36;

    private static final int LAYOUT_FRAGMENTVIP = 37;

    private static final int LAYOUT_FRAGMENTWARN = 38;

    /**
     * Ids 39 to 54 belong to the item_* layouts; they are handled exactly like the others, one
     * case and one expected tag each.
     */
    private static final int LAYOUT_ITEMAISELECT = 39;

    private static final int LAYOUT_ITEMCALL = 40;

    private static final int LAYOUT_ITEMCHATMSGAI = 41;

    private static final int LAYOUT_ITEMCHATMSGUSER = 42;

    private static final int LAYOUT_ITEMCOMMENT = 43;

    private static final int LAYOUT_ITEMHELPIMAGE = 44;

    private static final int LAYOUT_ITEMHELPQUESTION = 45;

    private static final int LAYOUT_ITEMIMAGE = 46;

    private static final int LAYOUT_ITEMLABEL = 47;

    private static final int LAYOUT_ITEMLEVEL = 48;

    private static final int LAYOUT_ITEMPOST = 49;

    private static final int LAYOUT_ITEMQUESTION = 50;

    private static final int LAYOUT_ITEMRECORD = 51;

    private static final int LAYOUT_ITEMTYPE = 52;

    private static final int LAYOUT_ITEMVIDEOCOMMENT = 53;

    private static final int LAYOUT_ITEMVIP = 54;

    /**
     * Ids 55 to 57 belong to the layout_* cover layouts.
     */
    private static final int LAYOUT_LAYOUTCONTROLLERCOVER = 55;

    private static final int LAYOUT_LAYOUTERRORCOVER = 56;

    /**
     * 57 is the highest local id and equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP; a
     * newly added layout would take 58 and need that capacity raised to avoid an internal resize.
     */
    private static final int LAYOUT_LAYOUTGESTURECOVER = 57;

    /**
     * Keyed by R.layout resource id, valued by local id. SparseIntArray keeps its keys sorted and
     * finds them by binary search, so a lookup over 57 keys takes about six comparisons; the
     * capacity of 57 fits every entry.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

    static {
        // Runs once while the class is initialised, before any method here can read the table.
        // R.layout ids are large, sparse resource numbers, so each put folds one of them into the
        // small 1–57 range the switch uses, e.g. R.layout.activity_lead becomes 1.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lead, LAYOUT_ACTIVITYLEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_loading, LAYOUT_DIALOGAILOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ai_select_layout, LAYOUT_DIALOGAISELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_layout, LAYOUT_DIALOGEDITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_layoutt, LAYOUT_DIALOGHINTLAYOUTT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_source_layout, LAYOUT_DIALOGSOURCELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tips, LAYOUT_DIALOGTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type_layout, LAYOUT_DIALOGTYPELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_reduced, LAYOUT_DIALOGVIPREDUCED);
        // The fragment entries start here at 13, directly after the last dialog entry at 12,
        // keeping the local ids gap-free.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_post, LAYOUT_FRAGMENTADDPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_record, LAYOUT_FRAGMENTADDRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_chat, LAYOUT_FRAGMENTAICHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_out, LAYOUT_FRAGMENTAIOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_search, LAYOUT_FRAGMENTAISEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_search_result, LAYOUT_FRAGMENTAISEARCHRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_take, LAYOUT_FRAGMENTAITAKE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ai_take_result, LAYOUT_FRAGMENTAITAKERESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_fragment, LAYOUT_FRAGMENTBASEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call, LAYOUT_FRAGMENTCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_data, LAYOUT_FRAGMENTDATA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_encyclopedia, LAYOUT_FRAGMENTENCYCLOPEDIA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
        // R.layout.fragment_home maps to 27, the local id used in the worked example under
        // getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_level, LAYOUT_FRAGMENTLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_post, LAYOUT_FRAGMENTMYPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_oil, LAYOUT_FRAGMENTOIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_info, LAYOUT_FRAGMENTPOSTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_take_photo, LAYOUT_FRAGMENTTAKEPHOTO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn, LAYOUT_FRAGMENTWARN);
        // The item entries start at 39; as with every put, a layout missing here makes
        // getDataBinder return null for it instead of building a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_select, LAYOUT_ITEMAISELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call, LAYOUT_ITEMCALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_ai, LAYOUT_ITEMCHATMSGAI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_user, LAYOUT_ITEMCHATMSGUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_image, LAYOUT_ITEMHELPIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_question, LAYOUT_ITEMHELPQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_label, LAYOUT_ITEMLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_level, LAYOUT_ITEMLEVEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_post, LAYOUT_ITEMPOST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_comment, LAYOUT_ITEMVIDEOCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_controller_cover, LAYOUT_LAYOUTCONTROLLERCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_cover, LAYOUT_LAYOUTERRORCOVER);
        // Last of the 57 puts; the table now holds one entry for each case label in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gesture_cover, LAYOUT_LAYOUTGESTURECOVER);
    }

    /**
     * Builds the binding for a single inflated root view. The layout id is first mapped to a local
     * id; 0 means this mapper has no binding for that id and null is returned. Otherwise the view
     * must carry a tag, and it must equal the one string expected for that layout, or an exception
     * is thrown.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId = R.layout.fragment_home gives 27; an id from another module, or any
        // number that is no key of the table, gives SparseIntArray's default of 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // All stored values lie between 1 and 57, so this test separates a hit from the 0 that
        // marks a miss.
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in. Each case compares it with equals on a
            // String literal, so a tag of another type, such as an Integer, never matches and ends
            // in the invalid-tag exception.
            final Object tag = view.getTag();
            // A missing tag is reported with a plain RuntimeException before the switch, apart
            // from the IllegalArgumentException for a wrong tag, so the two failures differ in
            // both type and message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case has the same shape: return a new binding when the tag equals the literal,
            // otherwise throw. Since each case either returns or throws, control never falls
            // through to the next case.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLEAD: {
                    // Example: a view tagged "layout/activity_lead_0" passed with
                    // R.layout.activity_lead reaches local id 1 and yields an
                    // ActivityLeadBindingImpl over that view and the given component.
                    if ("layout/activity_lead_0".equals(tag)) {
                        return new ActivityLeadBindingImpl(component, view);
                    }
                    // The message embeds the received tag. A view tagged "layout/activity_login_0"
                    // but passed with R.layout.activity_lead lands in this case and throws with
                    // "Received: layout/activity_login_0", which points at the mismatched pair.
                    throw new IllegalArgumentException("The tag for activity_lead is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    // Local id 3; the same view and component are handed straight to the
                    // constructor, and this method keeps no reference to the binding it returns.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEO: {
                    if ("layout/activity_video_0".equals(tag)) {
                        return new ActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAILOADING: {
                    if ("layout/dialog_ai_loading_0".equals(tag)) {
                        return new DialogAiLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ai_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAISELECTLAYOUT: {
                    if ("layout/dialog_ai_select_layout_0".equals(tag)) {
                        return new DialogAiSelectLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_ai_select_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGEDITLAYOUT: {
                    if ("layout/dialog_edit_layout_0".equals(tag)) {
                        return new DialogEditLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_edit_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGHINTLAYOUTT: {
                    // The literal must match the resource name character for character; renaming
                    // the layout without updating this string and its InnerLayoutIdLookup key
                    // makes every bind of that layout throw here.
                    if ("layout/dialog_hint_layoutt_0".equals(tag)) {
                        return new DialogHintLayouttBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_hint_layoutt is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSOURCELAYOUT: {
                    if ("layout/dialog_source_layout_0".equals(tag)) {
                        return new DialogSourceLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_source_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTIPS: {
                    if ("layout/dialog_tips_0".equals(tag)) {
                        return new DialogTipsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTYPELAYOUT: {
                    if ("layout/dialog_type_layout_0".equals(tag)) {
                        return new DialogTypeLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_type_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVIPREDUCED: {
                    if ("layout/dialog_vip_reduced_0".equals(tag)) {
                        return new DialogVipReducedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_vip_reduced is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDPOST: {
                    // A tag of "layout/fragment_add_record_0" fails this comparison even though
                    // both names share a prefix: equals compares whole strings, not prefixes.
                    if ("layout/fragment_add_post_0".equals(tag)) {
                        return new FragmentAddPostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_post is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTADDRECORD: {
                    if ("layout/fragment_add_record_0".equals(tag)) {
                        return new FragmentAddRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_add_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAICHAT: {
                    if ("layout/fragment_ai_chat_0".equals(tag)) {
                        return new FragmentAiChatBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ai_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAIOUT: {
                    if ("layout/fragment_ai_out_0".equals(tag)) {
                        return new FragmentAiOutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ai_out is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAISEARCH: {
                    if ("layout/fragment_ai_search_0".equals(tag)) {
                        return new FragmentAiSearchBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ai_search is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAISEARCHRESULT: {
                    if ("layout/fragment_ai_search_result_0".equals(tag)) {
                        return new FragmentAiSearchResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ai_search_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAITAKE: {
                    if ("layout/fragment_ai_take_0".equals(tag)) {
                        return new FragmentAiTakeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ai_take is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTAITAKERESULT: {
                    if ("layout/fragment_ai_take_result_0".equals(tag)) {
                        return new FragmentAiTakeResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_ai_take_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTARTICLE: {
                    if ("layout/fragment_article_0".equals(tag)) {
                        return new FragmentArticleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBASEFRAGMENT: {
                    if ("layout/fragment_base_fragment_0".equals(tag)) {
                        return new FragmentBaseFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCALL: {
                    if ("layout/fragment_call_0".equals(tag)) {
                        return new FragmentCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_call is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDATA: {
                    if ("layout/fragment_data_0".equals(tag)) {
                        return new FragmentDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_data is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTENCYCLOPEDIA: {
                    if ("layout/fragment_encyclopedia_0".equals(tag)) {
                        return new FragmentEncyclopediaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_encyclopedia is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHELP: {
                    if ("layout/fragment_help_0".equals(tag)) {
                        return new FragmentHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    // Worked path: R.layout.fragment_home → 27 → this case → tag
                    // "layout/fragment_home_0" → FragmentHomeBindingImpl. The same tag sent
                    // through getLayoutId gives back R.layout.fragment_home, closing the loop.
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLEVEL: {
                    if ("layout/fragment_level_0".equals(tag)) {
                        return new FragmentLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_level is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMYPOST: {
                    if ("layout/fragment_my_post_0".equals(tag)) {
                        return new FragmentMyPostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_post is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOIL: {
                    if ("layout/fragment_oil_0".equals(tag)) {
                        return new FragmentOilBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_oil is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOSTINFO: {
                    if ("layout/fragment_post_info_0".equals(tag)) {
                        return new FragmentPostInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_post_info is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTQUESTION: {
                    if ("layout/fragment_question_0".equals(tag)) {
                        return new FragmentQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORD: {
                    if ("layout/fragment_record_0".equals(tag)) {
                        return new FragmentRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREPORT: {
                    if ("layout/fragment_report_0".equals(tag)) {
                        return new FragmentReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAKEPHOTO: {
                    if ("layout/fragment_take_photo_0".equals(tag)) {
                        return new FragmentTakePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_take_photo is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIP: {
                    if ("layout/fragment_vip_0".equals(tag)) {
                        return new FragmentVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWARN: {
                    // Local id 38, the last fragment case; the item cases that follow start at 39.
                    if ("layout/fragment_warn_0".equals(tag)) {
                        return new FragmentWarnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_warn is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAISELECT: {
                    // Item layouts follow the same rule as the others: each inflated item view
                    // needs its own correct tag, checked on every call, and each call constructs a
                    // new binding.
                    if ("layout/item_ai_select_0".equals(tag)) {
                        return new ItemAiSelectBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_ai_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALL: {
                    if ("layout/item_call_0".equals(tag)) {
                        return new ItemCallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATMSGAI: {
                    if ("layout/item_chat_msg_ai_0".equals(tag)) {
                        return new ItemChatMsgAiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_msg_ai is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCHATMSGUSER: {
                    if ("layout/item_chat_msg_user_0".equals(tag)) {
                        return new ItemChatMsgUserBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_chat_msg_user is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOMMENT: {
                    if ("layout/item_comment_0".equals(tag)) {
                        return new ItemCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHELPIMAGE: {
                    if ("layout/item_help_image_0".equals(tag)) {
                        return new ItemHelpImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_help_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHELPQUESTION: {
                    if ("layout/item_help_question_0".equals(tag)) {
                        return new ItemHelpQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_help_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGE: {
                    if ("layout/item_image_0".equals(tag)) {
                        return new ItemImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLABEL: {
                    if ("layout/item_label_0".equals(tag)) {
                        return new ItemLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_label is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLEVEL: {
                    if ("layout/item_level_0".equals(tag)) {
                        return new ItemLevelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_level is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPOST: {
                    // Local id 49. A view tagged "layout/item_post_0" but passed with
                    // R.layout.item_comment reaches case 43 instead and throws there, because the
                    // tag is checked against the layout id, not the other way round.
                    if ("layout/item_post_0".equals(tag)) {
                        return new ItemPostBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_post is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMQUESTION: {
                    if ("layout/item_question_0".equals(tag)) {
                        return new ItemQuestionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECORD: {
                    if ("layout/item_record_0".equals(tag)) {
                        return new ItemRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMTYPE: {
                    if ("layout/item_type_0".equals(tag)) {
                        return new ItemTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEOCOMMENT: {
                    if ("layout/item_video_comment_0".equals(tag)) {
                        return new ItemVideoCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_comment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIP: {
                    if ("layout/item_vip_0".equals(tag)) {
                        return new ItemVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTCONTROLLERCOVER: {
                    // Local id 55, the first of the three cover layouts.
                    if ("layout/layout_controller_cover_0".equals(tag)) {
                        return new LayoutControllerCoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_controller_cover is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTERRORCOVER: {
                    if ("layout/layout_error_cover_0".equals(tag)) {
                        return new LayoutErrorCoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_error_cover is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTGESTURECOVER: {
                    // Local id 57, the last case; the switch needs no default branch because a
                    // local id of 0 never reaches it and every other stored value has a case.
                    if ("layout/layout_gesture_cover_0".equals(tag)) {
                        return new LayoutGestureCoverBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_gesture_cover is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the local id is 0, that is when layoutId is no key of
        // INTERNAL_LAYOUT_ID_LOOKUP; a known id always returns or throws inside the switch.
        return null;
    }

    /**
     * Variant for a layout whose root is several views. A null or empty array returns null at
     * once; for a known layout the first view must carry a tag, else a RuntimeException is thrown.
     * This method constructs no binding for any layout id, so its result is null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is only read when the array has at least one
        // element; without it an empty array would throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same translation as in the single-view method; an unknown layoutId yields 0 and skips
        // the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the remaining views in the array are not
            // examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check: turns a root tag string into its R.layout id, or 0 for a null or
     * unknown tag. A 0 returned here and later passed to getDataBinder misses
     * INTERNAL_LAYOUT_ID_LOOKUP and leads to null, not an exception.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // Example: "layout/item_vip_0" gives R.layout.item_vip; "layout/item_vip_1" or any other
        // string not among the 57 keys gives null.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The result is unboxed to int on return, and unboxing a null Integer throws
        // NullPointerException, so a miss is turned into 0 before that happens.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the binding-variable name for a numeric id, e.g. 20 gives "viewModel".
     * SparseArray.get returns null for ids outside 0 to 23, and that null is passed to the caller
     * unchanged.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The first call here triggers initialisation of InnerBrLookup, since a nested static
        // class is initialised on first use of its field, not when the outer class loads.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list on every call holding fifteen mappers of other modules; callers get their
     * own list and fresh mapper instances each time.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 15 equals the number of adds below, so the list never grows while being
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
        // First entry is the base adapters mapper of the data-binding library itself.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Each entry is referenced by its class name, so its module must be on the build
        // classpath; dropping a module means dropping its line here as well.
        result.add(new com.welsalia.banner.DataBinderMapperImpl());
        result.add(new com.welsalia.base.DataBinderMapperImpl());
        result.add(new com.welsalia.common.DataBinderMapperImpl());
        result.add(new com.welsalia.huifualipay.DataBinderMapperImpl());
        result.add(new com.welsalia.huifuwepay.DataBinderMapperImpl());
        result.add(new com.welsalia.libweather.DataBinderMapperImpl());
        result.add(new com.welsalia.popupdialog.DataBinderMapperImpl());
        result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
        result.add(new com.welsalia.rvadapter3.DataBinderMapperImpl());
        result.add(new com.welsalia.statistics.DataBinderMapperImpl());
        result.add(new com.welsalia.topon.DataBinderMapperImpl());
        result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
        result.add(new com.elnevio.query.DataBinderMapperImpl());
        // Fifteenth and last add, matching the capacity given above.
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from binding-variable id to name. Ids 0 to 23 are consecutive, and the names after
     * "_all" are in alphabetical order; the capacity of 24 equals the number of puts.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(24);

        static {
            // 0 is "_all", the id data binding uses to mean every variable at once.
            sKeys.put(0, "_all");
            sKeys.put(1, "email");
            sKeys.put(2, "imgRs");
            sKeys.put(3, "isAuditing");
            sKeys.put(4, "isEdit");
            // Example: convertBrIdToString(5) returns "item".
            sKeys.put(5, "item");
            sKeys.put(6, "loadMoreState");
            sKeys.put(7, "log");
            sKeys.put(8, "onClickBack");
            sKeys.put(9, "onClickCancel");
            sKeys.put(10, "onClickClose");
            sKeys.put(11, "onClickConfirm");
            sKeys.put(12, "onClickJump");
            // onClickListener (13) and onItemClickListener (14) are separate ids; asking for one
            // never returns the other.
            sKeys.put(13, "onClickListener");
            sKeys.put(14, "onItemClickListener");
            sKeys.put(15, "page");
            sKeys.put(16, "position");
            sKeys.put(17, "region");
            sKeys.put(18, "title");
            sKeys.put(19, "url");
            // viewModel (20) and viewModule (21) are distinct keys; a lookup of 21 yields
            // "viewModule", not "viewModel".
            sKeys.put(20, "viewModel");
            sKeys.put(21, "viewModule");
            sKeys.put(22, "vipViewModel");
            // 23 is the highest id stored; convertBrIdToString(24) therefore returns null.
            sKeys.put(23, "vm");
        }
    }

    /**
     * String-keyed inverse of INTERNAL_LAYOUT_ID_LOOKUP together with the switch: each key is
     * exactly the tag getDataBinder expects for a layout, each value its R.layout id. Keys must
     * match the switch literals, or getLayoutId and getDataBinder disagree about a layout.
     */
    public static final class InnerLayoutIdLookup {
        /**
         * 57 is only an initial capacity; HashMap grows by its load factor as entries arrive,
         * which affects speed but never the mapping.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

        static {
            // This block runs on the first access to sKeys, normally the first getLayoutId call,
            // not when the outer class loads; each key ends in "_0" exactly as in the matching
            // switch literal.
            sKeys.put("layout/activity_lead_0", com.jalvilin.checkfortrafficviolations.R.layout.activity_lead);
            sKeys.put("layout/activity_login_0", com.jalvilin.checkfortrafficviolations.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.jalvilin.checkfortrafficviolations.R.layout.activity_main);
            sKeys.put("layout/activity_video_0", com.jalvilin.checkfortrafficviolations.R.layout.activity_video);
            sKeys.put("layout/dialog_ai_loading_0", com.jalvilin.checkfortrafficviolations.R.layout.dialog_ai_loading);
            sKeys.put("layout/dialog_ai_select_layout_0", com.jalvilin.checkfortrafficviolations.R.layout.dialog_ai_select_layout);
            sKeys.put("layout/dialog_edit_layout_0", com.jalvilin.checkfortrafficviolations.R.layout.dialog_edit_layout);
            // Key and value both use the dialog_hint_layoutt spelling, the same as the switch
            // literal and INTERNAL_LAYOUT_ID_LOOKUP, so all three lookups agree.
            sKeys.put("layout/dialog_hint_layoutt_0", com.jalvilin.checkfortrafficviolations.R.layout.dialog_hint_layoutt);
            sKeys.put("layout/dialog_source_layout_0", com.jalvilin.checkfortrafficviolations.R.layout.dialog_source_layout);
            sKeys.put("layout/dialog_tips_0", com.jalvilin.checkfortrafficviolations.R.layout.dialog_tips);
            sKeys.put("layout/dialog_type_layout_0", com.jalvilin.checkfortrafficviolations.R.layout.dialog_type_layout);
            sKeys.put("layout/dialog_vip_reduced_0", com.jalvilin.checkfortrafficviolations.R.layout.dialog_vip_reduced);
            sKeys.put("layout/fragment_add_post_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_add_post);
            sKeys.put("layout/fragment_add_record_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_add_record);
            sKeys.put("layout/fragment_ai_chat_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_ai_chat);
            sKeys.put("layout/fragment_ai_out_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_ai_out);
            sKeys.put("layout/fragment_ai_search_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_ai_search);
            sKeys.put("layout/fragment_ai_search_result_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_ai_search_result);
            sKeys.put("layout/fragment_ai_take_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_ai_take);
            sKeys.put("layout/fragment_ai_take_result_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_ai_take_result);
            sKeys.put("layout/fragment_article_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_article);
            sKeys.put("layout/fragment_base_fragment_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_base_fragment);
            sKeys.put("layout/fragment_call_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_call);
            sKeys.put("layout/fragment_data_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_data);
            sKeys.put("layout/fragment_encyclopedia_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_encyclopedia);
            sKeys.put("layout/fragment_help_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_help);
            // Maps "layout/fragment_home_0" back to R.layout.fragment_home, the inverse of case 27
            // in getDataBinder.
            sKeys.put("layout/fragment_home_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_home);
            sKeys.put("layout/fragment_level_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_level);
            sKeys.put("layout/fragment_mine_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_mine);
            sKeys.put("layout/fragment_my_post_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_my_post);
            sKeys.put("layout/fragment_oil_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_oil);
            sKeys.put("layout/fragment_post_info_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_post_info);
            sKeys.put("layout/fragment_question_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_question);
            sKeys.put("layout/fragment_record_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_record);
            sKeys.put("layout/fragment_report_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_report);
            sKeys.put("layout/fragment_take_photo_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_take_photo);
            sKeys.put("layout/fragment_vip_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_vip);
            sKeys.put("layout/fragment_warn_0", com.jalvilin.checkfortrafficviolations.R.layout.fragment_warn);
            // The item keys start here and run in the same alphabetical order as local ids 39 to
            // 54.
            sKeys.put("layout/item_ai_select_0", com.jalvilin.checkfortrafficviolations.R.layout.item_ai_select);
            sKeys.put("layout/item_call_0", com.jalvilin.checkfortrafficviolations.R.layout.item_call);
            sKeys.put("layout/item_chat_msg_ai_0", com.jalvilin.checkfortrafficviolations.R.layout.item_chat_msg_ai);
            sKeys.put("layout/item_chat_msg_user_0", com.jalvilin.checkfortrafficviolations.R.layout.item_chat_msg_user);
            sKeys.put("layout/item_comment_0", com.jalvilin.checkfortrafficviolations.R.layout.item_comment);
            sKeys.put("layout/item_help_image_0", com.jalvilin.checkfortrafficviolations.R.layout.item_help_image);
            sKeys.put("layout/item_help_question_0", com.jalvilin.checkfortrafficviolations.R.layout.item_help_question);
            sKeys.put("layout/item_image_0", com.jalvilin.checkfortrafficviolations.R.layout.item_image);
            sKeys.put("layout/item_label_0", com.jalvilin.checkfortrafficviolations.R.layout.item_label);
            sKeys.put("layout/item_level_0", com.jalvilin.checkfortrafficviolations.R.layout.item_level);
            sKeys.put("layout/item_post_0", com.jalvilin.checkfortrafficviolations.R.layout.item_post);
            sKeys.put("layout/item_question_0", com.jalvilin.checkfortrafficviolations.R.layout.item_question);
            sKeys.put("layout/item_record_0", com.jalvilin.checkfortrafficviolations.R.layout.item_record);
            sKeys.put("layout/item_type_0", com.jalvilin.checkfortrafficviolations.R.layout.item_type);
            sKeys.put("layout/item_video_comment_0", com.jalvilin.checkfortrafficviolations.R.layout.item_video_comment);
            sKeys.put("layout/item_vip_0", com.jalvilin.checkfortrafficviolations.R.layout.item_vip);
            sKeys.put("layout/layout_controller_cover_0", com.jalvilin.checkfortrafficviolations.R.layout.layout_controller_cover);
            sKeys.put("layout/layout_error_cover_0", com.jalvilin.checkfortrafficviolations.R.layout.layout_error_cover);
            // Last of the 57 puts; every switch literal in getDataBinder now has exactly one key
            // here.
            sKeys.put("layout/layout_gesture_cover_0", com.jalvilin.checkfortrafficviolations.R.layout.layout_gesture_cover);
        }
    }
}
