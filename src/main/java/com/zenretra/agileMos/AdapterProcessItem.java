/*
 * A list adapter for choosing a process. Each row shows a code, a name and a checkbox. The
 * checkboxes act as a single choice: ticking a row marks its item checked and every other item
 * unchecked, and unticking marks only that row unchecked. After each click the listener receives
 * the number of items.
 */
package com.zenretra.agileMos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

public class AdapterProcessItem extends ArrayAdapter<ProcessItemDisp> {
    private final OnDataChangedListener listener;
    List<ProcessItemDisp> objects;
    public AdapterProcessItem(Context context, int textViewResourceId, List<ProcessItemDisp> objects,OnDataChangedListener listener) {
        super(context, textViewResourceId, objects);
        this.listener=listener;
        this.objects=objects;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessItemDisp aProcessItemDisp = getItem(position);
        ViewHolder viewHolder;
        if(convertView == null) {
            convertView =
                    LayoutInflater.from(getContext()).inflate(R.layout.process_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemCode = convertView.findViewById(R.id.processCode);
            viewHolder.itemName = convertView.findViewById(R.id.processName);
            viewHolder.itemChecked =
                    convertView.findViewById(R.id.processCheckBox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemCode.setText(aProcessItemDisp.getCode());
        viewHolder.itemName.setText(aProcessItemDisp.getName());
        // Setting the box from the item happens before the click listener is attached, so binding
        // is not seen as a click. A rebound row gets a new listener that replaces the old one.
        viewHolder.itemChecked.setChecked(aProcessItemDisp.getChecked());
        viewHolder.itemChecked.setOnClickListener(v -> {
            boolean checked = viewHolder.itemChecked.isChecked();
            // Example with two items: ticking row 0 sets item 0 true and item 1 false. The loop
            // compares against the position captured when the row was bound.
            if(checked){
                for(int i=0;i<objects.size();i++){
                    objects.get(i).setChecked(i == position);
                }
            }else{
                // Unticking clears only this item, leaving no process checked.
                objects.get(position).setChecked(false);
            }
            if (listener != null) {
                listener.onDataChanged(objects.size());
            }
        });
        return convertView;
    }
    private static class ViewHolder {
        TextView itemCode;
        TextView itemName;
        CheckBox itemChecked;
    }
}
