/*
 * Binds each TaskReportItemDisp in the list to a row inflated from R.layout.taskreport_item and
 * fills seven text fields: report ID, date, work order, product, process, quantities and a pay
 * line. getView inflates a row only when the list has none to recycle. It keeps the row's TextView
 * lookups in a ViewHolder stored as the row's tag. The pay line picks piece or time mode from the
 * item's calMode flag. It multiplies the unit price by either the good quantity or the hours.
 */
package com.zenretra.agileMos;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class AdapterTaskReportItem extends ArrayAdapter<TaskReportItemDisp> {
    public AdapterTaskReportItem(@NonNull Context context, int resource, @NonNull List<TaskReportItemDisp> objects) {
        super(context, resource, objects);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TaskReportItemDisp item = getItem(position);
        ViewHolder viewHolder;

        // A null convertView means no recycled row is available. A row is inflated with
        // attachToRoot false so the ListView can attach it itself, and its views are looked up
        // once and kept in the holder.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.taskreport_item, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.taskID = convertView.findViewById(R.id.taskreportID);
            viewHolder.reportTime = convertView.findViewById(R.id.reportTime);
            viewHolder.workOrderCode = convertView.findViewById(R.id.workOrderCode);
            viewHolder.productNameCode = convertView.findViewById(R.id.productNameCode);
            viewHolder.processCodeName = convertView.findViewById(R.id.processCodeName);
            viewHolder.qtyOkNgHours = convertView.findViewById(R.id.qtyOkNgHours);
            viewHolder.calModePriceMoney = convertView.findViewById(R.id.calModePriceMoney);

            convertView.setTag(viewHolder);
        } else {
            // Every row inflated above gets a holder as its tag, so a recycled row is rebound
            // without repeating the findViewById lookups.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //ID
        viewHolder.taskID.setText(String.valueOf(item.getTaskID()));

        // The pattern keeps only the day, so two reports on the same date show the same time text
        // whatever their clock time.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String sTime = "时间:" + simpleDateFormat.format(item.getReportTime());
        String sWo = "工单:" + item.getWorkOrderCode();
        String sProd = "产品:" + item.getProductName() + "|" + item.getProductCode();
        String sProc = "工序:" + item.getProcessCode() + "|" + item.getProcessName();
        String sQtyOkNgH = "良品数:" + item.getQtyOk() + "|不良数:" + item.getQtyNg() + "|时长:" + item.getHours();

        BigDecimal value;//用来计算的数值
        String sMode;//计算方式
        // A false calMode means piecework, where pay is price times good quantity. True means
        // timed work, where pay is price times hours.
        if (!item.getCalMode()){
            value = new BigDecimal(item.getQtyOk());//计件时用良品数计算
            sMode = "计件";
        }else {
            value = new BigDecimal(item.getHours());//计时时用时长计算
            sMode = "计时";
        }

        // The pattern '#.##' rounds to at most two decimals and drops trailing zeros, so a price
        // of 3.456 shows as 3.46 and 2.50 shows as 2.5.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");//限制格式最多2位小数

        BigDecimal price = new BigDecimal(item.getCalPrice());//计件单价或每小时工资

        // The amount is computed from the unrounded price. A price of 3.456 with 10 good pieces
        // shows a unit price of 3.46 but an amount of 34.56, not 34.6.
        String sPrice = "计算方式:" + sMode + "|工资单价:" + decimalFormat.format(price) + "|金额:" + decimalFormat.format(price.multiply(value));

        viewHolder.reportTime.setText(sTime);
        viewHolder.workOrderCode.setText(sWo);
        viewHolder.productNameCode.setText(sProd);
        viewHolder.processCodeName.setText(sProc);
        viewHolder.qtyOkNgHours.setText(sQtyOkNgH);
        viewHolder.calModePriceMoney.setText(sPrice);

        return convertView;
    }

    /**
     * Holds the row's seven TextViews so recycled rows are rebound without new view lookups.
     */
    private static class ViewHolder {
        TextView taskID;
        TextView reportTime;
        TextView workOrderCode;
        TextView productNameCode;
        TextView processCodeName;
        TextView qtyOkNgHours;
        TextView calModePriceMoney;
    }
}
