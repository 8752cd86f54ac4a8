// Stand-in for com.google.android.material (shape.CornerFamily): rounded or cut corners.
package com.google.android.material.shape;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CornerFamily {
    int ROUNDED = 0;
    int CUT = 1;
}
