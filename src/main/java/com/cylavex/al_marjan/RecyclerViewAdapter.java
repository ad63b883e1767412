/*
 * Binds a list of DataAdapter records to card rows, one per position. Each row shows the record's
 * id, name and outstanding value in three text views, which its holder finds once when the row is
 * created.
 */
package com.cylavex.al_marjan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

 List<DataAdapter> dataAdapters;

 Context context;

 public RecyclerViewAdapter(List<DataAdapter> getDataAdapter, Context context){

  super();

  // The list is kept by reference, so later changes to it show up only after the adapter is
  // notified.
  this.dataAdapters = getDataAdapter;

  this.context = context;
 }

 @Override
 public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

  // Passing parent with attachToRoot false gives the card the RecyclerView's layout params while
  // leaving the attaching to the RecyclerView.
  View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview, parent, false);

  ViewHolder viewHolder = new ViewHolder(view);

  return viewHolder;
 }

 @Override
 public void onBindViewHolder(RecyclerViewAdapter.ViewHolder Viewholder, int position) {

  DataAdapter dataAdapterOBJ =  dataAdapters.get(position);

  Viewholder.TextViewName.setText(dataAdapterOBJ.getName());

  // String.valueOf turns the id into text; setText given a bare int would treat it as a string
  // resource id.
  Viewholder.TextViewID.setText(String.valueOf(dataAdapterOBJ.getId()));
   Viewholder.TextViewOutstanding.setText(dataAdapterOBJ.getOutstanding());
    }

 @Override
 public int getItemCount() {

  // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
  if(dataAdapters != null){

   return dataAdapters.size();
  }
  return 0;
 }

 public class ViewHolder extends RecyclerView.ViewHolder {

  public TextView TextViewID;
  public TextView TextViewName;

  public TextView TextViewOutstanding;
  public ViewHolder(View itemView) {

   super(itemView);

   // textView2 holds the id, textView4 the name and textView6 the outstanding value.
   TextViewID = itemView.findViewById(R.id.textView2);
   TextViewName = itemView.findViewById(R.id.textView4);
   TextViewOutstanding = itemView.findViewById(R.id.textView6);

  }
 }
}
