/*
 * A list adapter for scanned items. Each row shows the item's id, name, code and barcode. A
 * ViewHolder kept in the row's tag holds the four text views, so a recycled row skips the lookups.
 * Every field is rewritten on each bind.
 */
package com.zenretra.agileMos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class AdapterScanItem extends ArrayAdapter<ScanItemDisp> {
    public AdapterScanItem(Context context, int textviewId, List<ScanItemDisp> Items) {
        super(context,textviewId,Items);
    }
    public View getView(int position, View convertView, ViewGroup parent){
        ScanItemDisp item=getItem(position);
        ViewHolder vh;
        if(convertView == null) {
            convertView =
                    LayoutInflater.from(getContext()).inflate(R.layout.scan_item, parent, false);
            vh = new ViewHolder();
            vh.id = convertView.findViewById(R.id.scan_id);
            vh.name = convertView.findViewById(R.id.scan_name);
            vh.code = convertView.findViewById(R.id.scan_code);
            vh.barcode = convertView.findViewById(R.id.scan_barcode);
            convertView.setTag(vh);
        } else {
            // A recycled row always carries the holder set when it was inflated, so the cast is to
            // this class's own ViewHolder.
            vh = (AdapterScanItem.ViewHolder) convertView.getTag();
        }
        vh.id.setText(item.getID());
        vh.name.setText(item.getName());
        vh.code.setText(item.getCode());
        vh.barcode.setText(item.getBarcode());
        return convertView;
    }
    private static class ViewHolder {
        TextView id,name,code,barcode;
    }
}
