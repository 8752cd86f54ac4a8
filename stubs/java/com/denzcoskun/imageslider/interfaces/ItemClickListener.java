// Stand-in for com.denzcoskun.imageslider (ItemClickListener): told the position of a tapped slide.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
