/*
 * Lists, for the model in CylavexGlobal.MODEL_SELECTED, the COMPLETE_DATA entries named in the
 * third '-' separated part of that model's data string, and hides entries containing "Tafseer"
 * unless the user role is admin or manager. Unlike the first tab, all setup happens in
 * onCreateView: the list is inflated, filled through ArrayValueAddFunction and DownloadDataList,
 * and given a click handler, while onViewCreated only calls its super method. Tapping a row takes
 * the URL that DownloadDataList stored as the title view's tag and opens ViewDialog to view or
 * share it.
 */
package com.cylavex.al_marjan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class DownloadDataFragment2 extends Fragment {

    CylavexGlobal comObj = new CylavexGlobal();


    /**
     * Returns a new instance of this fragment.
     */
    public static DownloadDataFragment2 newInstance() {
        // The argument Bundle is attached but left empty.
        DownloadDataFragment2 fragment = new DownloadDataFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.fragment_download_data2, container, false);
        ListView listView=rootView.findViewById(R.id.listview2);
        // The list is built once, when the view is created; a change to MODEL_SELECTED or
        // USER_ROLE afterwards has no effect until the view is recreated.
        DownloadDataList adapter = new DownloadDataList(getActivity(), ArrayValueAddFunction());
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tag holds the URL taken from field 3 of the entry in DownloadDataList.
                TextView tvUrl=view.findViewById(R.id.textViewBook);
                new ViewDialog().showDialog(getActivity(),"Plz Select Option",tvUrl.getTag().toString());
            }
        });



        return rootView;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }
    /**
     * Returns the index of the first element that contains strtofind anywhere in its text, or -1
     * if none does; it does not test for equality.
     */
    private int FindIndex(String[] strarray, String strtofind)
    {
        int out=-1;
        for (int i=0;i<strarray.length;i++)
        {
            if (strarray[i].contains(strtofind))
            {
                out=i;
                break;
            }
        }
        return out;
    }
    /**
     * Splits the selected model's data string on '-', takes part 2 as comma-separated codes and
     * maps each code to the first COMPLETE_DATA entry containing it, keeping code order and
     * skipping codes without a match. The resulting array feeds DownloadDataList, so each kept
     * entry must have the '#' layout that the adapter expects.
     */
    private String[] ArrayValueAddFunction()
    {
        String[] arTemp;
        ArrayList<String> arrayListBook=new ArrayList<String>();
        arTemp=new String[]{};
        if (CylavexGlobal.MODEL_SELECTED==CylavexGlobal.MODEL_AT08)
            arTemp=CylavexGlobal.at08_DATA.split("-");
        if (CylavexGlobal.MODEL_SELECTED==CylavexGlobal.MODEL_AT16)
            arTemp=CylavexGlobal.at16_DATA.split("-");
        if (CylavexGlobal.MODEL_SELECTED==CylavexGlobal.MODEL_AT32)
            arTemp=CylavexGlobal.at32_DATA.split("-");
        if (CylavexGlobal.MODEL_SELECTED==CylavexGlobal.MODEL_AT108)
            arTemp=CylavexGlobal.at108_DATA.split("-");
        if (CylavexGlobal.MODEL_SELECTED==CylavexGlobal.MODEL_AT116)
            arTemp=CylavexGlobal.at116_DATA.split("-");
        if (CylavexGlobal.MODEL_SELECTED==CylavexGlobal.MODEL_AT132)
            arTemp=CylavexGlobal.at132_DATA.split("-");
        if (CylavexGlobal.MODEL_SELECTED==CylavexGlobal.MODEL_AT150)
            arTemp=CylavexGlobal.at150_DATA.split("-");
        if (CylavexGlobal.MODEL_SELECTED==CylavexGlobal.MODEL_AT1000)
            arTemp=CylavexGlobal.at1000_DATA.split("-");

        // Needs three '-' parts in the chosen string, and MODEL_SELECTED must match one of the
        // eight constants; otherwise arTemp is too short and this index throws.
        String[] arrayCode=arTemp[2].split(",");
        for(int i=0;i<arrayCode.length;i++)
        {
            int iTemp=FindIndex(CylavexGlobal.COMPLETE_DATA,arrayCode[i].trim());
            if (iTemp!=-1)
            {
                // USER_ROLE must not be null here. Admin and manager roles receive every matched
                // entry.
                if(CylavexGlobal.USER_ROLE.equals(CylavexGlobal.USER_ADMIN)  || CylavexGlobal.USER_ROLE.equals(CylavexGlobal.USER_MANAGER))
                {
                    arrayListBook.add(CylavexGlobal.COMPLETE_DATA[iTemp]);
                }
                else
                {
                    // For any other role, a matched entry whose text contains "Tafseer" is left
                    // out. For example, codes "a,b" where only b's entry contains that word yield
                    // just a's entry.
                    if (!CylavexGlobal.COMPLETE_DATA[iTemp].contains("Tafseer"))
                        arrayListBook.add(CylavexGlobal.COMPLETE_DATA[iTemp]);
                }


            }

        }
        // The array is sized to the number of kept entries, so it may be empty.
        String[] arrayStrSessionBook=new String[arrayListBook.size()];
        arrayListBook.toArray(arrayStrSessionBook);
        return  arrayStrSessionBook;
    }
    class ViewDialog {

        /**
         * Shows a title-less dialog with msg. The download button opens urlPath with ACTION_VIEW,
         * and the share button puts it in a plain-text ACTION_SEND chooser with a fixed subject.
         * startActivity is the enclosing fragment's. Neither button closes the dialog.
         */
        public void showDialog(Activity activity, String msg,String urlPath){
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.download_dialog);

            TextView text = dialog.findViewById(R.id.text_dialog);
            text.setText(msg);

            ImageButton dialogButton = dialog.findViewById(R.id.btn_dialogDownload);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(urlPath);
                    Intent goWebSiteIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goWebSiteIntent);
                }
            });

            ImageButton dialogButton1 = dialog.findViewById(R.id.btn_dialogShare);
            dialogButton1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, urlPath);
                    startActivity(Intent.createChooser(shareIntent, "Share"));
                }
            });
            dialog.show();
            // Set after show(): a touch outside cancels the dialog, and the transparent background
            // lets only the layout's own drawing show.
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
