/*
 * Callback for a tap on a view, with the tapped item's position.
 */
package com.cyneno.awalsat7aclient.InterFace;

import android.view.View;

public interface OnItemClickListner {

    void onClick(View view, int position);

}
