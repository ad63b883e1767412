/*
 * Shows a three-tab download screen and a button that shares a text list of entries for the
 * currently selected model. On click, ArrayValueAddFunction picks the selected model's data string
 * from CylavexGlobal, splits it into three '-' groups of comma-separated names, and looks each
 * name up in COMPLETE_DATA through FindIndex. GetBookURL then puts a model header in front of the
 * matched entries and hands the text to the share chooser. Model, role and data are all static
 * fields of CylavexGlobal, read at click time.
 */
package com.cylavex.al_marjan;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DownloadDataTabActivity extends AppCompatActivity {


    CylavexGlobal comObj = new CylavexGlobal();
    TabLayout tabs;
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        private final Context mContext;

        public SectionsPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            mContext = context;
        }

        /**
         * Positions 0 to 2 map to one fragment each, in the same order as the titles in
         * getPageTitle.
         */
        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.

            switch (position) {
                case 0:
                    return DownloadDataFragment1.newInstance();

                case 1:
                    return DownloadDataFragment2.newInstance();

                case 2:
                    return DownloadDataFragment3.newInstance();


            }
            // Reached only for positions outside 0 to 2, which the pager does not request while
            // getCount returns 3.
            return null;


        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }




        /**
         * Supplies the tab labels, which the TabLayout reads from this adapter through
         * setupWithViewPager.
         */
        @Override
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return "Reciter";
                case 1:
                    return "Trans..";
                case 2:
                    return "Books  ";
            }
            return null;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_data);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager_download);

        viewPager.setBackgroundColor(Color.WHITE);

        viewPager.setAdapter(sectionsPagerAdapter);
        tabs = findViewById(R.id.tabs);

        // The adapter is set on the pager first, so the tabs get their three titles from it.
        tabs.setupWithViewPager(viewPager);

        Button but = findViewById(R.id.buttonShareAllData);



        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // The list is rebuilt on every click, so it follows whichever model and role are
               // selected at that moment.
               String []all =  ArrayValueAddFunction();
                String extraText=GetBookURL(all);
                ShareCompat.IntentBuilder
                        .from(DownloadDataTabActivity.this)
                        .setType("text/plain")
                        .setChooserTitle("Chooser title")
                        .setText(extraText)
                        .startChooser();

            }
        });


    }

    // Builds the share text: a model header followed by the fourth '#'-separated field of each entry.
    private String GetBookURL(String[] arrayPara)
    {



        String strURL = "";

        // Each later check overwrites the header, so the last matching model wins. If no model
        // matches, the header stays empty.
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT08)
        {
            strURL = "AT-08 DATA\n\n";
        }
        else
            strURL = "" ;
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT16)
        {
            strURL = "AT-16 DATA\n\n";
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT32)
        {
            strURL = "AT-32 DATA\n\n";
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT108)
        {
            strURL = "AT-108 DATA\n\n";
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT116)
        {
            strURL = "AT-116 DATA\n\n";
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT132)
        {
            strURL = "AT-132 DATA\n\n";
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT150)
        {
            strURL = "AT-150 DATA\n\n";
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT1000)
        {
            strURL = "AT-1000 DATA\n\n";
        }

        for (int i = 0; i < arrayPara.length; i++) {

            // Index 3 is read below, so each entry needs at least four '#'-separated fields. Index
            // 1 is also read, and is the field tested for "Tafseer".
            String[] arr = arrayPara[i].split("#");



            // For example, an entry whose second field contains "Tafseer" is included for an admin
            // or manager but skipped for any other role.
            if (CylavexGlobal.USER_ROLE.equals(CylavexGlobal.USER_ADMIN) || CylavexGlobal.USER_ROLE.equals(CylavexGlobal.USER_MANAGER)) {

                strURL = strURL +   arr[3]  + "\n\n";


            } else {
                // Tafseer entries are only shared by admins and managers
                if(arr[1].contains("Tafseer"))
                    continue;

                strURL = strURL +   arr[3]  + "\n\n";

            }


        }

         return strURL;

    }

    // Returns the index of the first entry containing nameFind, or -1.
    private int FindIndex(String[] allN, String nameFind)
    {

        // The match is a substring test, so a short name can match a longer entry. The first match
        // in array order wins.
        for(int l=0;l<allN.length;l++)
        {
            if(allN[l].contains(nameFind))
                return l;
        }

        return -1;
    }


    // Collects the COMPLETE_DATA entries named in the three '-'-separated lists of the selected model.
    private String[] ArrayValueAddFunction() {

        List<String> list = new ArrayList<String>();
        // All three indexes 0 to 2 of this array are read below. The selected model's string must
        // therefore split into at least three '-' groups.
        String[] all = new String[0];

        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT08)
        {
            all = CylavexGlobal.at08_DATA.split("-");
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT16)
        {
            all = CylavexGlobal.at16_DATA.split("-");
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT32)
        {
            all = CylavexGlobal.at32_DATA.split("-");
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT108)
        {
            all = CylavexGlobal.at108_DATA.split("-");
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT116)
        {
            all = CylavexGlobal.at116_DATA.split("-");
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT132)
        {
            all = CylavexGlobal.at132_DATA.split("-");
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT150)
        {
            all = CylavexGlobal.at150_DATA.split("-");
        }
        if(CylavexGlobal.MODEL_SELECTED== CylavexGlobal.MODEL_AT1000)
        {
            all = CylavexGlobal.at1000_DATA.split("-");
        }

        // Names are trimmed before lookup. For example, the group "A, B" yields "A" and " B",
        // which are searched as "A" and "B".
        String[] all1 = all[0].split(",");
        for(int k1=0;k1<all1.length;k1++)
        {
            int foundIndex1 = FindIndex(CylavexGlobal.COMPLETE_DATA,all1[k1].trim());
            // Names with no matching entry are dropped silently. A name listed twice adds the same
            // entry twice.
            if(foundIndex1!=-1) {
                list.add(CylavexGlobal.COMPLETE_DATA[foundIndex1]);
            }
        }

        String[] all2 = all[1].split(",");
        for(int k2=0;k2<all2.length;k2++)
        {
            int foundIndex2 = FindIndex(CylavexGlobal.COMPLETE_DATA,all2[k2].trim());
            if(foundIndex2!=-1) {
                list.add(CylavexGlobal.COMPLETE_DATA[foundIndex2]);
            }
        }

        String[] all3 = all[2].split(",");
        for(int k3=0;k3<all3.length;k3++)
        {
            int foundIndex3 = FindIndex(CylavexGlobal.COMPLETE_DATA,all3[k3].trim());
            if(foundIndex3!=-1) {
                list.add(CylavexGlobal.COMPLETE_DATA[foundIndex3]);
            }
        }

        // The array keeps list order: group one's matches first, then group two's, then group
        // three's. GetBookURL prints them in that order.
        String[] valueArray = new String[list.size()];
        list.toArray(valueArray);

        return valueArray;
    }


}
