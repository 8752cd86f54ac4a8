// Stand-in for com.denzcoskun.imageslider (SlideModel): one slide of an ImageSlider: an image URL,
// an optional title and scale type.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {

    private String imageUrl;
    private String title;
    private ScaleTypes scaleType;

    public SlideModel(String imageUrl) {
        this(imageUrl, null, null);
    }

    public SlideModel(String imageUrl, String title) {
        this(imageUrl, title, null);
    }

    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this(imageUrl, null, scaleType);
    }

    public SlideModel(String imageUrl, String title, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.scaleType = scaleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ScaleTypes getScaleType() {
        return scaleType;
    }

    public void setScaleType(ScaleTypes scaleType) {
        this.scaleType = scaleType;
    }
}
