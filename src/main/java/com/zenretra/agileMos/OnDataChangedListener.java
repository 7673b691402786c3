/*
 * Callback reporting which position's data changed; implementers choose the response.
 */
package com.zenretra.agileMos;

public interface OnDataChangedListener {
    void onDataChanged(int position);
}
