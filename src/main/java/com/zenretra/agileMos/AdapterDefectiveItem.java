/*
 * A list adapter for defective items. Each row shows the item's name and an editable quantity.
 * Typing in a row writes the parsed quantity back into that row's item and calls the listener with
 * the list's size. Each row reuses a ViewHolder that also keeps the row's current TextWatcher, so
 * a recycled row can drop the watcher of its previous item before it is bound to a new one.
 */
package com.zenretra.agileMos;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class AdapterDefectiveItem extends ArrayAdapter<DefectiveItemDisp> {
    private final OnDataChangedListener listener;
    List<DefectiveItemDisp> objects;
    public AdapterDefectiveItem(Context context, int textViewResourceId, List<DefectiveItemDisp> objects, OnDataChangedListener listener) {
        super(context, textViewResourceId, objects);
        this.listener = listener;
        this.objects = objects;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        DefectiveItemDisp aDefectiveItemDisp = getItem(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView =
                    LayoutInflater.from(getContext()).inflate(R.layout.defective_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.itemName = convertView.findViewById(R.id.tvDefectiveName);
            viewHolder.itemQty = convertView.findViewById(R.id.etDefectiveQty);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled row still carries the watcher of its previous item
        if (viewHolder.qtyWatcher != null) {
            viewHolder.itemQty.removeTextChangedListener(viewHolder.qtyWatcher);
        }
        viewHolder.itemName.setText(aDefectiveItemDisp.getName());
        // A stored quantity of "0" is shown as an empty field. Any other value is shown as stored.
        if (Objects.equals(aDefectiveItemDisp.getQty(), String.valueOf(0))) {
            viewHolder.itemQty.setText("");
        } else {
            viewHolder.itemQty.setText(aDefectiveItemDisp.getQty());
        }
        // A new watcher is made each time the row is bound, and it holds this position's item. It
        // is added only after the text has been set, so filling the field here does not trigger
        // it.
        viewHolder.qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                String strQty = viewHolder.itemQty.getText().toString();
                BigDecimal aValue;
                try {
                    // Empty or unreadable text counts as zero. stripTrailingZeros with
                    // toPlainString stores "5.50" as "5.5", "100" as "100" and "" as "0".
                    aValue = new BigDecimal(strQty);
                } catch (Exception ex) {
                    aValue = BigDecimal.ZERO;
                }
                aDefectiveItemDisp.setQty(aValue.stripTrailingZeros().toPlainString());
                if (listener != null) {
                    // The listener receives the number of items, not the position that changed.
                    listener.onDataChanged(objects.size());
                }
            }
        };
        viewHolder.itemQty.addTextChangedListener(viewHolder.qtyWatcher);
        return convertView;
    }
    private static class ViewHolder {
        TextView itemName;
        EditText itemQty;
        TextWatcher qtyWatcher;
    }
}
