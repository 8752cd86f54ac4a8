/*
 * Builds the numbered list row. inflate finds the name, number, arrow and premium-icon views in
 * item_subject, and the constructor stores each one under both of its field names, so the two
 * names of a pair always hold the same view object.
 */
package com.branovik.assamboardsolutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

/**
 * View binding of item_subject, the numbered row of the class, chapter and quiz-sector lists. The
 * lists read the same views under two names: nameText is classNameText, numberText is
 * classNumberText and arrow is arw.
 */
public final class ClassBinding {
    public final LinearLayout root;
    public final TextView classNameText;
    public final TextView nameText;
    public final TextView classNumberText;
    public final TextView numberText;
    public final ImageView arw;
    public final ImageView arrow;
    public final ImageView lockIcon;

    public ClassBinding(LinearLayout root, TextView nameText, TextView numberText, ImageView arrow, ImageView lockIcon) {
        this.root = root;
        this.classNameText = nameText;
        this.nameText = nameText;
        this.classNumberText = numberText;
        this.numberText = numberText;
        this.arw = arrow;
        this.arrow = arrow;
        this.lockIcon = lockIcon;
    }

    public static ClassBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout attributes give no layout parameters here; the
        // list supplies the row's own parameters when it adds the row.
        View view = inflater.inflate(LayoutIds.item_subject, null, false);
        LinearLayout root = (LinearLayout) view;
        // An id missing from the layout makes findViewById return null, and that null is stored in
        // the field as it is.
        return new ClassBinding(root, (TextView) view.findViewById(ViewIds.name), (TextView) view.findViewById(ViewIds.numberC),
                (ImageView) view.findViewById(ViewIds.arw), (ImageView) view.findViewById(ViewIds.premiumIcon));
    }
}
