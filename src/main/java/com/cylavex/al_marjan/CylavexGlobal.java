/*
 * Holds app-wide settings and a catalogue of downloadable files as public static fields, plus one
 * helper that asks for storage permission. Integer codes name the app modes and the selectable
 * models. Each model pairs by name with a price field and with a *_DATA string listing the file
 * names that model offers. COMPLETE_DATA gives one entry per file name with a title, a size with
 * placement instructions, and a download address. Selection fields such as APP_MODE,
 * MODEL_SELECTED, OFFICE_SELECTED, USER_ROLE and the salesman details start at 0 or the empty
 * string and keep whatever was last assigned. Code that reads them must run after the code that
 * sets them.
 */
package com.cylavex.al_marjan;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Although this class extends Activity, every field is static. The values therefore live on the
 * class and are shared by all instances and all callers, not tied to one running activity. The
 * single method works on the Activity passed to it, never on this, so any instance can be used to
 * call it.
 */
public class CylavexGlobal extends Activity {


    /**
     * This is the only final field in the class. Every other field below is a plain static
     * variable, including the code and price constants, so their initial values are only starting
     * values that any code can overwrite at run time.
     */
    public static final String PROJECT_NAME = "Al-Marjan";




    /**
     * As a mutable static, PATH is one shared value per process. A change made anywhere is seen by
     * every later reader.
     */
    public static String PATH = "Cylavex";
    /**
     * The mode codes run from 1 to 8 with no gaps or repeats. A single int such as APP_MODE can
     * hold the current mode and be compared against each code with ==.
     */
    public static int APP_MODE_CLIENT               = 1;
    public static int APP_MODE_SOCIAL_MEDIA         = 2;
    public static int APP_MODE_SALESTEAM            = 3;
    public static int APP_MODE_SETTINGS             = 4;
    public static int APP_MODE_BROCHUERS            = 5;
    public static int APP_MODE_DOWNLOAD             = 6;
    public static int APP_MODE_NEWS                 = 7;
    public static int APP_MODE_VIDEOS               = 8;
    /**
     * APP_MODE has no initializer, so it starts at Java's default of 0. That matches none of the
     * codes 1 to 8, so a comparison against any mode code is false until something assigns it.
     */
    public static int APP_MODE;

    /**
     * This is a boxed Boolean, not a primitive, and starts as false. Because the field is public
     * and not final, it can be set to null. Using it directly in an if or with ! would then unbox
     * and throw NullPointerException.
     */
    public static Boolean BismillahState     = false;
    /**
     * It starts as the empty string rather than null, so calls like length() or equals() on it
     * work before any value is stored.
     */
    public static String SAVED_PASSWORD      = "";

    /**
     * MODEL_SELECTED starts at 0, which lies outside the model codes 1 to 8. Until a model code is
     * assigned, it equals none of them.
     */
    public static int MODEL_SELECTED          = 0;
    /**
     * The model codes 1 to 8 follow the same order as the price fields and the *_DATA strings
     * below: AT08, AT16, AT32, AT108, AT116, AT132, AT150, AT1000. The code, price and file list
     * for one model are linked only by this shared name, not by any lookup structure here.
     */
    public static int MODEL_AT08              = 1;
    public static int MODEL_AT16              = 2;
    public static int MODEL_AT32              = 3;
    public static int MODEL_AT108             = 4;
    public static int MODEL_AT116             = 5;
    public static int MODEL_AT132             = 6;
    public static int MODEL_AT150             = 7;
    public static int MODEL_AT1000            = 8;

    /**
     * SELECTED_MODEL_PRICE starts at 0, so before a selection is recorded it matches no model
     * price. For example, choosing MODEL_AT16 (code 2) would correspond by name to
     * MODEL_AT16_PRICE, 5500.
     */
    public static int SELECTED_MODEL_PRICE    = 0;
    /**
     * The prices are not unique: AT08, AT108 and AT1000 are all 5000, AT16 and AT116 are both
     * 5500, and AT32 and AT132 are both 6000. A price value alone cannot tell which model was
     * chosen; the model code is needed for that.
     */
    public static int MODEL_AT08_PRICE        = 5000;
    public static int MODEL_AT16_PRICE        = 5500;
    public static int MODEL_AT32_PRICE        = 6000;
    public static int MODEL_AT108_PRICE       = 5000;
    public static int MODEL_AT116_PRICE       = 5500;
    public static int MODEL_AT132_PRICE       = 6000;
    /**
     * AT150 is the only model at 6500, the highest of the eight prices; the lowest is 5000.
     */
    public static int MODEL_AT150_PRICE       = 6500;
    public static int MODEL_AT1000_PRICE      = 5000;


    /**
     * The values 15 and 16 skip 9 to 14 and lie outside the model codes 1 to 8. None of these
     * extra codes collides with a model code if they are compared against the same variable.
     */
    public static int MODEL_ALL_A             = 15;
    public static int MODEL_ALL_D             = 16;

    /**
     * The values 17 and 18 continue after 16, so all twelve integer codes from MODEL_AT08 through
     * MODEL_BLACK are distinct.
     */
    public static int MODEL_WHITE             = 17;
    public static int MODEL_BLACK             = 18;


    /**
     * The office values are full display strings, not short codes. OFFICE_SELECTED starts empty,
     * so comparing it with equals against any of the three office strings is false until one is
     * assigned. The comparison is case-sensitive and must match the text exactly, spaces included.
     */
    public static String KHI_OFFICE          = "Karachi Office";
    public static String LHR_OFFICE          = "Lahore Office";
    public static String FSD_OFFICE          = "Faisalabad Office";
    public static String OFFICE_SELECTED     = "";


    /**
     * USER_ROLE starts as the empty string, which equals none of "Admin", "User" or "Manager". A
     * check against any role fails until a role is stored. Matching with equals is case-sensitive,
     * so "admin" would not match USER_ADMIN.
     */
    public static String USER_ROLE          = "";
    public static String USER_ADMIN         = "Admin";
    public static String USER_NORMAL        = "User";
    public static String USER_MANAGER       = "Manager";

    /**
     * Both salesman fields start with zero-like values, the empty string and 0. They hold no
     * salesman until something assigns them.
     */
    public static String SALESMAN_PHONE     = "";
    public static int SALESMAN_ID          = 0;
    // Emails
    public static String KHI_EMAIL           = "karachi.office@mail.example,info@store.example";
    /**
     * Each office email field packs two addresses into one string, separated by a single comma
     * with no space. Code that needs the addresses one at a time must split on ","; splitting
     * LHR_EMAIL that way gives exactly two parts.
     */
    public static String LHR_EMAIL           = "lahore.office@mail.example,info@store.example";
    public static String FSD_EMAIL           = "faisalabad.office@mail.example,info@store.example";

    /**
     * The array has a fixed length of 10, and every slot is null until code fills it. Valid
     * indexes are 0 to 9; index 10 throws ArrayIndexOutOfBoundsException. Readers should expect
     * null in any slot not yet set.
     */
    public static String[] YOUTUBE_LINKS    = new String[10];

    // MODELS DATABASE
    public static String at08_DATA           = "60077.bnl, 60078.bnl, 60079.bnl, 60080.bnl, 60101.bnl, 60102.bnl, 60103.bnl, 60104.bnl, 60105.bnl, 60109.bnl, 60112.bnl,- 60000.bnl, 60001.bnl, 60002.bnl, 60003.bnl, 60006.bnl, 60007.bnl, 60010.bnl, 60012.bnl, 60014.bnl, 60019.bnl,- 60026.bnl, 60027.bnl, 60028.bnl, 60033.bnl, 60038.bnl, 60051.bnl, 60052.bnl, 60053.bnl, 60054.bnl, 60055.bnl, 60056.bnl, 60058.bnl";
    /**
     * Each *_DATA string lists file names separated by ", " and is cut into exactly three groups
     * by the marker ",-". For example, splitting at08_DATA on ",-" gives three pieces. The first
     * ends with "60112.bnl" and the second begins with " 60000.bnl", so after a further split on
     * "," each name still carries a leading space that must be trimmed.
     */
    public static String at16_DATA           = "60077.bnl, 60078.bnl, 60079.bnl, 60080.bnl, 60101.bnl, 60102.bnl, 60103.bnl, 60104.bnl, 60105.bnl, 60106.bnl, 60107.bnl, 60108.bnl, 60109.bnl, 60110.bnl, 60111.bnl, 60112.bnl, 60115.bnl,- 60000.bnl, 60001.bnl, 60002.bnl, 60003.bnl, 60004.bnl, 60005.bnl, 60006.bnl, 60007.bnl, 60008.bnl, 60009.bnl, 60010.bnl, 60011.bnl, 60012.bnl, 60013.bnl, 60014.bnl, 60015.bnl, 60016.bnl, 60017.bnl, 60018.bnl, 60019.bnl, 60020.bnl, 60021.bnl, 60022.bnl, 60023.bnl, 60024.bnl, 60025.bnl, 60154.bnl, 60155.bnl, 60156.bnl, 60157.bnl,- 60026.bnl, 60027.bnl, 60028.bnl, 60032.bnl, 60033.bnl, 60038.bnl, 60051.bnl, 60052.bnl, 60053.bnl, 60054.bnl, 60055.bnl, 60056.bnl, 60058.bnl";
    /**
     * The three groups follow the folder split used in COMPLETE_DATA. Names that COMPLETE_DATA
     * files under Books Folder appear in the first group, Reciters Folder names in the second, and
     * Translations Folder names in the third. This holds for at32_DATA as for the others.
     */
    public static String at32_DATA           = "60077.bnl, 60078.bnl, 60079.bnl, 60080.bnl, 60101.bnl, 60102.bnl, 60103.bnl, 60104.bnl, 60105.bnl, 60106.bnl, 60107.bnl, 60108.bnl, 60109.bnl, 60110.bnl, 60111.bnl, 60112.bnl, 60113.bnl, 60114.bnl, 60115.bnl, 60122.bnl,- 60000.bnl, 60001.bnl, 60002.bnl, 60003.bnl, 60004.bnl, 60005.bnl, 60006.bnl, 60007.bnl, 60008.bnl, 60009.bnl, 60010.bnl, 60011.bnl, 60012.bnl, 60013.bnl, 60014.bnl, 60015.bnl, 60016.bnl, 60017.bnl, 60018.bnl, 60019.bnl, 60020.bnl, 60021.bnl, 60022.bnl, 60023.bnl, 60024.bnl, 60025.bnl, 60151.bnl, 60152.bnl, 60153.bnl, 60154.bnl, 60155.bnl, 60157.bnl,- 60026.bnl, 60027.bnl, 60028.bnl, 60032.bnl, 60033.bnl, 60035.bnl, 60038.bnl, 60051.bnl, 60052.bnl, 60053.bnl, 60054.bnl, 60055.bnl, 60056.bnl, 60058.bnl";
    /**
     * The model lists overlap rather than divide the catalogue between them. For example,
     * 60101.bnl appears in every one of the eight *_DATA strings, so one file can belong to many
     * models.
     */
    public static String at108_DATA          = "60076.bnl, 60083.bnl, 60084.bnl, 60086.bnl, 60101.bnl, 60102.bnl, 60103.bnl, 60104.bnl, 60105.bnl, 60109.bnl, 60112.bnl,- 60000.bnl, 60001.bnl, 60002.bnl, 60003.bnl, 60004.bnl, 60005.bnl, 60006.bnl, 60007.bnl, 60008.bnl, 60009.bnl, 60010.bnl, 60011.bnl, 60012.bnl, 60013.bnl, 60014.bnl, 60015.bnl, 60017.bnl, 60019.bnl, 60020.bnl, 60021.bnl,- 60029.bnl, 60033.bnl, 60038.bnl, 60052.bnl, 60053.bnl, 60054.bnl, 60055.bnl, 60056.bnl, 60058.bnl";
    public static String at116_DATA          = "60076.bnl, 60083.bnl, 60084.bnl, 60086.bnl, 60101.bnl, 60102.bnl, 60103.bnl, 60104.bnl, 60105.bnl, 60106.bnl, 60107.bnl, 60108.bnl, 60109.bnl, 60110.bnl, 60111.bnl, 60112.bnl, 60115.bnl,- 60000.bnl, 60001.bnl, 60002.bnl, 60003.bnl, 60004.bnl, 60005.bnl, 60006.bnl, 60007.bnl, 60008.bnl, 60009.bnl, 60010.bnl, 60011.bnl, 60012.bnl, 60013.bnl, 60014.bnl, 60015.bnl, 60016.bnl, 60017.bnl, 60018.bnl, 60019.bnl, 60020.bnl, 60021.bnl, 60022.bnl, 60023.bnl, 60024.bnl, 60025.bnl, 60151.bnl, 60152.bnl, 60153.bnl, 60154.bnl,- 60028.bnl, 60029.bnl, 60032.bnl, 60033.bnl, 60038.bnl, 60052.bnl, 60053.bnl, 60054.bnl, 60055.bnl, 60056.bnl, 60058.bnl";
    /**
     * Order inside a group is not kept ascending. In its third group, at132_DATA lists 60041.bnl
     * before 60032.bnl, so code that searches these lists must not assume sorted order.
     */
    public static String at132_DATA          = "60076.bnl, 60083.bnl, 60084.bnl, 60086.bnl, 60101.bnl, 60102.bnl, 60103.bnl, 60104.bnl, 60105.bnl, 60106.bnl, 60107.bnl, 60108.bnl, 60109.bnl, 60110.bnl, 60111.bnl, 60112.bnl, 60113.bnl, 60114.bnl, 60115.bnl, 60122.bnl,- 60000.bnl, 60001.bnl, 60002.bnl, 60003.bnl, 60004.bnl, 60005.bnl, 60006.bnl, 60007.bnl, 60008.bnl, 60009.bnl, 60010.bnl, 60011.bnl, 60012.bnl, 60013.bnl, 60014.bnl, 60015.bnl, 60016.bnl, 60017.bnl, 60018.bnl, 60019.bnl, 60020.bnl, 60021.bnl, 60022.bnl, 60023.bnl, 60024.bnl, 60025.bnl, 60151.bnl, 60152.bnl, 60153.bnl, 60154.bnl, 60155.bnl, 60157.bnl,- 60028.bnl, 60029.bnl, 60030.bnl, 60031.bnl, 60041.bnl, 60032.bnl, 60033.bnl, 60034.bnl, 60035.bnl, 60038.bnl, 60052.bnl, 60053.bnl, 60054.bnl, 60055.bnl, 60056.bnl, 60058.bnl";
    /**
     * at150_DATA is the largest list, with 33, 33 and 19 names in its three groups. Its first two
     * groups name every Books Folder and Reciters Folder entry that COMPLETE_DATA holds. Its third
     * group adds 60030.bnl to the 18 translation entries, and COMPLETE_DATA has no entry for
     * 60030.bnl.
     */
    public static String at150_DATA          = "60076.bnl, 60077.bnl, 60078.bnl, 60079.bnl, 60080.bnl, 60081.bnl, 60082.bnl, 60083.bnl, 60084.bnl, 60085.bnl, 60086.bnl, 60101.bnl, 60102.bnl, 60103.bnl, 60104.bnl, 60105.bnl, 60106.bnl, 60107.bnl, 60108.bnl, 60109.bnl, 60110.bnl, 60111.bnl, 60112.bnl, 60113.bnl, 60114.bnl, 60115.bnl, 60116.bnl, 60117.bnl, 60118.bnl, 60119.bnl, 60120.bnl, 60121.bnl, 60122.bnl,- 60000.bnl, 60001.bnl, 60002.bnl, 60003.bnl, 60004.bnl, 60005.bnl, 60006.bnl, 60007.bnl, 60008.bnl, 60009.bnl, 60010.bnl, 60011.bnl, 60012.bnl, 60013.bnl, 60014.bnl, 60015.bnl, 60016.bnl, 60017.bnl, 60018.bnl, 60019.bnl, 60020.bnl, 60021.bnl, 60022.bnl, 60023.bnl, 60024.bnl, 60025.bnl, 60151.bnl, 60152.bnl, 60153.bnl, 60154.bnl, 60155.bnl, 60156.bnl, 60157.bnl,- 60026.bnl, 60027.bnl, 60028.bnl, 60029.bnl, 60030.bnl, 60031.bnl, 60032.bnl, 60033.bnl, 60034.bnl, 60035.bnl, 60038.bnl, 60041.bnl, 60051.bnl, 60052.bnl, 60053.bnl, 60054.bnl, 60055.bnl, 60056.bnl, 60058.bnl";
    /**
     * at1000_DATA is the shortest list, with 10, 10 and 5 names. In COMPLETE_DATA below, each
     * entry is a Java text block: common indentation is stripped and line breaks become \n.
     * Because the closing quotes follow the URL directly, no entry ends in a newline. Splitting an
     * entry on "#" gives four parts, and the third spans three lines, for example "996.44
     * MB\nDownload and put in\nTranslations Folder". Spaces before a "#" are kept, so some titles
     * end or begin with spaces and need trimming.
     */
    public static String at1000_DATA         = "60101.bnl, 60102.bnl, 60103.bnl, 60107.bnl, 60108.bnl, 60115.bnl, 60116.bnl, 60119.bnl, 60120.bnl, 60121.bnl,- 60000.bnl, 60001.bnl, 60002.bnl, 60003.bnl, 60006.bnl, 60007.bnl, 60010.bnl, 60012.bnl, 60014.bnl, 60019.bnl,- 60032.bnl, 60033.bnl, 60052.bnl, 60054.bnl, 60056.bnl";

    // Entry format: file#title#size and instructions#download URL

    public static String[] COMPLETE_DATA    = {
                                                // Tafaseer
                                                """
                                                60026.bnl#Tafseer Molana Modoodi#996.44 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=16rJ9mYtvjXFIPTNmp0LyFzP8QQfQo2GR&export=download""",
                                                """
                                                60027.bnl#Tafseer Dr Farhat Hashmi#1.98 GB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1665_DH-68OB7Ox06iLiNu6DLK449bc21&export=download""",
                                                """
                                                60028.bnl#Tafseer Dr Israr Ahmad#594.14 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1aaeVKB-7McJEEalgoc8cp_VJEE2hqU9-&export=download""",
                                                """
                                                60029.bnl#Tafseer E Usmani#885.59 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1MdzPAQYMvvn1YjyHHejIvVYBwEVilLWg&export=download""",

                                                // Tafaseer and recitations with translation
                                                """
                                                60031.bnl#Tafseer Asan Tarjuma Quran  Pushto#267.52 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1mtGDUXUX7ACrjvAwXeRIfBtzEblJ-6r5&export=download""",
                                                """
                                                60032.bnl#Qari Ubaid UR Rahman + Urdu #461.3 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=13KTF8MigCdmtSzgQfX78us5QrlvaDFAK&export=download""",
                                                """
                                                60033.bnl#Qari Waheed Zafar Qasmi + Urdu   #315.63 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1X2lYzvuBJ2JLkfyK5WHwGigyzGILY7sL&export=download""",
                                                """
                                                60034.bnl#Molana Mahmood Hassan Tarjuma Urdu#209.96 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1DDvIeWIh8w_ZTJEftIWYjLHL4yJ9Uobv&export=download""",
                                                """
                                                60035.bnl#Arabic + English#344.52 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1IC2Y7hThLsbsrsE0i44waxgkhynVseOT&export=download""",
                                                """
                                                60038.bnl#Sayed Sadaqat Ali + Pushto   #348.54 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1bO6lkIjw_HeZOsCFRUByPf7ph5-JLiKQ&export=download""",
                                                """
                                                60041.bnl# Tafseer Asan Tarjuma Quran Urdu#493.63 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1eVxxZUqNO911YmY67iTS8r9ttUL4zcho&export=download""",


                                                // Quran Translations
                                                """
                                                60051.bnl#Word By Word Translation#342.72 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1uov-_6YWVuGBesqEEmDtoDTP_87ebodT&export=download""",
                                                """
                                                60052.bnl#Urdu#125.57 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1_u4XLCXBQ5OYJ7fcj3rwcvChR2zjIWvi&export=download""",
                                                """
                                                60053.bnl#Punjabi#149.31 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1Ils5M9Em78m-vJZMiH4kmuBtZC6_36g4&export=download""",
                                                """
                                                60054.bnl#English#120.44 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1GU3tSXdX4HUoh_DDdUCear2NNkZHUEdi&export=download""",
                                                """
                                                60055.bnl#Sindhi#147.44 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1g0DBHCADD1natOZzdu06_b2Ac3ZA-f-c&export=download""",
                                                """
                                                60056.bnl#Pushto#159.56 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1B9JKuMWu6IFyH4Namv4p1PeNtrdjZgf3&export=download""",
                                                """
                                                60058.bnl#Balochi#136.18 MB
                                                Download and put in
                                                Translations Folder#https://drive.google.com/uc?id=1s4v4CJEBjNkaOdwWjLcfU2MQ-jFzALXM&export=download""",

                                                // Scholar Books
                                                """
                                                60076.bnl#Molana Tariq Jameel#185.21 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1s0S7KFFeZyO5WIYwy-8tn-pP8k36-AxS&export=download""",
                                                """
                                                60077.bnl#Dr Zakir Naik#81.05 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1nj-V_XHcHCcH9GexzetBuy1WA4xEb5RE&export=download""",
                                                """
                                                60078.bnl#Dr Nighat Hashmi#237.66 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1OIbpeoXqV6tdFYMaOi5Ivi8yHmFcL4bc&export=download""",
                                                """
                                                60079.bnl#Dr Farhat Hashmi#262.65 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=124kf86FyrEq_ZGLGwd234aFmZBRykIHT&export=download""",
                                                """
                                                60080.bnl#Sohaib Meer Mohammadi#126.88 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1HVRQBe45_sv-XfvMrwVpq5GSRGO5r5x4&export=download""",
                                                """
                                                60081.bnl#Peer Naseer UD Din Naseer#128.19 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1ndu_2XNFLy3SbUzIDM6ofpN2yXpynCAP&export=download""",
                                                """
                                                60082.bnl#Ajmal Qadri#223.55 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1gtO-hbIg_VST7LIZaGZwD2NKICgMWv6u&export=download""",
                                                """
                                                60083.bnl#Mufti Taqi Usmani#150.66 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1EnT1JTdtKVMmO2ZZfj7MJrY_1-Twq5w0&export=download""",
                                                """
                                                60084.bnl#Mufti Rafi Usmani#104.51 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1BxRNOk3E9qsq00T0TQuDs_QvSaFmhlB1&export=download""",
                                                """
                                                60085.bnl#Saqib Mustafayee#55.5 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=17aqP7a4OW1MpDmCcnTfm_S3AlOnuvhOP&export=download""",
                                                """
                                                60086.bnl#Peer Zulfiqar Naqashbandi#59.54 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=167VKcClZwwAqVatbWl1fdFQIXs6N5Fu7&export=download""",

                                                // Islamic Books
                                                """
                                                60101.bnl#Noorani Qaida (Urdu)#18.89 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1N0o0zaoumGKQM1XMt7Vl3NvFTFCmIm5l&export=download""",
                                                """
                                                60102.bnl#Hisnul Muslim#9 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1aDkH7P9Db1nYNsYkC70yBTJKVEHg0npf&export=download""",
                                                """
                                                60103.bnl#Islamic Encyclopedia#8.65 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1bef_xT84Ps_8EeU0q21_ZzMiN7WxGryX&export=download""",
                                                """
                                                60104.bnl#Sahih Bukhari#739.83 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1ZpWuhU35fBbCw1xRi2jRfymoMOR2HzoZ&export=download""",
                                                """
                                                60105.bnl#Hajj and Umrah#4.73 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1Fm85eQ_kjamyAt8HLfAwM5enrRWqTg7L&export=download""",
                                                """
                                                60106.bnl#Al - Raheeq Ul Makhtoom#160.99 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1_KjWj7z8U3lob_PW1VZgr51ssv9wsVir&export=download""",
                                                """
                                                60107.bnl#Qasas UL Quran#10.75 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=16LHqGJ6ZsZP1FTrSRfYHcaZAc7NO9ArO&export=download""",
                                                """
                                                60108.bnl#Qasas UL Ambia#34.14 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1OZUQpZo15y2E12Ror7lCdjpovLmuV19T&export=download""",
                                                """
                                                60109.bnl#Riaz UL Saliheen#179.31 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1lS4i_d787ywqGo15JXTa0kRSnZEy0w9m&export=download""",
                                                """
                                                60110.bnl#Baloogh UL Maram#74.86 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1DAzVojBYsDffQTStb1dt4R9lSpwaSRZu&export=download""",
                                                """
                                                60111.bnl#Ashra Mubashra RA#48.94 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1D-U7VxWs3xzY_58_muPWikdDuMDYf-52&export=download""",
                                                """
                                                60112.bnl#Seerat E Sahabiyat RA#34.93 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1mDOLxcjJ2wNkHYviqv5X3j5HTbAvcme6&export=download""",
                                                """
                                                60113.bnl#Imam Hassan RA#4.23 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1XnsZhWAb9Z7EzN7JZ7zLHq5pKC8nyV6r&export=download""",
                                                """
                                                60114.bnl#Imam Hassain RA#5.64 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1MET8S8ITqW4wNT1oRWeIQU51Ps96o7-e&export=download""",
                                                """
                                                60115.bnl#Noorani Qaida (Pushto)#18.07 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1rHvAo8ryiFOfC21wO_haWDuIsp6X8TGo&export=download""",
                                                """
                                                60116.bnl#Taleem UL Islam#32.58 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1sOBzpZiu3fp0fZE074N0Z2s-rYF2K40e&export=download""",
                                                """
                                                60117.bnl#Umar Bin Abdul Aziz RA#19.39 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1aTP6Mdh0PDq4W5l6IcLgnq8hy2YmWT5I&export=download""",
                                                """
                                                60118.bnl#Hazrat Bilal RA#18.63 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1YVfFDtSleRUpafjRMnI_nfzGsIdC6ZH6&export=download""",
                                                """
                                                60119.bnl#Islamic Story Book 1#58.32 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1XcM7gQrRrvWOuMQOUNz25yxMk-dDe5Ta&export=download""",
                                                """
                                                60120.bnl#Islamic Story Book 2#55.41 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1rCYw3HAIBmBAfvz6bGiw_wAGts2APFni&export=download""",
                                                """
                                                60121.bnl#Islamic Story Book 3#125.52 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=13tjelhDORv5iQkeGawiBaJf8L2FqCeAo&export=download""",
                                                """
                                                60122.bnl#Mazameen E Quran#2.14 MB
                                                Download and put in
                                                Books Folder#https://drive.google.com/uc?id=1UVfaTY5r5Afi8mZYWT9uEjQbQ65Bq8lP&export=download""",

                                                // Quran Reciters
                                                """
                                                60000.bnl#Word By Word#352.95 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1SwoOKNcpJB8g4sJsKlT_HnN1CAwgfqS-&export=download""",
                                                """
                                                60001.bnl#Al Sudais#151.19 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1RN5Ii53Ns8g3Mir5dDy8soxB6rHzIf5C&export=download""",
                                                """
                                                60002.bnl#Al Mueeqli#148.25 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1rTlkOK5fzAcxbU-vAc3tQrwuH7gbccuT&export=download""",
                                                """
                                                60003.bnl#Al Affasee#208.68 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1wNvFXQHQ3H6Fpqx_7fgHKvAv4_KpGUjb&export=download""",
                                                """
                                                60004.bnl#Al Ghamidi#171.5 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1OA6uFo8_1b-0IHFHvbB-9ezYWu_t9wZN&export=download""",
                                                """
                                                60005.bnl#Al Minshave#199.51 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1ZAZai80-SmV2XW4qyjjn9sheFE9RxNR8&export=download""",
                                                """
                                                60006.bnl#Al Shatri#183.44 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1vfIOL3AiRM_r5v9ohRFtOI83QB5S71gt&export=download""",
                                                """
                                                60007.bnl#Al Ajmi#186.48 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1Z5c4R6UbvX_wQKrEletdSnkYbV3JL9Cs&export=download""",
                                                """
                                                60008.bnl#Al Huzaife#202.97 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=17JbwEvF10Dacy18X6pSJzqoRAfuOQppr&export=download""",
                                                """
                                                60009.bnl#Al Juhni#146.44 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1stf4vvbKoDa3q8l8jgJJGLz382Z14X_A&export=download""",
                                                """
                                                60010.bnl#Abdul Basit#340.47 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1fIpGgOJut3sGkgrDWAgB58wAmK50czG9&export=download""",
                                                """
                                                60011.bnl#AL Quhtani#188.17 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1rdv3eOnjAKfaf4QGjGjKvAhKuQc30T8d&export=download""",
                                                """
                                                60012.bnl#Al Doseri#183.23 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1nnpEy7ps4dmxShB49-482v3HZyJS4H1R&export=download""",
                                                """
                                                60013.bnl#Faris Abad#166.05 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1w-iMG9vHnNdPNe2HnH71-ALpj_roegit&export=download""",
                                                """
                                                60014.bnl#Al-Shuraim#132.08 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1SDs1jyAcCI1-u4pt9XT7tX1iXdW1hzDS&export=download""",
                                                """
                                                60015.bnl#Muhammad Ayyoub#223.69 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1gJorDGdIQ_jj-DuOniCE46qWxHIZA1fv&export=download""",
                                                """
                                                60016.bnl#Qari Ubaid Ur rehman#290.5 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1SZuPZL4rzq1sQjPC7TkBkDWEBZnIbGva&export=download""",
                                                """
                                                60017.bnl#Al Budair#151.45 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1ZOrng45gQT2YcR9hNAuMo2i_GXdZwMTD&export=download""",
                                                """
                                                60018.bnl#Ibraheem Akhdar#231.82 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1vX-fl1MfaiVvv1hUxgK1_iU-XScz_fUP&export=download""",
                                                """
                                                60019.bnl#114 Qurra Karaam#183.81 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1PsDVYa7vSKtcwXOCMobFABNDdDl3Typq&export=download""",
                                                """
                                                60020.bnl#Mahmood Khalil Al Husary#266.73 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1J1-M9mekQmixbcs1xZW7RtbWmaROk7vG&export=download""",
                                                """
                                                60021.bnl#Hassan Albanna#176.7 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=13W2XSpb4Tu3UruM3M_JqrCLaylV0BI32&export=download""",
                                                """
                                                60022.bnl#Qari Waheed Zafar Qasmi#196.18 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1H5ufiG-SqqKsSmqyeaCtpgcSl9wJrokG&export=download""",
                                                """
                                                60023.bnl#Qari Sayed Sadaqat Ali#193.26 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1KIeo830CVjtky4nU9oIg7pmKR6d0RcRR&export=download""",
                                                """
                                                60024.bnl#Yasir Salamah#187.8 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=14JXj_hJUVFHmxkMH76WlaCVE3gbi5zKZ&export=download""",
                                                """
                                                60025.bnl#Moallam with Atfaal#422.59 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1pkjPdW2vItmH_o77drHnw0k34NV5KUW2&export=download""",
                                                """
                                                60151.bnl#Abdul Aziz al Ahmad#140.6 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1DsrqhdIQ-f5tvkTcabX_3b4GtEPv92jU&export=download""",
                                                """
                                                60152.bnl#Khalifa Al Tunaiji#194.53 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1Z7AmIHycbCYxo3gIsqWxpjQ9x1aRLrna&export=download""",
                                                """
                                                60153.bnl#Saeed Sholaan#166.78 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1O9oDuXizD1_cnOeuT7A8Qpdj__s53epq&export=download""",
                                                """
                                                60154.bnl#Wadee Alyamani#205.34 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1zf68ThE8gZEm-M1Mo1fYTkqrWZN_134W&export=download""",
                                                """
                                                60155.bnl#Saleman Al Muhaisni#155.82 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1BahSON75MDyGT7QyE_V4JY7sw7Sz_xJf&export=download""",
                                                """
                                                60156.bnl#Sohaib Meer Mohammadi#168.74 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=1gswVuLRYGTm2W_1iFFhCjuH4lbm-NSGq&export=download""",
                                                """
                                                60157.bnl#idris Abkar#206.3 MB
                                                Download and put in
                                                Reciters Folder#https://drive.google.com/uc?id=196P_qABuarME9udWsn2mxBiE2r69KX87&export=download""",

                                            };

    /**
     * The method asks for storage access only when read access is not yet granted, then returns at
     * once. requestPermissions shows the system dialog asynchronously. The user's answer arrives
     * later in act's onRequestPermissionsResult under request code 0, so the caller cannot learn
     * the outcome from this call. It has no return value and uses only its argument.
     */
    public void CheckAndGetPermission(Activity act) {
        // ContextCompat.checkSelfPermission works on every API level. Only the read permission is
        // tested here: if read is already granted, the method does nothing, whatever the current
        // state of the write permission.
        if (ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Below API 23 (Build.VERSION_CODES.M), storage permissions are granted at install
            // time, so the version test fails and nothing is requested. The test is placed before
            // act.checkSelfPermission, and && short-circuits. That keeps the activity method,
            // which exists only from API 23, from being called on older devices. From API 23 on,
            // this second check gives the same answer as the outer one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && act.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                //  We do not have this permission. Let's ask the user, for both in one request: a second
                //  request made while the first is still showing is dropped
                ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            }
        }
    }
}
