/*
 * A list adapter for choosing a person. Each row shows a code, a name and a checkbox. Only one
 * person can be checked: ticking a row checks that row's item and unchecks every other item, while
 * unticking clears just that row. After each click the listener gets the list's size.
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

public class AdapterPersonItem extends ArrayAdapter<ProcessItemDisp> {
    private final OnDataChangedListener listener;
    List<ProcessItemDisp> objects;
    public AdapterPersonItem(Context context, int textViewResourceId, List<ProcessItemDisp> objects,OnDataChangedListener listener) {
        super(context, textViewResourceId, objects);
        this.listener=listener;
        this.objects=objects;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessItemDisp aProcessItemDisp = getItem(position);
        ViewHolder viewHolder;
        if(convertView == null) {
            convertView =
                    LayoutInflater.from(getContext()).inflate(R.layout.person_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemCode = convertView.findViewById(R.id.personCode);
            viewHolder.itemName = convertView.findViewById(R.id.personName);
            viewHolder.itemChecked =
                    convertView.findViewById(R.id.personCheckBox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemCode.setText(aProcessItemDisp.getCode());
        viewHolder.itemName.setText(aProcessItemDisp.getName());
        // The box is set from the item's state before the listener is attached, so binding a row
        // does not count as a click. setOnClickListener replaces the listener from the row's
        // earlier use.
        viewHolder.itemChecked.setChecked(aProcessItemDisp.getChecked());
        viewHolder.itemChecked.setOnClickListener(v -> {
            boolean checked = viewHolder.itemChecked.isChecked();
            // Example with four items: ticking row 2 leaves only item 2 true and sets items 0, 1
            // and 3 to false. The position is the one captured when this row was bound.
            if(checked){
                for(int i=0;i<objects.size();i++){
                    objects.get(i).setChecked(i == position);
                }
            }else{
                // Unticking changes only this item, which leaves nothing checked.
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
