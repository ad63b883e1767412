/*
 * Fragment that renders the bundled Books PDF from the assets folder in a PDFView. onCreateView
 * inflates the layout and binds the viewer; onViewCreated then calls showPdf, which depends on
 * that binding. After the first render the current page is fitted to the view's width.
 */
package com.cylavex.al_marjan;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;

public class CodeListFragment3 extends Fragment {
    private static final String AUTHORITY = "com.example.al_marjan";
    private static final Uri PROVIDER = Uri.parse("content://" + AUTHORITY);
    CylavexGlobal comObj = new CylavexGlobal();
    PDFView pdfView;

    public CodeListFragment3() {
        // Required empty public constructor
    }

    /*
     * Use this factory method to create a new instance of this fragment.
     */

    public static CodeListFragment3 newInstance() {
        // The arguments are an empty Bundle; nothing in this class reads them.
        CodeListFragment3 fragment = new CodeListFragment3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_code_list3, container, false);
        // pdfView must be bound here, because onViewCreated calls showPdf right after this view is
        // returned.
        pdfView=  view.findViewById(R.id.pdf3);
        return view;

    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showPdf();
        super.onViewCreated(view, savedInstanceState);
    }

    public void showPdf() {
        try {
            // The asset path joins CylavexGlobal.PATH and the file name with the platform
            // separator, relative to the assets root.
            pdfView.fromAsset( CylavexGlobal.PATH +
                    File.separator + "Books.pdf")
                    .onRender(new OnRenderListener() {
                        @Override
                        public void onInitiallyRendered(int nbPages, float pageWidth, float pageHeight) {
                            // Fires after the first render, when page sizes are known, so the
                            // width fit has the numbers it needs.
                            pdfView.fitToWidth(pdfView.getCurrentPage());
                        }
                    })
                    .load();
        }catch (Exception e){
            // Errors thrown while setting up the load are only printed, not shown to the user.
            e.printStackTrace();
        }
    }
}
