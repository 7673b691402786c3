/*
 * A list adapter for production tasks. Each row shows the task id, followed by the process code,
 * process name, planned quantity, good quantity and defective quantity, each after a fixed Chinese
 * label. Tasks marked as priority get an urgent marker after their code. A ViewHolder in the row's
 * tag keeps the six text views for reuse.
 */
package com.zenretra.agileMos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class AdapterTaskItem extends ArrayAdapter<TaskItemDisp> {
    public AdapterTaskItem(Context context, int textviewId, List<TaskItemDisp> Items) {
        super(context,textviewId,Items);
    }
    public View getView(int position, View convertView, ViewGroup parent){
        TaskItemDisp taskItem=getItem(position);
        ViewHolder vh;
        if(convertView == null){
            convertView=
                    LayoutInflater.from(getContext()).inflate(R.layout.task_item,parent,false);
            vh=new ViewHolder();
            vh.id=convertView.findViewById(R.id.process_id);
            vh.code=convertView.findViewById(R.id.process_code);
            vh.name=convertView.findViewById(R.id.process_name);
            vh.qtyPlan=convertView.findViewById(R.id.process_qtyplan);
            vh.qtyOk=convertView.findViewById(R.id.process_qtyok);
            vh.qtyNg=convertView.findViewById(R.id.process_qtyng);
            convertView.setTag(vh);
        }else{
            vh=(ViewHolder) convertView.getTag();
        }
        // String.valueOf makes setText take the text overload. Passing a bare int would make
        // setText look up a string resource by that number.
        vh.id.setText(String.valueOf(taskItem.getID()));
        String strProcessCode="工序编号："+taskItem.getProcessCode();
        // The marker is added only when getPriority is true. For example, code P01 with priority
        // shows "工序编号：P01【急】", and without priority it shows just "工序编号：P01".
        if(taskItem.getPriority()){
            strProcessCode+="【急】";
        }
        String strProcessName="工序名称："+taskItem.getProcessName();
        String strQtyPlan = "目标数量："+taskItem.getQtyPlan();
        String strQtyOk = "良品数："+taskItem.getQtyOk();
        String strQtyNg = "不良数："+taskItem.getQtyNg();
        // All five labelled lines are rebuilt on every bind, so a recycled row cannot keep the
        // urgent marker from an earlier task.
        vh.code.setText(strProcessCode);
        vh.name.setText(strProcessName);
        vh.qtyPlan.setText(strQtyPlan);
        vh.qtyOk.setText(strQtyOk);
        vh.qtyNg.setText(strQtyNg);
        return convertView;
    }
    private static class ViewHolder {
        TextView id,code,name,qtyPlan,qtyOk,qtyNg;
    }
}
