/*
 * A list adapter for parts. Each row shows the part's id, name, code, unit and stock. Newly
 * inflated rows get a fixed height, and recycled rows keep theirs. A ViewHolder stored in the
 * row's tag saves five view lookups each time a row is reused.
 */
package com.zenretra.agileMos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class AdapterPart extends ArrayAdapter<PartItemDisp> {
    public AdapterPart(Context context, int textviewId, List<PartItemDisp> partItems) {
        super(context,textviewId,partItems);
    }
    public View getView(int position, View convertView, ViewGroup parent){
        PartItemDisp part=getItem(position);
        ViewHolder vh;
        if(convertView == null) {
            convertView =
                    LayoutInflater.from(getContext()).inflate(R.layout.partqty_item, parent, false);
            // The row is inflated with the parent as root, so it has layout params. The height is
            // set in pixels, so 75 is not scaled for screen density.
            ViewGroup.LayoutParams lp = convertView.getLayoutParams();
            lp.height = 75;
            convertView.setLayoutParams(lp);
            vh = new ViewHolder();
            vh.id = convertView.findViewById(R.id.part_id);
            vh.name = convertView.findViewById(R.id.part_name);
            vh.code = convertView.findViewById(R.id.part_code);
            vh.unit = convertView.findViewById(R.id.part_unit);
            vh.stock = convertView.findViewById(R.id.part_stock);
            convertView.setTag(vh);
        } else {
            vh = (AdapterPart.ViewHolder) convertView.getTag();
        }
        // All five fields are set on every bind, so a recycled row shows nothing left over from
        // its previous part.
        vh.id.setText(part.getID());
        vh.name.setText(part.getName());
        vh.code.setText(part.getCode());
        vh.unit.setText(part.getUnit());
        vh.stock.setText(part.getStock());
        return convertView;
    }
    private static class ViewHolder {
        TextView id,name,code,stock,unit;
    }
}
