/*
 * Adapts '#' separated entry strings to list rows. The constructor splits every entry once into
 * four parallel arrays: field 0 is the file code, field 1 the title, field 2 the details and field
 * 3 the URL. For example, "c#n#d#u" becomes code c, title n, details d and URL u. getView shows
 * the title, plus the code and the details, and stores the URL as the title view's tag; the
 * download fragments read that tag when a row is tapped.
 */
package com.cylavex.al_marjan;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class DownloadDataList extends ArrayAdapter<String> {

    private Activity context;
    private String[] bookNames;
    private String[] bookDetails;
    private String[] bookUrl;
    private String[] bookCodeNames;


    public DownloadDataList(Activity context, String[] bookdetails) {
        // The full array also goes to ArrayAdapter, so the row count equals bookdetails.length and
        // matches the parallel arrays.
        super(context, R.layout.download_row_item, bookdetails);
        this.context = context;
        this.bookCodeNames=GetBookCodeNames(bookdetails);
        this.bookNames=GetBookNames(bookdetails);
        this.bookDetails=GetBookDetails(bookdetails);
        this.bookUrl=GetBookURL(bookdetails);

    }
    /**
     * The other getters follow the same pattern for field 0. Each entry needs at least four '#'
     * fields, or the later getters throw when indexing.
     */
    private String[] GetBookCodeNames(String[] bookdetails)
    {
        String[] strTemp=new String[bookdetails.length];
        for (int i=0;i<bookdetails.length;i++)
        {
            strTemp[i]=bookdetails[i].split("#")[0];
        }
        return strTemp;
    }

    private String[] GetBookNames(String[] bookdetails)
    {
        String[] strTemp=new String[bookdetails.length];
        for (int i=0;i<bookdetails.length;i++)
        {
            strTemp[i]=bookdetails[i].split("#")[1];
        }
        return strTemp;
    }
    private String[] GetBookDetails(String[] bookdetails)
    {
        String[] strTemp=new String[bookdetails.length];
        for (int i=0;i<bookdetails.length;i++)
        {
            strTemp[i]=bookdetails[i].split("#")[2];
        }
        return strTemp;
    }

    private String[] GetBookURL(String[] bookdetails)
    {
        String[] strTemp=new String[bookdetails.length];
        for (int i=0;i<bookdetails.length;i++)
        {
            strTemp[i]=bookdetails[i].split("#")[3];
        }
        return strTemp;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View listViewItem = view;
        // A recycled row view is reused, and a new one is inflated only when none is supplied.
        if (listViewItem == null){
            listViewItem = inflater.inflate(R.layout.download_row_item, null, true);
        }

        TextView textViewBookTitle = listViewItem.findViewById(R.id.textViewBook);
        TextView textViewBookDetail = listViewItem.findViewById(R.id.textViewBookDetail);
        textViewBookTitle.setText(bookNames[position]);
        // The details text is the file code after a fixed label, then a line break, then field 2.
        textViewBookDetail.setText("File Name "+bookCodeNames[position]+"\n"+bookDetails[position]);
        // The tag has to be reset on every call, because a recycled row would otherwise keep the
        // previous row's URL.
        textViewBookTitle.setTag(bookUrl[position]);
        return listViewItem;
    }


}
