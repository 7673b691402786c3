/*
 * A list adapter for choosing machines. Each row shows a code, a name and a checkbox. At most one
 * machine is checked at a time: ticking a row sets that row's item to checked and every other item
 * to unchecked, and unticking clears only that row. After each click the listener receives the
 * list's size.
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

public class AdapterMachineItem extends ArrayAdapter<ProcessItemDisp> {
    private final OnDataChangedListener listener;
    List<ProcessItemDisp> objects;
    public AdapterMachineItem(Context context, int textViewResourceId, List<ProcessItemDisp> objects,OnDataChangedListener listener) {
        super(context, textViewResourceId, objects);
        this.listener=listener;
        this.objects=objects;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        ProcessItemDisp aProcessItemDisp = getItem(position);
        ViewHolder viewHolder;
        if(convertView == null) {
            convertView =
                    LayoutInflater.from(getContext()).inflate(R.layout.machine_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemCode = convertView.findViewById(R.id.machineCode);
            viewHolder.itemName = convertView.findViewById(R.id.machineName);
            viewHolder.itemChecked =
                    convertView.findViewById(R.id.machineCheckBox);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemCode.setText(aProcessItemDisp.getCode());
        viewHolder.itemName.setText(aProcessItemDisp.getName());
        // The box is set from the item before the click listener is attached, so binding a row
        // does not count as a click. setOnClickListener replaces the listener from the row's
        // previous use.
        viewHolder.itemChecked.setChecked(aProcessItemDisp.getChecked());
        viewHolder.itemChecked.setOnClickListener(v -> {
            boolean checked = viewHolder.itemChecked.isChecked();
            // Example with three items: ticking row 1 sets items 0 and 2 to false and item 1 to
            // true. The position used here is the one captured when this row was bound.
            if(checked){
                for(int i=0;i<objects.size();i++){
                    objects.get(i).setChecked(i == position);
                }
            }else{
                // Unticking clears only this item, so no item is left checked.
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
