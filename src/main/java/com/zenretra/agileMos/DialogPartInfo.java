/*
 * Shows a part's details in an AlertDialog built from R.layout.dialog_partdetail. showPIDDetail
 * takes the first PartDetailItem out of a Bundle's "list" entry and copies its fields into a
 * PartDetailItemDisp. It passes that item to showDetailDialog, which fills one TextView per field
 * plus the picture ImageView. The lookups run on the shown dialog, and any view missing from the
 * layout is skipped instead of failing.
 */
package com.zenretra.agileMos;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class DialogPartInfo {

    public static void showDetailDialog(AppCompatActivity activity, PartDetailItemDisp partItem){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        // No parent is passed because the dialog supplies the container for the custom view set on
        // the builder.
        View dialogView = inflater.inflate(R.layout.dialog_partdetail, null);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();

        // The dialog is shown before the findViewById calls because it creates its content,
        // including the custom view, when first shown. Earlier lookups would return null, and
        // every field would be skipped by the null checks.
        alertDialog.show();

        // 显示物料信息视图
        TextView textViewIDDetail = alertDialog.findViewById(R.id.DialogPartDetailTextIP2);
        if (textViewIDDetail != null){
            // String.valueOf turns the value into text; an int passed straight to setText would be
            // taken as a string resource ID.
            textViewIDDetail.setText(String.valueOf(partItem.getID()));
        }

        TextView textViewNameDetail = alertDialog.findViewById(R.id.DialogPartDetailTextName2);
        if (textViewNameDetail != null){
            textViewNameDetail.setText(partItem.getName());
        }

        TextView textViewCodeDetail = alertDialog.findViewById(R.id.DialogPartDetailTextCode2);
        if (textViewCodeDetail != null){
            textViewCodeDetail.setText(partItem.getCode());
        }

        TextView textViewKindDetail = alertDialog.findViewById(R.id.DialogPartDetailTextKind2);
        if (textViewKindDetail != null){
            textViewKindDetail.setText(partItem.getKind());
        }

        TextView textViewMakerDetail = alertDialog.findViewById(R.id.DialogPartDetailTextMaker2);
        if (textViewMakerDetail != null){
            textViewMakerDetail.setText(partItem.getMaker());
        }

        TextView textViewUnitDetail = alertDialog.findViewById(R.id.DialogPartDetailTextUnit2);
        if (textViewUnitDetail != null){
            textViewUnitDetail.setText(partItem.getUnit());
        }

        TextView textViewStockDetail = alertDialog.findViewById(R.id.DialogPartDetailTextStock2);
        if (textViewStockDetail != null){
            textViewStockDetail.setText(String.valueOf(partItem.getStock()));
        }

        TextView textViewMinstockDetail = alertDialog.findViewById(R.id.DialogPartDetailTextMinStock2);
        if (textViewMinstockDetail != null){
            textViewMinstockDetail.setText(String.valueOf(partItem.getMinStock()));
        }

        TextView textViewFieldDetail = alertDialog.findViewById(R.id.DialogPartDetailTextField2);
        if (textViewFieldDetail != null){
            textViewFieldDetail.setText(partItem.getField());
        }

        TextView textViewPeriodDetail = alertDialog.findViewById(R.id.DialogPartDetailTextPeriod2);
        if (textViewPeriodDetail != null){
            textViewPeriodDetail.setText(String.valueOf(partItem.getPeriod()));
        }

        TextView textViewMemoDetail = alertDialog.findViewById(R.id.DialogPartDetailTextMemo2);
        if (textViewMemoDetail != null ){
            textViewMemoDetail.setText(partItem.getMemo());
        }

        ImageView imageViewDetail = alertDialog.findViewById(R.id.DialogPartDetailImageView);
        if (imageViewDetail != null ){
            // Both branches set the bitmap. When the part has no picture, passing null clears any
            // image the layout gives the view.
            Bitmap bitmapPic = partItem.getPicture();
            if (partItem.getPicture() != null){
                imageViewDetail.setImageBitmap(bitmapPic);
            }else{
                imageViewDetail.setImageBitmap(null);
            }
        }
    }

    public static void showPIDDetail(AppCompatActivity activity, Bundle bundle){
        // The Bundle must hold the details under the key "list", and only its first element is
        // shown.
        ArrayList<PartDetailItem> list = bundle.getParcelableArrayList("list");

        // An absent or empty list shows no dialog at all.
        if ((list != null) && (list.size() != 0)){
            PartDetailItem partDetailItem = list.get(0);
            int ID = partDetailItem.getID();
            String sName = partDetailItem.getName();
            String sCode = partDetailItem.getCode();
            String sKind = partDetailItem.getKind();
            String sMaker = partDetailItem.getMaker();
            String sUnit = partDetailItem.getUnit();
            // Stock and minimum stock are carried as strings here, unlike ID and period, which are
            // ints.
            String sStock = partDetailItem.getStock();

            String sMinStock = partDetailItem.getMinstock();
            String sField = partDetailItem.getField();
            int period = partDetailItem.getPeriod();
            String sMemo = partDetailItem.getMemo();
            // The raw picture bytes go into the display item, whose getPicture is read back as a
            // Bitmap in showDetailDialog.
            byte[] bPic = partDetailItem.getPicture();

            PartDetailItemDisp partDetailItemDisp = new PartDetailItemDisp(ID, sName, sCode, sKind, sMaker, sUnit, sStock, sMinStock,sField, period, sMemo, bPic);

            showDetailDialog(activity, partDetailItemDisp);
        }
    }
}
